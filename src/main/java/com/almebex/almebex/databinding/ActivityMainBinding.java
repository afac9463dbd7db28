/*
 * Exposes the main layout's ad view, drawer, expandable list, progress bar, home list,
 * swipe-to-refresh container and toolbar as final fields, each marked non-null and set once by the
 * constructor. The drawer is the layout's root, so it doubles as the root view. The subclass must
 * pass the views in this parameter order, which differs from their slot numbers.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, DrawerLayout drawer, ExpandableListView expandableListView,
      ProgressBar progressBar, RecyclerView rvHome, SwipeRefreshLayout swiperefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.drawer = drawer;
    this.expandableListView = expandableListView;
    this.progressBar = progressBar;
    this.rvHome = rvHome;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }
}
