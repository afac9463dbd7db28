/*
 * Abstract ViewDataBinding for a file row: it exposes the row's LinearLayout and its file-name
 * TextView as final fields. A subclass sets them once, through the protected constructor, after
 * the ViewDataBinding call.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvFileName;

  protected RowFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvFileName = tvFileName;
  }
}
