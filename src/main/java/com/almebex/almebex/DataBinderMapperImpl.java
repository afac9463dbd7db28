/*
 * Maps Android layout resource ids and view tags to the binding classes of this package, so the
 * data binding library can attach a binding object to an inflated view. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local number from 1 to 39. The
 * single-view getDataBinder then switches on that number, checks that the root view's tag matches
 * the expected string, and constructs the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string back to a layout resource id, through InnerLayoutIdLookup. All lookup tables
 * are static and filled once in static initializers, and adding a layout means keeping the
 * constant, both tables and the switch case in step.
 */
package com.almebex.almebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almebex.almebex.databinding.ActivityAboutUsBindingImpl;
import com.almebex.almebex.databinding.ActivityAnnouncementBindingImpl;
import com.almebex.almebex.databinding.ActivityCategoryBindingImpl;
import com.almebex.almebex.databinding.ActivityContactUsBindingImpl;
import com.almebex.almebex.databinding.ActivityDisclaimerBindingImpl;
import com.almebex.almebex.databinding.ActivityImportantLinksBindingImpl;
import com.almebex.almebex.databinding.ActivityLanguageSelectionBindingImpl;
import com.almebex.almebex.databinding.ActivityMainBindingImpl;
import com.almebex.almebex.databinding.ActivityNewsBindingImpl;
import com.almebex.almebex.databinding.ActivityNewsPaperBindingImpl;
import com.almebex.almebex.databinding.ActivityNotificationNewsBindingImpl;
import com.almebex.almebex.databinding.ActivityReporterApplicationFormBindingImpl;
import com.almebex.almebex.databinding.ActivityReporterBindingImpl;
import com.almebex.almebex.databinding.ActivityReporterLoginBindingImpl;
import com.almebex.almebex.databinding.ActivitySearchNewsBindingImpl;
import com.almebex.almebex.databinding.ActivityTermsBindingImpl;
import com.almebex.almebex.databinding.ActivityUploadNewsBindingImpl;
import com.almebex.almebex.databinding.ActivityVideoListBindingImpl;
import com.almebex.almebex.databinding.DialogLayoutBindingImpl;
import com.almebex.almebex.databinding.NewsSlideBindingImpl;
import com.almebex.almebex.databinding.RowAnnouncementsBindingImpl;
import com.almebex.almebex.databinding.RowBreakingNewsBindingImpl;
import com.almebex.almebex.databinding.RowFileDownloadBindingImpl;
import com.almebex.almebex.databinding.RowHomeHeadingBindingImpl;
import com.almebex.almebex.databinding.RowHomeNewsFeaturedBindingImpl;
import com.almebex.almebex.databinding.RowHomeNewsSmallBindingImpl;
import com.almebex.almebex.databinding.RowImportantLinkBindingImpl;
import com.almebex.almebex.databinding.RowImportantLinkNewBindingImpl;
import com.almebex.almebex.databinding.RowLanguageBindingImpl;
import com.almebex.almebex.databinding.RowMediaBindingImpl;
import com.almebex.almebex.databinding.RowNewsLatestBindingImpl;
import com.almebex.almebex.databinding.RowNewsNormalBindingImpl;
import com.almebex.almebex.databinding.RowNewspaperBindingImpl;
import com.almebex.almebex.databinding.RowReporterBindingImpl;
import com.almebex.almebex.databinding.RowSliderPagerBindingImpl;
import com.almebex.almebex.databinding.RowVideosLatestBindingImpl;
import com.almebex.almebex.databinding.RowVideosNormalBindingImpl;
import com.almebex.almebex.databinding.SliderNewspaperImageBindingImpl;
import com.almebex.almebex.databinding.SliderPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five of its methods. The class declares no
 * instance fields, so its answers do not depend on which instance is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps and no repeats. They must stay positive
   * because getDataBinder treats 0, the value SparseIntArray.get returns for a missing key, as an
   * unknown layout. They must stay distinct because each one is a separate case label in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 2;

  private static final int LAYOUT_ACTIVITYCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 5;

  private static final int LAYOUT_ACTIVITYIMPORTANTLINKS = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNEWS = 9;

  private static final int LAYOUT_ACTIVITYNEWSPAPER = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONNEWS = 11;

  private static final int LAYOUT_ACTIVITYREPORTER = 12;

  private static final int LAYOUT_ACTIVITYREPORTERAPPLICATIONFORM = 13;

  private static final int LAYOUT_ACTIVITYREPORTERLOGIN = 14;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 15;

  private static final int LAYOUT_ACTIVITYTERMS = 16;

  private static final int LAYOUT_ACTIVITYUPLOADNEWS = 17;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 18;

  private static final int LAYOUT_DIALOGLAYOUT = 19;

  private static final int LAYOUT_NEWSSLIDE = 20;

  private static final int LAYOUT_ROWANNOUNCEMENTS = 21;

  private static final int LAYOUT_ROWBREAKINGNEWS = 22;

  private static final int LAYOUT_ROWFILEDOWNLOAD = 23;

  private static final int LAYOUT_ROWHOMEHEADING = 24;

  private static final int LAYOUT_ROWHOMENEWSFEATURED = 25;

  private static final int LAYOUT_ROWHOMENEWSSMALL = 26;

  private static final int LAYOUT_ROWIMPORTANTLINK = 27;

  private static final int LAYOUT_ROWIMPORTANTLINKNEW = 28;

  private static final int LAYOUT_ROWLANGUAGE = 29;

  private static final int LAYOUT_ROWMEDIA = 30;

  private static final int LAYOUT_ROWNEWSLATEST = 31;

  private static final int LAYOUT_ROWNEWSNORMAL = 32;

  private static final int LAYOUT_ROWNEWSPAPER = 33;

  private static final int LAYOUT_ROWREPORTER = 34;

  private static final int LAYOUT_ROWSLIDERPAGER = 35;

  private static final int LAYOUT_ROWVIDEOSLATEST = 36;

  private static final int LAYOUT_ROWVIDEOSNORMAL = 37;

  private static final int LAYOUT_SLIDERNEWSPAPERIMAGE = 38;

  private static final int LAYOUT_SLIDERPAGE = 39;

  /**
   * Keyed by the R.layout resource id and valued by the local number above. The initial capacity
   * 39 equals the number of entries put in the static block below. A layout absent from this table
   * is reported as unknown by both getDataBinder overloads, which then return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one layout resource with its constant, and the pairing must match the switch
    // in getDataBinder. A layout mapped to the wrong constant would reach a case that compares
    // against a different tag string and throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_links, LAYOUT_ACTIVITYIMPORTANTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_paper, LAYOUT_ACTIVITYNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_news, LAYOUT_ACTIVITYNOTIFICATIONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporter, LAYOUT_ACTIVITYREPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporter_application_form, LAYOUT_ACTIVITYREPORTERAPPLICATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reporter_login, LAYOUT_ACTIVITYREPORTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_news, LAYOUT_ACTIVITYUPLOADNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_slide, LAYOUT_NEWSSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_announcements, LAYOUT_ROWANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_breaking_news, LAYOUT_ROWBREAKINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_file_download, LAYOUT_ROWFILEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_heading, LAYOUT_ROWHOMEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_news_featured, LAYOUT_ROWHOMENEWSFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_news_small, LAYOUT_ROWHOMENEWSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_important_link, LAYOUT_ROWIMPORTANTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_important_link_new, LAYOUT_ROWIMPORTANTLINKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_language, LAYOUT_ROWLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_media, LAYOUT_ROWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_latest, LAYOUT_ROWNEWSLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_normal, LAYOUT_ROWNEWSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_newspaper, LAYOUT_ROWNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reporter, LAYOUT_ROWREPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slider_pager, LAYOUT_ROWSLIDERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_videos_latest, LAYOUT_ROWVIDEOSLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_videos_normal, LAYOUT_ROWVIDEOSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_newspaper_image, LAYOUT_SLIDERNEWSPAPERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_page, LAYOUT_SLIDERPAGE);
  }

  /**
   * Builds the binding for a single inflated root view. For a known layout with a matching tag the
   * result is a new BindingImpl; for a layout id this mapper does not know it is null. A known
   * layout whose view has no tag, or a different tag, throws an exception instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, for example a layout resource with no
    // binding, so unknown ids drop straight to the final return null without touching the view.
    // For R.layout.activity_main the lookup gives 8.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null view here would throw NullPointerException
      // from getTag, while for unknown layouts the view is never dereferenced.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails with
      // RuntimeException. Returning null instead would look like an unknown layout to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup table is one of the 39 constants, and each constant has a
      // case. So for any id that passed the check above, a case either returns or throws; the
      // switch has no default, and nothing falls through to the return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is on the left so the call is made on a String. A tag that is some other
          // object type, or a String with different text, makes equals false and leads to the
          // throw. The tag strings are the same ones stored in InnerLayoutIdLookup.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch can be told apart from a missing
          // tag. One such mismatch is a view inflated from one layout but passed in with another
          // layout's id.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLAIMER: {
          if ("layout/activity_disclaimer_0".equals(tag)) {
            return new ActivityDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTANTLINKS: {
          if ("layout/activity_important_links_0".equals(tag)) {
            return new ActivityImportantLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            return new ActivityLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(c, root, R.layout.activity_main) looks up 8 and reaches this
        // case. It returns a new ActivityMainBindingImpl only if root's tag is the string
        // "layout/activity_main_0"; a tag of "layout/activity_news_0" instead throws
        // IllegalArgumentException naming activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSPAPER: {
          if ("layout/activity_news_paper_0".equals(tag)) {
            return new ActivityNewsPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONNEWS: {
          if ("layout/activity_notification_news_0".equals(tag)) {
            return new ActivityNotificationNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTER: {
          if ("layout/activity_reporter_0".equals(tag)) {
            return new ActivityReporterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTERAPPLICATIONFORM: {
          if ("layout/activity_reporter_application_form_0".equals(tag)) {
            return new ActivityReporterApplicationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporter_application_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTERLOGIN: {
          if ("layout/activity_reporter_login_0".equals(tag)) {
            return new ActivityReporterLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporter_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWS: {
          if ("layout/activity_search_news_0".equals(tag)) {
            return new ActivitySearchNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADNEWS: {
          if ("layout/activity_upload_news_0".equals(tag)) {
            return new ActivityUploadNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            return new DialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSLIDE: {
          if ("layout/news_slide_0".equals(tag)) {
            return new NewsSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANNOUNCEMENTS: {
          if ("layout/row_announcements_0".equals(tag)) {
            return new RowAnnouncementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_announcements is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBREAKINGNEWS: {
          if ("layout/row_breaking_news_0".equals(tag)) {
            return new RowBreakingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_breaking_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILEDOWNLOAD: {
          if ("layout/row_file_download_0".equals(tag)) {
            return new RowFileDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_file_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEHEADING: {
          if ("layout/row_home_heading_0".equals(tag)) {
            return new RowHomeHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMENEWSFEATURED: {
          if ("layout/row_home_news_featured_0".equals(tag)) {
            return new RowHomeNewsFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_news_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMENEWSSMALL: {
          if ("layout/row_home_news_small_0".equals(tag)) {
            return new RowHomeNewsSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_news_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMPORTANTLINK: {
          if ("layout/row_important_link_0".equals(tag)) {
            return new RowImportantLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_important_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMPORTANTLINKNEW: {
          if ("layout/row_important_link_new_0".equals(tag)) {
            return new RowImportantLinkNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_important_link_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLANGUAGE: {
          if ("layout/row_language_0".equals(tag)) {
            return new RowLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDIA: {
          if ("layout/row_media_0".equals(tag)) {
            return new RowMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSLATEST: {
          if ("layout/row_news_latest_0".equals(tag)) {
            return new RowNewsLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSNORMAL: {
          if ("layout/row_news_normal_0".equals(tag)) {
            return new RowNewsNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSPAPER: {
          if ("layout/row_newspaper_0".equals(tag)) {
            return new RowNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTER: {
          if ("layout/row_reporter_0".equals(tag)) {
            return new RowReporterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reporter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSLIDERPAGER: {
          if ("layout/row_slider_pager_0".equals(tag)) {
            return new RowSliderPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_slider_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOSLATEST: {
          if ("layout/row_videos_latest_0".equals(tag)) {
            return new RowVideosLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_videos_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOSNORMAL: {
          if ("layout/row_videos_normal_0".equals(tag)) {
            return new RowVideosNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_videos_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERNEWSPAPERIMAGE: {
          if ("layout/slider_newspaper_image_0".equals(tag)) {
            return new SliderNewspaperImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_newspaper_image is invalid. Received: " + tag);
        }
        // Last case, for local number 39. A new layout would need its own constant after this one,
        // a put in both static tables, and a case following this pattern.
        case  LAYOUT_SLIDERPAGE: {
          if ("layout/slider_page_0".equals(tag)) {
            return new SliderPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not one of the 39 layouts
    // listed in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for an unknown layout, and for a known layout it also returns null once the first
   * view's tag is present. In every path that does not throw, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so that views[0] below cannot throw ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the layout id is not one of the 39
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not examined. A null element at
      // index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Mirrors the single-view rule that a known layout's root must carry a tag. This throw is
        // the only outcome of this overload other than null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: it turns a view tag string into the R.layout
   * id it belongs to, with 0 standing for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap accepts a null key and would simply miss, so the answer would also be 0. Returning
    // early means InnerLayoutIdLookup is not referenced, and so not initialized, for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 39-entry map is therefore built on the first call with a non-null tag, not when this
    // mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key gives null, which becomes 0 instead of a
    // NullPointerException. For example, "layout/row_media_0" returns R.layout.row_media, while
    // "layout/row_media_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is registered here, so
   * convertBrIdToString(0) returns "_all" and any other id returns null, the value SparseArray.get
   * gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that holder class on the first call, in the same
    // on-first-use way as the layout tag map.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Tells the data binding library which other mappers to consult alongside this one. Here that is
   * a single mapper, the one from the library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so repeated calls yield distinct mapper objects in
    // fresh lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-variable names, kept separate so that its table is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 is only a sizing hint for the SparseArray; the static block puts a single
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only id this mapper can turn into a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map. Java initializes a nested class on first use, so the
   * 39 puts below run only when getLayoutId is first called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, each ending in "_0";
     * values are R.layout ids. This map and INTERNAL_LAYOUT_ID_LOOKUP must list the same 39
     * layouts, or getLayoutId and getDataBinder would disagree about which layouts are known.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Example pairing: the tag accepted by the LAYOUT_ACTIVITYABOUTUS case maps back here to
      // R.layout.activity_about_us. INTERNAL_LAYOUT_ID_LOOKUP maps that id forward to 1, closing
      // the loop between the two lookups.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_important_links_0", R.layout.activity_important_links);
      sKeys.put("layout/activity_language_selection_0", R.layout.activity_language_selection);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_paper_0", R.layout.activity_news_paper);
      sKeys.put("layout/activity_notification_news_0", R.layout.activity_notification_news);
      sKeys.put("layout/activity_reporter_0", R.layout.activity_reporter);
      sKeys.put("layout/activity_reporter_application_form_0", R.layout.activity_reporter_application_form);
      sKeys.put("layout/activity_reporter_login_0", R.layout.activity_reporter_login);
      sKeys.put("layout/activity_search_news_0", R.layout.activity_search_news);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_upload_news_0", R.layout.activity_upload_news);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/dialog_layout_0", R.layout.dialog_layout);
      sKeys.put("layout/news_slide_0", R.layout.news_slide);
      sKeys.put("layout/row_announcements_0", R.layout.row_announcements);
      sKeys.put("layout/row_breaking_news_0", R.layout.row_breaking_news);
      sKeys.put("layout/row_file_download_0", R.layout.row_file_download);
      sKeys.put("layout/row_home_heading_0", R.layout.row_home_heading);
      sKeys.put("layout/row_home_news_featured_0", R.layout.row_home_news_featured);
      sKeys.put("layout/row_home_news_small_0", R.layout.row_home_news_small);
      sKeys.put("layout/row_important_link_0", R.layout.row_important_link);
      sKeys.put("layout/row_important_link_new_0", R.layout.row_important_link_new);
      sKeys.put("layout/row_language_0", R.layout.row_language);
      sKeys.put("layout/row_media_0", R.layout.row_media);
      sKeys.put("layout/row_news_latest_0", R.layout.row_news_latest);
      sKeys.put("layout/row_news_normal_0", R.layout.row_news_normal);
      sKeys.put("layout/row_newspaper_0", R.layout.row_newspaper);
      sKeys.put("layout/row_reporter_0", R.layout.row_reporter);
      sKeys.put("layout/row_slider_pager_0", R.layout.row_slider_pager);
      sKeys.put("layout/row_videos_latest_0", R.layout.row_videos_latest);
      sKeys.put("layout/row_videos_normal_0", R.layout.row_videos_normal);
      sKeys.put("layout/slider_newspaper_image_0", R.layout.slider_newspaper_image);
      // Last of the 39 entries. A tag not listed here, including a correct layout name with a
      // different suffix, makes getLayoutId return 0.
      sKeys.put("layout/slider_page_0", R.layout.slider_page);
    }
  }
}
