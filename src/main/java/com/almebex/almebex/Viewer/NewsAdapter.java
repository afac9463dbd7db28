/*
 * Binds a mixed list of posts and banner ad views to a RecyclerView. The first row is a large
 * featured post, every row whose position is a non-zero multiple of 5 is an ad, and the rest are
 * small post rows. getItemViewType decides the type from the position alone, so the list given to
 * the constructor must hold an AdView at positions 5, 10, … and a HomeResponse everywhere else, or
 * the casts in onBindViewHolder fail. Taps on post rows reach OnNewsClickListener with the adapter
 * position, which still counts the ad slots.
 */
package com.almebex.almebex.Viewer;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.RowHomeNewsFeaturedBinding;
import com.almebex.almebex.databinding.RowHomeNewsSmallBinding;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself is kept, and getItemCount reads its size each time it is called.
     */
    private List<Object> dataList;
    private Context mContext;
    private OnNewsClickListener onNewsClickListener;

    public NewsAdapter(List<Object> dataList, Context mContext, OnNewsClickListener onNewsClickListener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.onNewsClickListener = onNewsClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Worked examples: 0 gives 0 (featured), 3 gives 1 (small), 5 gives 2 (ad), 10 gives 2
        // (ad), 11 gives 1 (small).
        if (position == 0) {
            return 0;
        } else {
            return position % 5 != 0 ? 1 : 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An ad row gets an empty container here. Its AdView is attached in onBindViewHolder,
        // because each ad belongs to a fixed list position while holders are recycled between
        // positions.
        if (viewType == 2) {
            View adLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent, false);
            return new AdViewHolder(adLayoutView);
        } else if (viewType == 0) {
            RowHomeNewsFeaturedBinding rowHomeNewsFeaturedBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_home_news_featured, parent, false);

            return new LatestNewsHolder(rowHomeNewsFeaturedBinding);
        } else {
            RowHomeNewsSmallBinding rowHomeNewsSmallBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_home_news_small, parent, false);

            return new NormalNewsHolder(rowHomeNewsSmallBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's type was chosen from the same position, so each cast of the list entry
        // matches the holder it is bound to.
        switch (holder.getItemViewType()) {
            case 0:
                HomeResponse homeResponse = (HomeResponse) dataList.get(position);
                LatestNewsHolder latestNewsHolder = (LatestNewsHolder) holder;
                // The featured row loads an image only when both the image object and its source
                // URL are non-null. The normal row below checks only the image object. Otherwise a
                // recycled row drops the image of the post it showed before.
                if (homeResponse.getBetterFeaturedImage() != null && homeResponse.getBetterFeaturedImage().getSourceUrl() != null) {
                    Glide.with(mContext).load(homeResponse.getBetterFeaturedImage().getSourceUrl()).into(latestNewsHolder.rowHomeNewsFeaturedBinding.ivImage);
                } else {
                    Glide.with(mContext).clear(latestNewsHolder.rowHomeNewsFeaturedBinding.ivImage);
                }
                // Titles arrive as rendered HTML, so Html.fromHtml turns tags and entities into
                // styled text before display.
                latestNewsHolder.rowHomeNewsFeaturedBinding.tvText.setText(Html.fromHtml(homeResponse.getTitle().getRendered()));
                latestNewsHolder.rowHomeNewsFeaturedBinding.tvDateTime.setText(Constants.parseDate(homeResponse.getDate()));

                break;
            case 1:
                HomeResponse normalResponse = (HomeResponse) dataList.get(position);
                NormalNewsHolder normalNewsHolder = (NormalNewsHolder) holder;
                if (normalResponse.getBetterFeaturedImage() != null) {
                    Glide.with(mContext).load(normalResponse.getBetterFeaturedImage().getSourceUrl()).into(normalNewsHolder.rowHomeNewsSmallBinding.ivImage);
                } else {
                    Glide.with(mContext).clear(normalNewsHolder.rowHomeNewsSmallBinding.ivImage);
                }
                normalNewsHolder.rowHomeNewsSmallBinding.tvText.setText(Html.fromHtml(normalResponse.getTitle().getRendered()));
                normalNewsHolder.rowHomeNewsSmallBinding.tvDateTime.setText(Constants.parseDate(normalResponse.getDate()));
                break;
            case 2:
                final AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Ad entries are AdView objects created and loaded by the owner of the list. The
                // same view is reused each time this position is bound.
                AdView ad = (AdView) dataList.get(position);
                ViewGroup adCardView = (ViewGroup) adViewHolder.itemView;

                // A recycled container may still hold the ad of the position it showed before, so
                // it is emptied first.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A View can have only one parent, and addView throws for a child that is still
                // attached elsewhere. The ad is therefore detached from any previous container
                // before it is added.
                if (ad.getParent() != null) {
                    ((ViewGroup) ad.getParent()).removeView(ad);
                }
                adCardView.addView(ad);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad entries as well as posts.
        return dataList.size();
    }

    /**
     * Small post row. Its click listener is attached once per holder and reads the position at tap
     * time, so it stays correct after the holder is recycled.
     */
    class NormalNewsHolder extends RecyclerView.ViewHolder {
        RowHomeNewsSmallBinding rowHomeNewsSmallBinding;

        public NormalNewsHolder(RowHomeNewsSmallBinding rowHomeNewsSmallBinding) {
            super(rowHomeNewsSmallBinding.getRoot());
            this.rowHomeNewsSmallBinding = rowHomeNewsSmallBinding;
            this.rowHomeNewsSmallBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This position counts ad slots. The listener must map it back to an index in
                    // the post list. A row whose position is not known yet ignores the tap.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    onNewsClickListener.onNewsRowClick((HomeResponse) dataList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Featured row shown at position 0. Its tap handling matches the small row; position 0 maps to
     * post index 0 because no ad comes before it.
     */
    class LatestNewsHolder extends RecyclerView.ViewHolder {
        RowHomeNewsFeaturedBinding rowHomeNewsFeaturedBinding;

        public LatestNewsHolder(RowHomeNewsFeaturedBinding rowHomeNewsFeaturedBinding) {
            super(rowHomeNewsFeaturedBinding.getRoot());
            this.rowHomeNewsFeaturedBinding = rowHomeNewsFeaturedBinding;
            this.rowHomeNewsFeaturedBinding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    onNewsClickListener.onNewsRowClick((HomeResponse) dataList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holds only the container inflated from banner_ad_container; a different AdView may be
     * swapped in on each bind.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View view) {
            super(view);
        }
    }

    /**
     * SliderAdapter implements this listener. It turns the list position, which counts ad slots,
     * into a post index before opening the post.
     */
    interface OnNewsClickListener {
        void onNewsRowClick(HomeResponse homeResponse, int position);
    }
}
