/*
 * Gives a dialog layout a final reference to its single language list, so dialog code can attach
 * an adapter to it directly.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChangeLanguage;

  protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChangeLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChangeLanguage = rvChangeLanguage;
  }
}
