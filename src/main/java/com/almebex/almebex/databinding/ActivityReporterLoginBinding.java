/*
 * Gives the reporter login screen's toolbar, its username and password input layouts and its login
 * button as final typed fields. Static factories either inflate R.layout.activity_reporter_login
 * or bind to an existing root view. The plain overloads add DataBindingUtil's default component
 * and call the deprecated ones. Those pass the layout id to ViewDataBinding, so the runtime builds
 * ActivityReporterLoginBindingImpl and fills these fields through the protected constructor.
 */
package com.almebex.almebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.almebex.almebex.R;

public abstract class ActivityReporterLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button reporterLoginButton;

  @NonNull
  public final TextInputLayout reporterLoginPassword;

  @NonNull
  public final TextInputLayout reporterLoginUsername;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Password comes before username because parameters follow alphabetical field order; both are
   * TextInputLayout, so a swap would compile yet bind each field to the other input.
   */
  protected ActivityReporterLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button reporterLoginButton, TextInputLayout reporterLoginPassword,
      TextInputLayout reporterLoginUsername, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reporterLoginButton = reporterLoginButton;
    this.reporterLoginPassword = reporterLoginPassword;
    this.reporterLoginUsername = reporterLoginUsername;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReporterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached.
    return ViewDataBinding.<ActivityReporterLoginBinding>inflateInternal(inflater, R.layout.activity_reporter_login, null, false, component);
  }

  @NonNull
  public static ActivityReporterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityReporterLoginBinding>inflateInternal(inflater, R.layout.activity_reporter_login, root, attachToRoot, component);
  }

  public static ActivityReporterLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReporterLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated activity_reporter_login root; the cast depends on the runtime
    // returning this class for that id.
    return (ActivityReporterLoginBinding)bind(component, view, R.layout.activity_reporter_login);
  }
}
