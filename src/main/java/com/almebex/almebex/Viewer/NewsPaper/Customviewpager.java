/*
 * A ViewPager with just the two standard constructors, so it can be built in code or inflated from
 * a layout with attributes.
 */
package com.almebex.almebex.Viewer.NewsPaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the news paper's full-screen pages.
 */
public class Customviewpager extends ViewPager {
    public Customviewpager(Context context) {
        super(context);
    }

    public Customviewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
