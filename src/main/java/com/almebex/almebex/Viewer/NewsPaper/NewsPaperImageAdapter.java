/*
 * Feeds a ViewPager with one zoomable photo page per image URL, loading each with Glide into a
 * freshly inflated data-bound layout. The root view of each page doubles as its key:
 * instantiateItem adds and returns it, isViewFromObject compares by identity, and destroyItem
 * removes it.
 */
package com.almebex.almebex.Viewer.NewsPaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.SliderNewspaperImageBinding;

import java.util.List;

public class NewsPaperImageAdapter extends PagerAdapter {

    private Context context;
    private List<String>imageUrls;

    public NewsPaperImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new binding is inflated on every call. ViewPager keeps only nearby pages, so pages
        // that go off screen are removed in destroyItem and reloaded when revisited.
        SliderNewspaperImageBinding sliderNewspaperImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.slider_newspaper_image,container,false);
        Glide.with(context).load(imageUrls.get(position)).into(sliderNewspaperImageBinding.newspaperPhotoView);
        container.addView(sliderNewspaperImageBinding.getRoot());
        return sliderNewspaperImageBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the slider_newspaper_image layout's root to be a PhotoView; any other
        // root type throws ClassCastException here.
        container.removeView((PhotoView)object);
    }
}
