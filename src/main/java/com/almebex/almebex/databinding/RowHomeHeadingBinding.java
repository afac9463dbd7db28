/*
 * Abstract ViewDataBinding for a heading row: it exposes the row's LinearLayout and its category
 * TextView as final fields. A subclass passes both views to the protected constructor, which sets
 * them once.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowHomeHeadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCategory;

  protected RowHomeHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvCategory = tvCategory;
  }
}
