/*
 * Shows the activity_terms layout; the shared base class sets up the toolbar, whose up arrow
 * closes the page.
 */
package com.almebex.almebex.StaticPages;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityTermsBinding;

public class TermsActivity extends StaticPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        showToolbar(binding.toolbar);
    }
}
