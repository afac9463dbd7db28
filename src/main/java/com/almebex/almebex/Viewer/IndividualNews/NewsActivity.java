/*
 * Opens a swipeable pager of full articles. The intent's extras supply the toolbar title, the
 * article list and the starting page. The list arrives serialized inside a nested bundle and is
 * handed to NewsSlideAdapter as a new ArrayList, and the up arrow finishes the activity.
 */
package com.almebex.almebex.Viewer.IndividualNews;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityNewsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full articles to swipe through, opened at the tapped one. Reads the extras "position",
 * "category name" and "bundle", whose "news array list" holds the articles.
 */
public class NewsActivity extends AppCompatActivity {
    ActivityNewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("category name"));
        }
        // The "bundle" extra must be present and hold a HomeResponse list under "news array list";
        // this cast is not checked at run time.
        List<HomeResponse> news = (List<HomeResponse>) getIntent().getBundleExtra("bundle").getSerializable("news array list");
        binding.newsViewPager.setAdapter(new NewsSlideAdapter(this, new ArrayList<>(news)));
        // With no "position" extra, the pager opens at the first article.
        binding.newsViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
