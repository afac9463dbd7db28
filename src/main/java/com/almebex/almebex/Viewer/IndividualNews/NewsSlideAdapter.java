/*
 * Builds one swipeable page per news item. Each page is a data-bound layout showing the featured
 * image, the HTML-rendered headline and body, and a parsed date, and has five share buttons. Each
 * button listener captures the page position and reads the item from the shared news list at click
 * time, then launches an external intent for one sharing service. The static helpers
 * filterByPackageName and urlEncode are used only by the Pinterest share and touch no adapter
 * state.
 */
package com.almebex.almebex.Viewer.IndividualNews;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.NewsSlideBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewsSlideAdapter extends PagerAdapter {
    private Context context;
    /**
     * Only the reference passed to the constructor is stored, so getCount and every click listener
     * read this list live.
     */
    private ArrayList<HomeResponse> news;


    public NewsSlideAdapter(Context context, ArrayList<HomeResponse> news) {
        this.news = news;
        this.context = context;

    }

    /**
     * instantiateItem returns the inflated root view itself as the page key, so an identity
     * comparison is enough to match a view to its page.
     */
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public int getCount() {
        return news.size();
    }

    /**
     * position is final so the click listeners below can capture it. They re-read
     * news.get(position) on each click rather than holding the item.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup viewGroup, final int position) {
        final NewsSlideBinding newsSlideBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.news_slide,viewGroup,false);

        // With no featured image no load is started, and the image view shows whatever the layout
        // defines.
        if(news.get(position).getBetterFeaturedImage()!=null){
            Glide.with(context).load(news.get(position).getBetterFeaturedImage().getSourceUrl()).into(newsSlideBinding.newsImage);
        }
        // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
        // single-argument form, and both branches set the same three fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newsSlideBinding.newsHeadline.setText(Html.fromHtml(news.get(position).getTitle().getRendered(), Html.FROM_HTML_MODE_LEGACY));
            newsSlideBinding.newsDateTimeTv.setText(Constants.parseDate(news.get(position).getDate()));
            newsSlideBinding.newsTextTv.setText(Html.fromHtml(news.get(position).getContent().getRendered(),Html.FROM_HTML_MODE_LEGACY));
        } else {
            newsSlideBinding.newsHeadline.setText(Html.fromHtml(news.get(position).getTitle().getRendered()));
            newsSlideBinding.newsDateTimeTv.setText(Constants.parseDate(news.get(position).getDate()));
            newsSlideBinding.newsTextTv.setText(Html.fromHtml(news.get(position).getContent().getRendered()));
        }



        newsSlideBinding.facebookShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Targets the Facebook app's share activity by explicit class name. If that app or
                // activity is absent, startActivity throws and the catch opens the web sharer in a
                // browser instead.
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.facebook.katana", "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, news.get(position).getLink());
                    context.startActivity(intent);
                }catch (Exception e){
                    String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + news.get(position).getLink();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
                    context.startActivity(intent);

                }


            }

        });


        newsSlideBinding.twitterShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status text joins the plain-text headline, the article link and a store
                // link. It is percent-encoded with Uri.encode and opened as a web URL, so any
                // browser or app handling that URL can take it.
                Intent intent = new Intent(Intent.ACTION_VIEW, null);
                String tweetTitle = Html.fromHtml(news.get(position).getTitle().getRendered()) + "\n" + "\n" + news.get(position).getLink()+"\n\n For more news Download AlmeBex App now : \n" +"\n https://play.google.com/store/apps/details?id=com.almebex.almebex\n";
                String tweetStatus = Uri.encode(tweetTitle);
                intent.setData(Uri.parse("http://twitter.com/?status=" + tweetStatus));
                context.startActivity(intent);
            }
        });


        newsSlideBinding.pinterestShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the headline as already rendered in the TextView, so HTML entities are
                // decoded before URL encoding.
                String description = newsSlideBinding.newsHeadline.getText().toString();
                String url = news.get(position).getLink();
                // An item without a featured image sends an empty media value, which urlEncode
                // passes through as an empty parameter.
                String media = news.get(position).getBetterFeaturedImage() != null
                        ? news.get(position).getBetterFeaturedImage().getSourceUrl() : "";
                // Each value is encoded separately so characters such as & or = inside the link
                // cannot split the query. For example, "a b&c" becomes "a+b%26c".
                final String pinterestUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                        urlEncode(url), urlEncode(media),
                        urlEncode(description));
                Intent pintIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestUrl));
                // Pins the intent to the Pinterest app when it handles this URL. Otherwise the
                // intent stays implicit and opens in whatever handles web links.
                filterByPackageName(context, pintIntent, "com.pinterest");
                view.getContext().startActivity(pintIntent);
            }
        });

        newsSlideBinding.gmailShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // queryIntentActivities lists every activity that accepts this plain-text send, so
                // the loop below can pick a mail app from them.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(news.get(position).getTitle().getRendered()) + "\n" + "\n" + news.get(position).getLink()+"\n\n For more news Download AlmeBex App now : \n" +"\n https://play.google.com/store/apps/details?id=com.almebex.almebex\n");
                PackageManager pm = context.getPackageManager();
                List<ResolveInfo> resolveInfos = pm.queryIntentActivities(emailIntent, 0);
                // Target the Gmail app directly when it is installed
                ResolveInfo gmailSelectedInfo = null;
                // The loop does not stop at a match, so when several activities qualify, the last
                // one in the returned list is chosen.
                for (ResolveInfo resolveInfo : resolveInfos) {
                    if (resolveInfo.activityInfo.packageName.endsWith(".gm") ||
                            resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                        gmailSelectedInfo = resolveInfo;
                    }

                }
                // With no match the intent stays implicit, and the system picks the handler or
                // asks the user.
                if (null != gmailSelectedInfo) {
                    emailIntent.setClassName(gmailSelectedInfo.activityInfo.packageName, gmailSelectedInfo.activityInfo.name);
                }
                context.startActivity(emailIntent);

            }
        });
        newsSlideBinding.whatsappShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("text/plain");
                // setPackage limits the intent to WhatsApp alone. When it is not installed,
                // startActivity throws ActivityNotFoundException and the catch shows a toast
                // instead.
                waIntent.setPackage("com.whatsapp");
                // Unlike the email and tweet text, this message carries only the link and the
                // store line, with no headline.
                String text = news.get(position).getLink()+"\n\n For more news Download AlmeBex App now : \n" +"\n https://play.google.com/store/apps/details?id=com.almebex.almebex\n";

                waIntent.putExtra(Intent.EXTRA_TEXT, text);

                try {
                    context.startActivity(waIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(view.getContext(), "Whatsapp have not been installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // ViewPager needs the page added to the container here. The same root is returned as the
        // key that isViewFromObject checks.
        viewGroup.addView(newsSlideBinding.getRoot());
        return newsSlideBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the news_slide layout's root to be a ScrollView; any other root type
        // throws ClassCastException here.
        container.removeView((ScrollView) object);
    }

    /**
     * Sets the intent's package to the first resolving activity whose lowercased package name
     * starts with packageName, so the argument must be lowercase to match. With no match the
     * intent is left unchanged.
     */
    public static void filterByPackageName(Context context, Intent payloadIntent, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(payloadIntent, 0);
        for (ResolveInfo rInfo : list) {
            if (rInfo.activityInfo.packageName.toLowerCase().startsWith(packageName)) {
                payloadIntent.setPackage(rInfo.activityInfo.packageName);
                return;
            }
        }
    }

    /**
     * Form-encodes s as UTF-8, so spaces become + and reserved characters become %XX. The catch
     * logs and returns an empty string, though every Java platform must support UTF-8.
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            return "";
        }
    }



}
