/*
 * Holds the reporter screen's seven widgets as final public fields and offers static factories
 * that inflate R.layout.activity_reporter or bind to an already inflated root. The non-deprecated
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the layout id to ViewDataBinding, so the runtime can construct ActivityReporterBindingImpl
 * and fill the fields through the protected constructor.
 */
package com.almebex.almebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityReporterBinding extends ViewDataBinding {
  @NonNull
  public final Button logoutButton;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReporterNews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final TextView tvReporterName;

  @NonNull
  public final Button uploadNewsButton;

  /**
   * Views arrive in alphabetical field order, and the subclass must match those positions; the two
   * Buttons or the two TextViews could be swapped without a compile error yet bind the wrong
   * widgets.
   */
  protected ActivityReporterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, MaterialProgressBar progressBar, RecyclerView rvReporterNews,
      Toolbar toolbar, TextView tvNoNews, TextView tvReporterName, Button uploadNewsButton) {
    // ActivityReporterBindingImpl passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.progressBar = progressBar;
    this.rvReporterNews = rvReporterNews;
    this.toolbar = toolbar;
    this.tvNoNews = tvNoNews;
    this.tvReporterName = tvReporterName;
    this.uploadNewsButton = uploadNewsButton;
  }

  @NonNull
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, for the caller to place.
    return ViewDataBinding.<ActivityReporterBinding>inflateInternal(inflater, R.layout.activity_reporter, null, false, component);
  }

  @NonNull
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters
    // for the top view.
    return ViewDataBinding.<ActivityReporterBinding>inflateInternal(inflater, R.layout.activity_reporter, root, attachToRoot, component);
  }

  public static ActivityReporterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReporterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_reporter; the cast relies on the runtime mapping that
    // layout id to this binding.
    return (ActivityReporterBinding)bind(component, view, R.layout.activity_reporter);
  }
}
