/*
 * Abstract ViewDataBinding for a link row that exposes no child views; the constructor only calls
 * ViewDataBinding.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowImportantLinkBinding extends ViewDataBinding {
  protected RowImportantLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
