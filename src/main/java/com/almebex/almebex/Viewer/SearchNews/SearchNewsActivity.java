/*
 * Runs a news search each time the user submits a query in the toolbar's SearchView, and shows the
 * hits in a ViewPager through SliderAdapter. searchNews picks one of three search endpoints from
 * the stored language, shows the progress bar and enqueues the call. The callback hides the bar
 * again and switches between the no-result text and the pager. Typing alone never starts a
 * request.
 */
package com.almebex.almebex.Viewer.SearchNews;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.Viewer.SliderAdapter;
import com.almebex.almebex.databinding.ActivitySearchNewsBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches the posts of the stored language for a submitted query and lists what it finds.
 */
public class SearchNewsActivity extends AppCompatActivity {
    ActivitySearchNewsBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_news);
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        binding.search.setQueryHint("Search News");
        // Opens the field expanded so the user can type at once, instead of showing only the
        // search icon.
        binding.search.setIconified(false);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Focus is dropped before the search starts so the keyboard can close while
                // results load.
                binding.search.clearFocus();
                searchNews(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView's default handling, so no
                // search runs until submit.
                return false;
            }
        });
    }

    private void searchNews(final String query) {
        Call<List<HomeResponse>> call;
        // The language is read again on every search, so a change takes effect on the next submit.
        // "hi" and "ur" pick their own endpoints, and any other value, including null, falls back
        // to the default endpoint.
        if ("hi".equals(PreferenceUtil.getLanguage())) {
            call = ApiClient.getNetworkService().searchNewsHindi(query);
        } else if ("ur".equals(PreferenceUtil.getLanguage())) {
            call = ApiClient.getNetworkService().searchNewsUrdu(query);
        } else {
            call = ApiClient.getNetworkService().searchNews(query);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<List<HomeResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeResponse>> call, @NonNull Response<List<HomeResponse>> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A null body and an empty list both count as no hits. For an empty list the
                // no-result text shows and the pager hides, and the pager keeps any adapter from
                // an earlier search.
                boolean found = response.body() != null && !response.body().isEmpty();
                binding.tvNoResult.setVisibility(found ? View.GONE : View.VISIBLE);
                binding.slideviewpager.setVisibility(found ? View.VISIBLE : View.GONE);
                if (found) {
                    // Each successful search installs a new adapter, which replaces earlier
                    // results. The query is passed along with the results.
                    binding.slideviewpager.setAdapter(new SliderAdapter(context, query, response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<HomeResponse>> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // Only a transport failure reaches this branch. The views stay as the previous
                // search left them.
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
