/*
 * Shows the activity_about_us layout; the shared base class sets up the toolbar, whose up arrow
 * closes the page.
 */
package com.almebex.almebex.StaticPages;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends StaticPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        showToolbar(binding.toolbar);
    }
}
