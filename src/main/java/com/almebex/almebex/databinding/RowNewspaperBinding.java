/*
 * Abstract binding that exposes a CardView and an ImageView from a newspaper row layout as final
 * public fields, set once in the constructor. The local field count goes straight to
 * ViewDataBinding.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RowNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final CardView newspaperCv;

  @NonNull
  public final ImageView newspaperIv;

  protected RowNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView newspaperCv, ImageView newspaperIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newspaperCv = newspaperCv;
    this.newspaperIv = newspaperIv;
  }
}
