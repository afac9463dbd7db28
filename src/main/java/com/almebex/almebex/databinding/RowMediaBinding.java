/*
 * Abstract ViewDataBinding for an attached-media row. It exposes a delete ImageView, a preview
 * ImageView, a VideoView, a caption TextView and the row's LinearLayout, all final and set once by
 * the protected constructor.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteRowIv;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView textview;

  @NonNull
  public final VideoView videoview;

  /**
   * deleteRowIv and imageview are both ImageViews, so swapping them still compiles but puts the
   * delete icon where the preview should be.
   */
  protected RowMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteRowIv, ImageView imageview, LinearLayout rowLayout, TextView textview,
      VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRowIv = deleteRowIv;
    this.imageview = imageview;
    this.rowLayout = rowLayout;
    this.textview = textview;
    this.videoview = videoview;
  }
}
