/*
 * Loads a list of links from the network, shows them in a vertical list, opens a tapped link in
 * whatever app handles its URI, and filters the list by name as the user types. The response
 * callback sets the models and adapter fields, then sets up the search box. Its listener filters
 * the full models list and hands the result to that adapter, so search works only after a response
 * with a body has arrived. setImportantLinksAdapter is a separate path that fills the list with
 * four fixed entries in a two-column grid without any request.
 */
package com.almebex.almebex.Viewer.ImportantLinks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.ImportantLinks.Adapter.ImpLinkAdapter;
import com.almebex.almebex.Viewer.ImportantLinks.Model.ImportLinksModel;
import com.almebex.almebex.Viewer.ImportantLinks.Model.ImportantLinksResponse;
import com.almebex.almebex.databinding.ActivityImportantLinksBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImportantLinksActivity extends AppCompatActivity {

    ActivityImportantLinksBinding binding;
    /**
     * Set in the response callback; the search listener calls updateList on this instance.
     */
    ImpLinkAdapter adapter;
    Context context;
    /**
     * Full unfiltered list. Each query filters this rather than the list on screen, so deleting
     * characters brings rows back.
     */
    List<ImportLinksModel> models;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_important_links);
        context = this;

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        getImportantLinks();
    }

    /**
     * Fills models with fixed entries and shows them in a two-column grid; the adapter here is a
     * local variable, so the adapter field and the search box are left unchanged.
     */
    private void setImportantLinksAdapter() {
        models = new ArrayList<>();

        ImportLinksModel model1 = new ImportLinksModel("Government Hospital Links", "https://data.gov.in/catalog/hospital-directory-national-health-portal", "http://www.lequzhai.com/data/out/35/577789.jpg");
        ImportLinksModel model2 = new ImportLinksModel("MCGM Important Links", "http://dm.mcgm.gov.in/related-websites", "http://dm.mcgm.gov.in/themes/phoenix/images/logo.png");
        ImportLinksModel model3 = new ImportLinksModel("MCGM Portal", "http://www.mcgm.gov.in/irj/portal/anonymous?NavigationTarget=navurl://16752e124c9b8ed0cd57e504788888b8", "http://dm.mcgm.gov.in/themes/phoenix/images/logo.png");
        ImportLinksModel model4 = new ImportLinksModel("Mumbai Police", "https://mumbaipolice.maharashtra.gov.in/importantlinks.asp", "https://mumbaipolice.maharashtra.gov.in/images/logo.gif");
        models.add(model1);
        models.add(model2);
        models.add(model3);
        models.add(model4);
        ImpLinkAdapter.clickListener listener = new ImpLinkAdapter.clickListener() {
            @Override
            public void onItemClick(ImportLinksModel model) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(model.getLink()));
                startActivity(intent);
            }
        };
        ImpLinkAdapter adapter = new ImpLinkAdapter(this, models, listener);
        binding.rvImpLinks.setAdapter(adapter);
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvImpLinks.setLayoutManager(gridLayoutManager);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void getImportantLinks() {
        ApiClient.getNetworkService().getImportantLinks().enqueue(new Callback<ImportantLinksResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImportantLinksResponse> call, @NonNull Response<ImportantLinksResponse> response) {
                // An error status has no body and is handled as a failure.
                if (response.body() == null) {
                    // Routing through onFailure gives the same toast and progress-bar handling as
                    // a network error, and the return keeps the code below from reading a null
                    // body.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                models = response.body().getImportantLinks();
                ImpLinkAdapter.clickListener listener = new ImpLinkAdapter.clickListener() {
                    @Override
                    public void onItemClick(ImportLinksModel model) {
                        // ACTION_VIEW with the link's URI lets the system pick an app, such as a
                        // browser for a web address.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(model.getLink()));
                        startActivity(intent);
                    }
                };

                adapter = new ImpLinkAdapter(context, models, listener);
                binding.rvImpLinks.setAdapter(adapter);
                binding.rvImpLinks.setLayoutManager(new LinearLayoutManager(context));
                binding.progressBar.setVisibility(View.GONE);

                //search code

                binding.search.setActivated(true);
                binding.search.setQueryHint("Search Here");
                // Expanding and de-iconifying keep the search field open on screen, and clearFocus
                // then takes focus off it so it does not hold input focus when the list first
                // appears.
                binding.search.onActionViewExpanded();
                binding.search.setIconified(false);
                binding.search.clearFocus();

                binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit to SearchView's default handling, since
                        // filtering already happens on every text change.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {

                        // filter links by name, case-insensitively

                        List<ImportLinksModel> linksModels = new ArrayList<>();
                        // Matching is a lowercase substring test: a row named "City Portal" stays
                        // for the query "PORT" because "city portal" contains "port". An empty
                        // query matches every name, which restores the full list.
                        for (ImportLinksModel model : models) {
                            if (model.getName().toLowerCase().contains(newText.toLowerCase())) {
                                linksModels.add(model);
                            }
                        }
                        // A new list each time leaves models intact for later queries.
                        adapter.updateList(linksModels);
                        return true;
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<ImportantLinksResponse> call, @NonNull Throwable t) {
                // No retry is made; hiding the progress bar keeps the screen from staying in its
                // loading state.
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
