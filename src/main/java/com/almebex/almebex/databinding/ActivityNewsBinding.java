/*
 * Holds direct references to a screen's toolbar and view pager, so screen code reaches them as
 * fields instead of finding them by id. The fields are final and are set once, by a subclass
 * constructor.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager newsViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsViewPager = newsViewPager;
    this.toolbar = toolbar;
  }
}
