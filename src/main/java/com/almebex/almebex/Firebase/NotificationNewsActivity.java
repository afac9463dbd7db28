/*
 * Shows one news item taken from the launching intent's extras. The title is set as text, the
 * description is rendered from HTML, the date goes through Constants.parseDate, and the image is
 * loaded by Glide into the header view. The toolbar's up arrow closes the screen.
 */
package com.almebex.almebex.Firebase;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityNotificationNewsBinding;
import com.bumptech.glide.Glide;

/**
 * The news a notification tells of: the extras message (title), image, description and datetime
 * that FirebaseMessageService puts.
 */
public class NotificationNewsActivity extends AppCompatActivity {
    ActivityNotificationNewsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_news);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // An empty title keeps the toolbar from showing the screen's label above the news.
            getSupportActionBar().setTitle("");
        }
        binding.notificationTitle.setText(getIntent().getStringExtra("message"));
        String description = getIntent().getStringExtra("description");
        // Extras can be absent, so the description and date views are filled only when a value
        // came through; otherwise they keep the layout's own text.
        if (description != null) {
            // The description carries markup, so it is turned into styled text rather than shown
            // as raw tags.
            binding.notificationDescription.setText(Html.fromHtml(description));
        }
        String dateTime = getIntent().getStringExtra("datetime");
        if (dateTime != null) {
            binding.notificationDate.setText(Constants.parseDate(dateTime));
        }
        Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.notificationImage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Passing on to super after finish leaves every other item to its default handling.
        return super.onOptionsItemSelected(item);
    }
}
