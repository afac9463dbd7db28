/*
 * Exposes the announcement layout's progress bar, list, swipe-to-refresh container and toolbar as
 * final fields, each marked non-null and set once by the constructor. The concrete subclass must
 * pass the views in this parameter order, which differs from the order of their slots in its id
 * map.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAnnouncements;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvAnnouncements, SwipeRefreshLayout swiperefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvAnnouncements = rvAnnouncements;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }
}
