/*
 * Screen that fetches the video list over the network and shows it with VideoAdapter. onCreate
 * sets up the toolbar and the layout manager, then enqueues the request. The callback hides the
 * progress bar on both success and failure; on success it attaches an adapter whose taps open each
 * video's link with ACTION_VIEW.
 */
package com.almebex.almebex.videos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.almebex.almebex.databinding.ActivityVideoListBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video news; a tap opens the video's link.
 */
public class VideoListActivity extends AppCompatActivity {
    ActivityVideoListBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        // Kept for the anonymous callbacks, where this would name the callback rather than the
        // activity.
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.video_news));
        }
        // The layout manager is set now, before any adapter exists, so the list can lay out as
        // soon as data arrives.
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(context));
        // enqueue returns at once. Retrofit runs the callbacks on the main thread, so they may
        // touch views.
        ApiClient.getNetworkService().getVideos().enqueue(new Callback<List<VideoModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<VideoModel>> call, @NonNull Response<List<VideoModel>> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A response with no body, such as an error status, leaves the list with no
                // adapter and shows no message.
                if (response.body() != null) {
                    binding.rvVideos.setAdapter(new VideoAdapter(context, response.body(), new VideoAdapter.clickListener() {
                        @Override
                        public void onItemClick(VideoModel video) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getLink())));
                        }
                    }));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<VideoModel>> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow only finishes this activity; the call still falls through to super,
            // whose result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
