/*
 * Opens a pager of full-size newspaper images at the page the user tapped, reading both the URL
 * list and the start index from the launching intent.
 */
package com.almebex.almebex.Viewer.NewsPaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.almebex.almebex.R;

import java.util.List;

public class NewsPaperImageActivity extends Activity {
    Customviewpager newsImageViewPager;
    Context context;
    List<String> imageUrls;
    NewsPaperImageAdapter newsPaperImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_paper_image);
        context = this;
        newsImageViewPager=findViewById(R.id.news_image_view_pager);
        Intent intent = getIntent();
        // Both keys must match the sender's exactly, spaces included; a missing index defaults to
        // -1.
        int current = intent.getIntExtra("current position", -1);
        Bundle bundle = intent.getBundleExtra("bundle");
        // Expects a Bundle extra holding the URL list as a Serializable under this key, and the
        // cast to List of String is unchecked.
        imageUrls = (List<String>) bundle.getSerializable("image url list");

        newsPaperImageAdapter = new NewsPaperImageAdapter(context, imageUrls);
        newsImageViewPager.setAdapter(newsPaperImageAdapter);
        newsImageViewPager.setCurrentItem(current);
    }
}
