/*
 * Abstract ViewDataBinding for a link card: it exposes the parent CardView and the ImageView and
 * TextView inside it. Each has a distinct type, so a misordered constructor call fails to compile.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RowImportantLinkNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final TextView tvCat;

  protected RowImportantLinkNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, ImageView ivCat, TextView tvCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.ivCat = ivCat;
    this.tvCat = tvCat;
  }
}
