/*
 * Shows the activity_contact_us layout; the shared base class sets up the toolbar, whose up arrow
 * closes the page.
 */
package com.almebex.almebex.StaticPages;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.almebex.almebex.R;
import com.almebex.almebex.databinding.ActivityContactUsBinding;

public class ContactUsActivity extends StaticPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        showToolbar(binding.toolbar);
    }
}
