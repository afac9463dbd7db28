/*
 * Adapter that shows each link as a row with its name and an image loaded by Glide, and reports a
 * tap on a row's card to the listener passed in by the caller. updateList swaps the backing list
 * and redraws every row, which is how the search box narrows what is shown. The click handler
 * reads the current list at tap time, so a tap after filtering yields the model from the filtered
 * list.
 */
package com.almebex.almebex.Viewer.ImportantLinks.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.ImportantLinks.Model.ImportLinksModel;
import com.almebex.almebex.databinding.RowImportantLinkNewBinding;

import java.util.List;

public class ImpLinkAdapter extends RecyclerView.Adapter<ImpLinkAdapter.MyViewHolder> {

    public interface clickListener {
        void onItemClick(ImportLinksModel model);
    }

    private Context context;
    private List<ImportLinksModel> data;
    private clickListener listener;

    public ImpLinkAdapter(Context context, List<ImportLinksModel> data, clickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the reference without diffing; notifyDataSetChanged makes every visible row rebind
     * from the new list.
     */
    public void updateList(List<ImportLinksModel> data)
    {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowImportantLinkNewBinding rowImportantLinkNewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_important_link_new, parent, false);
        return new MyViewHolder(rowImportantLinkNewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.binding.tvCat.setText(data.get(position).getName());
        // The image URL is the prefix_important string resource with the item's image value
        // appended directly, with no separator added.
        Glide.with(context).load(context.getString(R.string.prefix_important) + data.get(position).getImage()).into(holder.binding.ivCat);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static inner class so its click handler can reach the adapter's current data and
     * listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RowImportantLinkNewBinding binding;

        MyViewHolder(RowImportantLinkNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder at creation. The position is read at click time, so a recycled
            // holder reports the row it currently shows, and one not yet laid out after a new list
            // ignores the tap.
            binding.cvParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(data.get(getAdapterPosition()));
                }
            });
        }
    }
}
