/*
 * Abstract binding for a slider page that exposes a heading TextView and a RecyclerView of news as
 * final public fields. Both are assigned once by the protected constructor.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SliderPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingTv;

  @NonNull
  public final RecyclerView newsRecyclerview;

  protected SliderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingTv, RecyclerView newsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingTv = headingTv;
    this.newsRecyclerview = newsRecyclerview;
  }
}
