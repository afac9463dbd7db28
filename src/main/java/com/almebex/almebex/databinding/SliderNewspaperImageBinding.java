/*
 * Abstract binding that exposes the PhotoView of a newspaper slide page as a final public field.
 * The constructor assigns it and forwards the rest to ViewDataBinding.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class SliderNewspaperImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView newspaperPhotoView;

  protected SliderNewspaperImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView newspaperPhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newspaperPhotoView = newspaperPhotoView;
  }
}
