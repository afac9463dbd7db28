/*
 * Exposes the important-links layout's progress bar, list, search view and toolbar as final
 * fields, each marked non-null and set once by the constructor. The subclass must pass them in
 * this parameter order, which differs from their slot numbers.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityImportantLinksBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImpLinks;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityImportantLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView rvImpLinks, SearchView search,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvImpLinks = rvImpLinks;
    this.search = search;
    this.toolbar = toolbar;
  }
}
