/*
 * Exposes the category layout's ad view, progress bar, ViewPager, swipe-to-refresh container and
 * toolbar as final fields, each marked non-null and set once by the constructor. The subclass must
 * pass them in this parameter order, which differs from their slot numbers in its id map.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager slideviewpager;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ProgressBar progressBar, ViewPager slideviewpager,
      SwipeRefreshLayout swiperefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.progressBar = progressBar;
    this.slideviewpager = slideviewpager;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }
}
