/*
 * Fetches a list of page image URLs once in onCreate and shows them in a vertical list. Tapping a
 * page starts NewsPaperImageActivity with the full list and the tapped index. The request runs
 * asynchronously, so both of its callbacks begin by hiding the progress bar, and only a response
 * with a body installs the adapter. The toolbar's up arrow finishes the activity.
 */
package com.almebex.almebex.Viewer.NewsPaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityNewsPaperBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news paper's pages; a tap opens them full screen at that page.
 */
public class NewsPaperActivity extends AppCompatActivity {
    /**
     * Set once in onCreate before the request starts, and read later by the network callbacks to
     * reach the progress bar and the list.
     */
    ActivityNewsPaperBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_paper);
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.news_paper));
        }
        // The list has a layout manager but no adapter until the request below returns a body.
        binding.rvNewspaper.setLayoutManager(new LinearLayoutManager(context));
        ApiClient.getNetworkService().getNewsPaper().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A response without a body, such as an error status, leaves the list empty and
                // the progress bar hidden, with no message to the user.
                if (response.body() != null) {
                    binding.rvNewspaper.setAdapter(new NewsPaperAdapter(context, response.body(), new NewsPaperAdapter.OnImageClickListener() {
                        @Override
                        public void onImageClick(List<String> imageUrls, int currentPosition) {
                            Intent intent = new Intent(context, NewsPaperImageActivity.class);
                            intent.putExtra("current position", currentPosition);
                            Bundle bundle = new Bundle();
                            // The list is copied into an ArrayList because putSerializable needs a
                            // Serializable value, which a plain List is not guaranteed to be. The
                            // receiving activity has to read the same three keys.
                            bundle.putSerializable("image url list", new ArrayList<>(imageUrls));
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                    }));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // Only a transport failure, such as no connection, reaches this branch and shows
                // the toast.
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
