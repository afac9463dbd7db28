/*
 * Gives a terms screen final references to its toolbar and its single text view, set once by a
 * subclass constructor, so the text can be filled in directly.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvText;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvText = tvText;
  }
}
