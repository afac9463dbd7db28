/*
 * Shows the titles of a caller-supplied list of documents and passes the tapped document to a
 * clickListener. The list is held by reference, so the code that passed it in owns any later
 * change and the matching notify call.
 */
package com.almebex.almebex.Reporter.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Model.DocumentModel;
import com.almebex.almebex.databinding.RowFileDownloadBinding;

import java.util.List;

public class DownloadFileAdapter extends RecyclerView.Adapter<DownloadFileAdapter.ViewHolder> {

    private List<DocumentModel> data;
    private clickListener listener;
    private Context context;

    public DownloadFileAdapter(List<DocumentModel> data, clickListener listener, Context context) {
        this.data = data;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFileDownloadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_file_download, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the title is bound; nothing else from the model reaches the row.
        holder.binding.tvFileName.setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowFileDownloadBinding binding;

        public ViewHolder(RowFileDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the item at the holder's adapter position at the moment of the tap,
                    // so it follows any moves made since binding.
                    listener.onItemClick(data.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface clickListener {
        void onItemClick(DocumentModel model);
    }

}
