/*
 * Abstract binding exposing the SliderLayout of the slider row as a final public field, set once
 * in the constructor. The local field count is forwarded unchanged.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.slider.library.SliderLayout;

public abstract class RowSliderPagerBinding extends ViewDataBinding {
  @NonNull
  public final SliderLayout slider;

  protected RowSliderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderLayout slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }
}
