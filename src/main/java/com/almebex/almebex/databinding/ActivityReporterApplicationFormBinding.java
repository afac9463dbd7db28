/*
 * Exposes the views of the reporter application form layout as typed, non-null public fields, and
 * supplies static factories that either inflate that layout or attach to an already inflated view.
 * Each inflate and bind overload without a component argument calls its deprecated sibling with
 * DataBindingUtil's default component. Those siblings hand
 * R.layout.activity_reporter_application_form to the data binding runtime, which builds
 * ActivityReporterApplicationFormBindingImpl and fills the fields once through the protected
 * constructor. Callers then read widgets such as the gender radio group, the language checkboxes
 * or the submit button directly instead of looking them up by id.
 */
package com.almebex.almebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.almebex.almebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass that knows how each view maps to a slot in the inflated tree can
 * construct it; every field is final and set exactly once.
 */
public abstract class ActivityReporterApplicationFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acivAddReference;

  @NonNull
  public final ImageView acivAttachment;

  @NonNull
  public final TextInputLayout applicationAboutselfTil;

  @NonNull
  public final TextInputLayout applicationEmailTil;

  @NonNull
  public final ScrollView applicationFormSv;

  @NonNull
  public final TextInputLayout applicationNameTil;

  @NonNull
  public final TextInputLayout applicationNumberTil;

  @NonNull
  public final TextInputLayout applicationQualificationTil;

  @NonNull
  public final CheckBox cbEnglish;

  @NonNull
  public final CheckBox cbHindi;

  @NonNull
  public final CheckBox cbTermsAndCondition;

  @NonNull
  public final CheckBox cbUrdu;

  @NonNull
  public final CircleImageView changeImageButton;

  @NonNull
  public final RecyclerView documentRecyclerView;

  @NonNull
  public final TextView newsLangTv;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNoGender;

  @NonNull
  public final CardView removePhoto;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RecyclerView rvRefernce;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTermsAndCondition;

  /**
   * Parameters after the first three follow alphabetical field order, not the order of views in
   * the layout, so a subclass must pass each view at the matching position; swapping two of the
   * same type, such as rbFemale and rbMale, would compile but bind the wrong widget.
   */
  protected ActivityReporterApplicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView acivAddReference, ImageView acivAttachment,
      TextInputLayout applicationAboutselfTil, TextInputLayout applicationEmailTil,
      ScrollView applicationFormSv, TextInputLayout applicationNameTil,
      TextInputLayout applicationNumberTil, TextInputLayout applicationQualificationTil,
      CheckBox cbEnglish, CheckBox cbHindi, CheckBox cbTermsAndCondition, CheckBox cbUrdu,
      CircleImageView changeImageButton, RecyclerView documentRecyclerView, TextView newsLangTv,
      RadioButton rbFemale, RadioButton rbMale, RadioButton rbNoGender, CardView removePhoto,
      RadioGroup rgGender, RecyclerView rvRefernce, Button submitButton, Toolbar toolbar,
      TextView tvTermsAndCondition) {
    // The local field count tells the base class how many observable values to track;
    // ActivityReporterApplicationFormBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acivAddReference = acivAddReference;
    this.acivAttachment = acivAttachment;
    this.applicationAboutselfTil = applicationAboutselfTil;
    this.applicationEmailTil = applicationEmailTil;
    this.applicationFormSv = applicationFormSv;
    this.applicationNameTil = applicationNameTil;
    this.applicationNumberTil = applicationNumberTil;
    this.applicationQualificationTil = applicationQualificationTil;
    this.cbEnglish = cbEnglish;
    this.cbHindi = cbHindi;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.cbUrdu = cbUrdu;
    this.changeImageButton = changeImageButton;
    this.documentRecyclerView = documentRecyclerView;
    this.newsLangTv = newsLangTv;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNoGender = rbNoGender;
    this.removePhoto = removePhoto;
    this.rgGender = rgGender;
    this.rvRefernce = rvRefernce;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @NonNull
  public static ActivityReporterApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporterApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, leaving the caller
    // to decide where to add it, for example through setContentView.
    return ViewDataBinding.<ActivityReporterApplicationFormBinding>inflateInternal(inflater, R.layout.activity_reporter_application_form, null, false, component);
  }

  @NonNull
  public static ActivityReporterApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReporterApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root still supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityReporterApplicationFormBinding>inflateInternal(inflater, R.layout.activity_reporter_application_form, root, attachToRoot, component);
  }

  public static ActivityReporterApplicationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReporterApplicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_reporter_application_form tree; the cast
    // relies on the runtime returning this layout's binding for that id.
    return (ActivityReporterApplicationFormBinding)bind(component, view, R.layout.activity_reporter_application_form);
  }
}
