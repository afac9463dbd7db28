/*
 * Lists newspaper page images, loading each URL into its row with Glide, and reports taps to a
 * listener supplied by the caller. The listener receives the whole URL list plus the tapped index,
 * so the caller can open a full-screen viewer at that page.
 */
package com.almebex.almebex.Viewer.NewsPaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.RowNewspaperBinding;

import java.util.List;

public class NewsPaperAdapter extends RecyclerView.Adapter<NewsPaperAdapter.NewsPaperViewHolder> {

    private Context context;
    private List<String> imageUrls;
    private OnImageClickListener onImageClickListener;

    public NewsPaperAdapter(Context context, List<String> imageUrls, OnImageClickListener onImageClickListener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.onImageClickListener = onImageClickListener;
    }

    @NonNull
    @Override
    public NewsPaperViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowNewspaperBinding rowNewspaperBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_newspaper, viewGroup, false);
        return new NewsPaperViewHolder(rowNewspaperBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsPaperViewHolder newsPaperViewHolder, int i) {
        // Glide cancels any earlier request on the same ImageView, so a recycled row does not end
        // up showing its previous image.
        Glide.with(context).load(imageUrls.get(i)).into(newsPaperViewHolder.rowNewspaperBinding.newspaperIv);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class NewsPaperViewHolder extends RecyclerView.ViewHolder {

        RowNewspaperBinding rowNewspaperBinding;


        public NewsPaperViewHolder(RowNewspaperBinding rowNewspaperBinding) {
            super(rowNewspaperBinding.getRoot());
            this.rowNewspaperBinding = rowNewspaperBinding;
            // The listener is attached once per holder, not on each bind. getAdapterPosition is
            // read at click time, so it follows the row's current item, and it is
            // RecyclerView.NO_POSITION (-1) while no position is assigned.
            rowNewspaperBinding.newspaperCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onImageClickListener.onImageClick(imageUrls, getAdapterPosition());
                }
            });
        }
    }

    public interface OnImageClickListener {
        public void onImageClick(List<String> imageUrls, int currentPosition);
    }
}
