/*
 * Abstract binding for the small video row, with the same four fields as the large one: thumbnail
 * ImageView, wrapping LinearLayout, date TextView and title TextView. The fields are final and
 * public, and the protected constructor only assigns them and passes the rest to ViewDataBinding.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowVideosNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoTitle;

  protected RowVideosNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, LinearLayout llVideo, TextView tvVideoDate, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.llVideo = llVideo;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoTitle = tvVideoTitle;
  }
}
