/*
 * Holds a search screen's search box, result pager, no-result label, progress bar and toolbar as
 * final fields. Screen code can switch between results, the empty message and the loading state
 * through these references. Every field is set once by a subclass constructor.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivitySearchNewsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView search;

  @NonNull
  public final ViewPager slideviewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Parameters run in alphabetical field order, which the subclass must follow when it passes each
   * view.
   */
  protected ActivitySearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SearchView search, ViewPager slideviewpager, Toolbar toolbar,
      TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.search = search;
    this.slideviewpager = slideviewpager;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }
}
