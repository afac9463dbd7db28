/*
 * Holds every view of one news page as a final field. These are the image, headline, date and time
 * text, body text and five share icons. Page code fills the content and wires share clicks through
 * these references. A subclass constructor sets each field once.
 */
package com.almebex.almebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facebookShareIv;

  @NonNull
  public final ImageView gmailShareIv;

  @NonNull
  public final TextView newsDateTimeTv;

  @NonNull
  public final TextView newsHeadline;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTextTv;

  @NonNull
  public final ImageView pinterestShareIv;

  @NonNull
  public final ImageView twitterShareIv;

  @NonNull
  public final ImageView whatsappShareIv;

  /**
   * Parameters follow alphabetical field order. The six ImageView parameters and three TextView
   * parameters can each be swapped without a compile error, so the order must stay aligned with
   * the subclass.
   */
  protected NewsSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facebookShareIv, ImageView gmailShareIv, TextView newsDateTimeTv,
      TextView newsHeadline, ImageView newsImage, TextView newsTextTv, ImageView pinterestShareIv,
      ImageView twitterShareIv, ImageView whatsappShareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookShareIv = facebookShareIv;
    this.gmailShareIv = gmailShareIv;
    this.newsDateTimeTv = newsDateTimeTv;
    this.newsHeadline = newsHeadline;
    this.newsImage = newsImage;
    this.newsTextTv = newsTextTv;
    this.pinterestShareIv = pinterestShareIv;
    this.twitterShareIv = twitterShareIv;
    this.whatsappShareIv = whatsappShareIv;
  }
}
