/*
 * Exposes the announcement row's date and text views as public final fields, so callers can set
 * them directly; a concrete subclass finds both views and passes them in through this constructor.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAnnouncementDate;

  @NonNull
  public final TextView tvAnnouncementText;

  protected RowAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnnouncementDate, TextView tvAnnouncementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvAnnouncementText = tvAnnouncementText;
  }
}
