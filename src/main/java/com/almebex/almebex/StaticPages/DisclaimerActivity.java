/*
 * Shows the activity_disclaimer layout; the shared base class sets up the toolbar, whose up arrow
 * closes the page.
 */
package com.almebex.almebex.StaticPages;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityDisclaimerBinding;

public class DisclaimerActivity extends StaticPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDisclaimerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_disclaimer);
        showToolbar(binding.toolbar);
    }
}
