/*
 * Abstract ViewDataBinding for a language row; its only exposed view is the RadioButton, which the
 * protected constructor sets once.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLanguage;

  protected RowLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLanguage = rbLanguage;
  }
}
