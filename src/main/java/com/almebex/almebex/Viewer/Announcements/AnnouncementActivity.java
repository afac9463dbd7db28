/*
 * Fetches announcements from the network and shows them in a scrolling list with pull-to-refresh.
 * onCreate sets up the toolbar with an up arrow and no title, then starts a fetch, and each swipe
 * starts another through the same getAnnouncements method. The asynchronous callback builds a new
 * layout manager and adapter from the response. On every outcome it stops the refresh spinner and
 * hides the progress bar. The context field holds this activity so the callbacks can create the
 * list and the toast.
 */
package com.almebex.almebex.Viewer.Announcements;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.Announcements.Model.AnnouncementResponse;
import com.almebex.almebex.databinding.ActivityAnnouncementBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementActivity extends AppCompatActivity {


    ActivityAnnouncementBinding binding;
    /**
     * Set to this activity in onCreate before the first fetch; the callbacks use it for the layout
     * manager, the adapter and the toast.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        context = this;

        getAnnouncements();

        // Each swipe repeats the initial fetch, and the spinner it shows is stopped in both
        // callback paths.
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                getAnnouncements();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow enabled above closes the screen; other items fall through to the
            // default handling.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void getAnnouncements() {
        ApiClient.getNetworkService().getAnnouncements().enqueue(new Callback<AnnouncementResponse>() {
            @Override
            public void onResponse(@NonNull Call<AnnouncementResponse> call, @NonNull Response<AnnouncementResponse> response) {
                // Only a "SUCCESS" message rebuilds the list. Any other message or an error status
                // leaves the previous rows in place, but the indicators below are still cleared.
                if (response.body() != null && response.body().getMsg().equals("SUCCESS")) {
                    // Each successful response installs a new layout manager and adapter rather
                    // than updating the ones already set.
                    binding.rvAnnouncements.setHasFixedSize(true);
                    binding.rvAnnouncements.setNestedScrollingEnabled(true);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    binding.rvAnnouncements.setLayoutManager(linearLayoutManager);
                    AnnouncmentAdapter adapter = new AnnouncmentAdapter(context, response.body().getData());
                    binding.rvAnnouncements.setAdapter(adapter);
                }
                binding.swiperefresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<AnnouncementResponse> call, @NonNull Throwable t) {
                // A failed request only shows a toast and clears the indicators, so the list keeps
                // whatever it showed before.
                Toast.makeText(context, "Fail", Toast.LENGTH_SHORT).show();
                binding.swiperefresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
