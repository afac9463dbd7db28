/*
 * Holds every control of a news upload form as a final field. These are the headline and body
 * input layouts, three buttons for adding image, video and audio, a media list, a submit button, a
 * progress bar and the toolbar. Form code reads the inputs and wires click handlers through these
 * fields. A subclass constructor sets all nine once.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityUploadNewsBinding extends ViewDataBinding {
  @NonNull
  public final Button addAudioButton;

  @NonNull
  public final Button addImageButton;

  @NonNull
  public final Button addVideoButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final Button submitNewsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout uploadHeadlineTil;

  @NonNull
  public final TextInputLayout uploadNewsTil;

  /**
   * The nine view parameters come in alphabetical field order, not layout order. Two pairs share a
   * type, the three add buttons plus submit, and the two input layouts, so a swap in the subclass
   * would compile but attach the wrong view to a field.
   */
  protected ActivityUploadNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAudioButton, Button addImageButton, Button addVideoButton, ProgressBar progressBar,
      RecyclerView rvMedia, Button submitNewsButton, Toolbar toolbar,
      TextInputLayout uploadHeadlineTil, TextInputLayout uploadNewsTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAudioButton = addAudioButton;
    this.addImageButton = addImageButton;
    this.addVideoButton = addVideoButton;
    this.progressBar = progressBar;
    this.rvMedia = rvMedia;
    this.submitNewsButton = submitNewsButton;
    this.toolbar = toolbar;
    this.uploadHeadlineTil = uploadHeadlineTil;
    this.uploadNewsTil = uploadNewsTil;
  }
}
