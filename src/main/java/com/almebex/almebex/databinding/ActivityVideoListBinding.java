/*
 * Exposes a video list screen's toolbar, list and progress indicator as final fields, set once by
 * a subclass constructor. Screen code can attach an adapter and toggle loading state without id
 * lookups.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvVideos, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
  }
}
