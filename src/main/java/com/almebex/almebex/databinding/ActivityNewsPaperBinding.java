/*
 * Exposes a newspaper list screen's toolbar, list and progress indicator as final fields set once
 * by a subclass constructor. Screen code can then attach an adapter to the list and show or hide
 * the progress bar without looking up ids.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNewsPaperBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNewspaper;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNewsPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvNewspaper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvNewspaper = rvNewspaper;
    this.toolbar = toolbar;
  }
}
