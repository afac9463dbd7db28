/*
 * Abstract ViewDataBinding for a featured news row: it exposes an image, the containing
 * LinearLayout and two text views, for date-time and text. A subclass hands all four views to the
 * protected constructor.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowHomeNewsFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvText;

  /**
   * tvDateTime and tvText are both TextViews, so passing them in swapped order still compiles but
   * puts each text in the other's view.
   */
  protected RowHomeNewsFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llMain, TextView tvDateTime, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.tvDateTime = tvDateTime;
    this.tvText = tvText;
  }
}
