/*
 * Shows the logged-in reporter's name from preferences and fetches their uploaded news on every
 * resume. Tapping a news row opens a dialog that lists that item's files. The upload button starts
 * UploadNewsActivity, and returning from it runs onResume, which reloads the list. Logout clears
 * the stored login through PreferenceUtil and closes the screen.
 */
package com.almebex.almebex.Reporter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Adapter.DownloadFileAdapter;
import com.almebex.almebex.Reporter.Adapter.ReporterNewsAdapter;
import com.almebex.almebex.Reporter.Model.Datum;
import com.almebex.almebex.Reporter.Model.DocumentModel;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.databinding.ActivityReporterBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in reporter's section: their uploaded news, the upload screen and logout.
 */
public class ReporterActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by the network callbacks that run later on the main thread.
     */
    ActivityReporterBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reporter);
        context = this;
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        binding.tvReporterName.setText(PreferenceUtil.getMrp_name());
        // The layout manager is set once here, while the adapter is replaced on every successful
        // load.
        binding.rvReporterNews.setLayoutManager(new LinearLayoutManager(context));
        binding.uploadNewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, UploadNewsActivity.class));
            }
        });
        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored login is cleared before the screen closes, so the next entry finds no
                // reporter.
                PreferenceUtil.logout();
                finish();
            }
        });
    }

    /**
     * Loads the list on every return, so news uploaded meanwhile shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getReporterNews();
    }

    private void getReporterNews() {
        // The spinner stays visible until one of the two callbacks runs, and both of them hide it.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getNetworkService().getReporterNews(PreferenceUtil.getMrp_id()).enqueue(new Callback<List<Datum>>() {
            @Override
            public void onResponse(@NonNull Call<List<Datum>> call, @NonNull Response<List<Datum>> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A non-2xx answer has a null body in Retrofit, so it is treated like an empty
                // list and shows the no-news text instead of the failure toast.
                List<Datum> news = response.body();
                boolean empty = news == null || news.isEmpty();
                binding.tvNoNews.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.rvReporterNews.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    // A new adapter is made for each load, so nothing is appended to the previous
                    // list.
                    binding.rvReporterNews.setAdapter(new ReporterNewsAdapter(context, news, new ReporterNewsAdapter.clickListener() {
                        @Override
                        public void onItemClick(Datum datum) {
                            showFiles(datum);
                        }
                    }));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Datum>> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // Only network or parsing failures reach this point; the list keeps whatever it
                // showed before.
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lists the item's files; a tapped file opens at its address.
     */
    private void showFiles(Datum datum) {
        // The file list is built in code and handed to the dialog as its custom view.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // getFiles() is passed on unchanged, including when the JSON had no files key.
        recyclerView.setAdapter(new DownloadFileAdapter(datum.getFiles(), new DownloadFileAdapter.clickListener() {
            @Override
            public void onItemClick(DocumentModel model) {
                // ACTION_VIEW on the file's address leaves it to another app to open.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUri())));
            }
        }, context));
        new MaterialDialog.Builder(context).title(datum.getHeadline()).customView(recyclerView, false)
                .positiveText("Close").show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
