/*
 * Lists news items from a caller-supplied list, each row showing the headline and a formatted
 * upload time, and hands the tapped item to a clickListener. The list is kept by reference.
 * Additions or removals by its owner need their own notify calls before the rows show them.
 */
package com.almebex.almebex.Reporter.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Model.Datum;
import com.almebex.almebex.databinding.RowReporterBinding;

import java.util.List;

public class ReporterNewsAdapter extends RecyclerView.Adapter<ReporterNewsAdapter.ViewHolder> {

    private Context context;
    private List<Datum> data;
    private clickListener listener;

    public ReporterNewsAdapter(Context context, List<Datum> data, clickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowReporterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_reporter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The labels are prepended here, so the row layout carries only the values; a null
        // headline appears as the text "null".
        holder.rowReporterBinding.tvHeadline.setText("Headline : "+data.get(position).getHeadline());
        // The raw created time is passed through Constants.parseDateAnnouncement before display.
        holder.rowReporterBinding.tvDateTime.setText("Uploaded On : "+ Constants.parseDateAnnouncement(data.get(position).getCreatedTime()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowReporterBinding rowReporterBinding;

        public ViewHolder(RowReporterBinding rowReporterBinding) {
            super(rowReporterBinding.getRoot());
            this.rowReporterBinding = rowReporterBinding;

            rowReporterBinding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole card is the tap target, and the item is read by its current
                    // adapter position when tapped.
                    listener.onItemClick(data.get(getAdapterPosition()));
                }
            });
        }

    }

    public interface clickListener{
        void onItemClick(Datum datum);
    }
}
