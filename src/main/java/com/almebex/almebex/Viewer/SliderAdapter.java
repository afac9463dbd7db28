package com.almebex.almebex.Viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.IndividualNews.NewsActivity;
import com.almebex.almebex.databinding.SliderPageBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pager with exactly one page. The page holds a RecyclerView of posts with a banner inserted after
 * every ITEMS_PER_AD posts.
 */
public class SliderAdapter extends PagerAdapter {
    NewsAdapter adapter;
    /**
     * Must stay in step with the "position % 5" rule in NewsAdapter.getItemViewType, or rows are
     * cast to the wrong type.
     */
    public static final int ITEMS_PER_AD = 5;
    private List<Object> recyclerViewItems = new ArrayList<>();
    private List<HomeResponse> data = new ArrayList<>();
    String category;
    String currentCategory;
    Context context;

    public SliderAdapter(Context context, String category, List<HomeResponse> data) {
        this.context = context;
        this.category = category;
        // The list is kept as given. It is shown in the RecyclerView and also put into the
        // NewsActivity intent.
        this.data = data;

    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        SliderPageBinding sliderPageBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.slider_page, container, false);
        sliderPageBinding.newsRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        sliderPageBinding.newsRecyclerview.setHasFixedSize(true);
        NewsAdapter.OnNewsClickListener onNewsClickListener = new NewsAdapter.OnNewsClickListener() {
            @Override
            public void onNewsRowClick(HomeResponse homeResponse, int position) {
                // Removes the ad slots before the tapped row to get its index in data. For
                // example, 7→6 (one ad at 5) and 12→10 (ads at 5 and 10).
                int dataPosition = position - position / ITEMS_PER_AD;
                Intent intent = new Intent(context, NewsActivity.class);
                intent.putExtra("position", dataPosition);
                // currentCategory stays null unless setCurrentCategory was called.
                intent.putExtra("category name", currentCategory);
                Bundle args = new Bundle();
                // The cast needs the runtime list to be Serializable, or it throws
                // ClassCastException.
                args.putSerializable("news array list", (Serializable) data);
                intent.putExtra("bundle", args);
                container.getContext().startActivity(intent);
            }
        };
        // Order matters. Posts go in first, then ads are inserted at multiples of 5, and only then
        // does loading start at index 5, which must already hold an AdView.
        addItemsFromData();
        addBannerAds();
        loadBannerAds();
        adapter = new NewsAdapter(recyclerViewItems, context, onNewsClickListener);
        sliderPageBinding.newsRecyclerview.setAdapter(adapter);

        sliderPageBinding.headingTv.setText(category);
        container.addView(sliderPageBinding.getRoot());
        return sliderPageBinding.getRoot();

    }

    private void addItemsFromData() {
        recyclerViewItems.addAll(data);
    }

    public void setCurrentCategory(String currentCategory){
        this.currentCategory = currentCategory;
    }
    private void addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = 0; i <= recyclerViewItems.size(); i += ITEMS_PER_AD) {
            if (i != 0) {
                final AdView adView = new AdView(context);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(context.getResources().getString(R.string.banner_in_between));
                recyclerViewItems.add(i, adView);
            }
        }
    }

    /**
     * Sets up and loads the banner ads.
     */
    private void loadBannerAds() {
        // Load the first banner ad in the items list (subsequent ads will be loaded automatically
        // in sequence.
        loadBannerAd(ITEMS_PER_AD);

    }

    /**
     * Loads the banner ads in the items list.
     */
    private void loadBannerAd(final int index) {

        // Ends the chain once the index runs past the list; this also covers lists with no ads.
        if (index >= recyclerViewItems.size()) {
            return;
        }

        Object item = recyclerViewItems.get(index);
        // Guards the spacing rule: every ITEMS_PER_AD index must hold an AdView.
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadBannerAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous banner ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous banner ad failed to load. Attempting to"
                        + " load the next banner ad in the items list.");
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }

}
