/*
 * Gives a notification detail screen final references to its title, date and description text
 * views, its image view and its toolbar. Screen code fills these in directly once the view is
 * inflated. A subclass constructor supplies every view exactly once.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass each view in
   * this order, whatever its position in the layout.
   */
  protected ActivityNotificationNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationDate, TextView notificationDescription,
      ImageView notificationImage, TextView notificationTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }
}
