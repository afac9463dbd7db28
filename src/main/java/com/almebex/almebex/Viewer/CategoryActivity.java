/*
 * Shows the posts of one category, named by the launching intent, in a single-page ViewPager with
 * a banner ad and pull-to-refresh. onCreate sets up the ad and toolbar, then calls
 * getDatafromCategory, and the refresh gesture calls it again with the same id. Each successful
 * response builds a new SliderAdapter from the returned list. Success and failure both hide the
 * progress bar and end the refresh spinner.
 */
package com.almebex.almebex.Viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.databinding.ActivityCategoryBinding;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryActivity extends AppCompatActivity {
    ActivityCategoryBinding binding;
    SliderAdapter adapter;
    Context context;
    AdView mAdView;
    /**
     * Read once in onCreate and handed to each SliderAdapter the callback builds, both as its
     * heading and as its current category.
     */
    String category_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CategoryActivity.this, R.layout.activity_category);
        context = this;
        Intent intent = getIntent();
        category_name = intent.getStringExtra("category_name");
        // A missing extra gives id 0, and that id is still requested from the server.
        final int category_id = intent.getIntExtra("category_id", 0);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar title is blanked; the slider page heading shows the category name
            // instead.
            getSupportActionBar().setTitle("");
        }
        // Starts the first request; the callback hides the progress bar whichever way the request
        // ends.
        getDatafromCategory(category_id);

        binding.swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // category_id is final so this anonymous listener can capture it, which
                        // makes a refresh reload the same category.
                        getDatafromCategory(category_id);
                    }
                }
        );
    }

    /**
     * Picks the endpoint from the saved language: "hi" selects the Hindi call, "ur" the Urdu call,
     * and any other value or null the default call. The request runs asynchronously, and Retrofit
     * on Android delivers callbacks on the main thread, so the callbacks update views directly.
     */
    private void getDatafromCategory(int category_id) {
        Call<List<HomeResponse>> newsResponseCall;
        if (PreferenceUtil.getLanguage()!=null){
            if (PreferenceUtil.getLanguage().equals("hi")) {
                newsResponseCall = ApiClient.getNetworkService().getFullDataByCategoryIdHindi(category_id);
            } else if (PreferenceUtil.getLanguage().equals("ur")) {
                newsResponseCall = ApiClient.getNetworkService().getFullDataByCategoryIdUrdu(category_id);
            } else{
                newsResponseCall = ApiClient.getNetworkService().getFullDataByCategoryId(category_id);
            }
        }else {
            newsResponseCall = ApiClient.getNetworkService().getFullDataByCategoryId(category_id);
        }



        newsResponseCall.enqueue(new Callback<List<HomeResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeResponse>> call, @NonNull Response<List<HomeResponse>> response) {
                // An error status has no body and is handled as a failure.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                // A new adapter replaces the old one on each response, so a refresh rebuilds the
                // page from the new list instead of appending to the old one.
                adapter = new SliderAdapter(context, category_name, response.body());
                adapter.setCurrentCategory(category_name);
                binding.slideviewpager.setAdapter(adapter);
                // The listener of the previous response is dropped, so refreshes don't pile them up.
                binding.slideviewpager.clearOnPageChangeListeners();
                // Every method of this listener is empty, so it has no effect on paging.
                binding.slideviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // On success the new page is shown before the loading state ends; on failure the
                // previously set adapter, if any, stays on screen.
                binding.progressBar.setVisibility(View.GONE);
                binding.swiperefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<List<HomeResponse>> call, Throwable t) {
                // if failed
                binding.progressBar.setVisibility(View.GONE);
                binding.swiperefresh.setRefreshing(false);

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen; super is still called with the same item
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
