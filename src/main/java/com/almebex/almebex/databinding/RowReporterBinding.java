/*
 * Abstract binding exposing a report row's CardView, headline TextView and date TextView as final
 * public fields. All three are assigned in the single protected constructor; the subclass decides
 * which mapped view goes to which field.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RowReporterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHeadline;

  protected RowReporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvDateTime, TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvDateTime = tvDateTime;
    this.tvHeadline = tvHeadline;
  }
}
