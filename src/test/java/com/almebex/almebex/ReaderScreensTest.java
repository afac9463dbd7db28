/*
 * Exercises the reading screens against the local server started before every test. It covers
 * category lists, the article pager and its share buttons, search, announcements with
 * pull-to-refresh, failing requests, important links, newspaper pages, videos and the static text
 * pages. The helpers share one pattern: open an activity through Robolectric, wait with waitUntil
 * until an asynchronous load has installed a RecyclerView adapter, then read rows through
 * TestSupport.row or tap a view and inspect the next intent the activity started. The expected
 * texts, counts and urls are those the server serves, so changes to its data must be mirrored
 * here.
 */
package com.almebex.almebex;

import static com.almebex.almebex.TestSupport.row;
import static com.almebex.almebex.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Network.ApiClient;
import com.almebex.almebex.Network.NetworkService;
import com.almebex.almebex.StaticPages.AboutUsActivity;
import com.almebex.almebex.StaticPages.ContactUsActivity;
import com.almebex.almebex.StaticPages.DisclaimerActivity;
import com.almebex.almebex.StaticPages.TermsActivity;
import com.almebex.almebex.Viewer.Announcements.AnnouncementActivity;
import com.almebex.almebex.Viewer.CategoryActivity;
import com.almebex.almebex.Viewer.ImportantLinks.ImportantLinksActivity;
import com.almebex.almebex.Viewer.IndividualNews.NewsActivity;
import com.almebex.almebex.Viewer.NewsPaper.NewsPaperActivity;
import com.almebex.almebex.Viewer.NewsPaper.NewsPaperImageActivity;
import com.almebex.almebex.Viewer.SearchNews.SearchNewsActivity;
import com.almebex.almebex.Viewer.SliderAdapter;
import com.almebex.almebex.videos.VideoListActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ReaderScreensTest {
    @Before
    public void setUp() {
        // The server must be running before any screen is opened, since the tests open screens
        // that load their content over the network.
        TestSupport.startServer();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Points the intent at the requested activity, so callers can pass bare extras without
        // setting a component, and runs the full setup lifecycle before returning.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    private static RecyclerView loaded(Activity activity, int id) {
        // Loads finish on another thread, so this polls until the view is a RecyclerView with an
        // adapter attached; reading earlier would find an empty or missing list.
        waitUntil(() -> activity.findViewById(id) instanceof RecyclerView && ((RecyclerView) activity.findViewById(id)).getAdapter() != null);
        return activity.findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View page(ViewPager pager) {
        // Lays the pager out first so child positions are real. The shown page is the child whose
        // left edge equals the current horizontal scroll offset, and the AssertionError fires if
        // no child lines up.
        TestSupport.layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no current page");
    }

    private static Intent tap(Activity activity, View view) {
        // Clicks the view, then returns the intent the click started, or null when the click
        // started nothing.
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryListsPostsWithBannersAndOpensTappedPost() {
        CategoryActivity activity = open(CategoryActivity.class, new Intent().putExtra("category_name", "Mumbai").putExtra("category_id", 2));
        RecyclerView list = loaded(activity, R.id.news_recyclerview);
        // Seven items with view type 2 at position 5 show that the adapter mixes a second kind of
        // row in with the posts; row 6 is still a post row with a headline.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemViewType(5));
        assertEquals("Mumbai civic polls set for April", text(row(list, 6), R.id.tv_text));
        Intent intent = tap(activity, row(list, 6).findViewById(R.id.ll_main));
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        // The position extra indexes the list of posts serialized into the bundle, so row 6 must
        // map to the post with id 101 in that list.
        List<HomeResponse> news = (List<HomeResponse>) intent.getBundleExtra("bundle").getSerializable("news array list");
        assertEquals(101, news.get(intent.getIntExtra("position", -1)).getId());
        assertEquals("Mumbai", intent.getStringExtra("category name"));
        // The stand-in has no category of 25+ posts, so the pager is given a longer list.
        List<HomeResponse> many = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            // Gson's lenient parsing accepts the unquoted keys and single quotes, giving 32
            // minimal posts with ids 0 to 31.
            many.add(new Gson().fromJson("{id:" + i + ",date:'',title:{rendered:'P" + i + "'}}", HomeResponse.class));
        }
        ((ViewPager) activity.findViewById(R.id.slideviewpager)).setAdapter(new SliderAdapter(activity, "Mumbai", many));
        list = loaded(activity, R.id.news_recyclerview);
        // With 32 posts the list has a row 31, and the intent it starts must carry position 25,
        // not 31.
        assertEquals(25, tap(activity, row(list, 31).findViewById(R.id.ll_main)).getIntExtra("position", -1));
    }

    private static NewsActivity article() {
        // Taps row 3 of a real category list, so the article screen gets the same extras a user's
        // tap would give it.
        CategoryActivity category = open(CategoryActivity.class, new Intent().putExtra("category_name", "Mumbai").putExtra("category_id", 2));
        Intent intent = tap(category, row(loaded(category, R.id.news_recyclerview), 3).findViewById(R.id.ll_main));
        return open(NewsActivity.class, intent);
    }

    @Test
    public void recycledRowDropsTheImageOfItsPreviousPost() {
        CategoryActivity activity = open(CategoryActivity.class, new Intent().putExtra("category_name", "Politics").putExtra("category_id", 3));
        RecyclerView list = loaded(activity, R.id.news_recyclerview);
        ImageView image = row(list, 2).findViewById(R.id.iv_image);
        // Row 2's image must load first, so the null check below shows that rebinding cleared it,
        // not that it never loaded.
        waitUntil(() -> image.getDrawable() != null);
        // Row 1 holds the one post of the category without a featured image.
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(2), 1);
        assertNull(image.getDrawable());
    }

    @Test
    public void articleShowsTextPagesAndShares() {
        NewsActivity activity = article();
        ViewPager pager = activity.findViewById(R.id.news_view_pager);
        View page = page(pager);
        assertEquals("Mumbai seat goes to a by-election", text(page, R.id.news_headline));
        assertTrue(text(page, R.id.news_text_tv).startsWith("The election commission of India"));
        // Moves to the next article without animation, so the pager has settled before page()
        // looks for the shown child.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        page = page(pager);
        assertEquals("Thousands run the Mumbai marathon", text(page, R.id.news_headline));
        // Each share button must start a send or view intent whose text or url contains the
        // current article's link.
        Intent whatsapp = tap(activity, page.findViewById(R.id.whatsapp_share_iv));
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://news.example/marathon"));
        Intent twitter = tap(activity, page.findViewById(R.id.twitter_share_iv));
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertTrue(twitter.getDataString().startsWith("http://twitter.com/?status=Thousands"));
        // The status query parameter is read decoded, so the article link must sit inside the
        // shared status text itself.
        assertTrue(twitter.getData().getQueryParameter("status").contains("https://news.example/marathon"));
        Intent gmail = tap(activity, page.findViewById(R.id.gmail_share_iv));
        assertEquals(Intent.ACTION_SEND, gmail.getAction());
        assertTrue(gmail.getStringExtra(Intent.EXTRA_TEXT).contains("https://news.example/marathon"));
        // From here on, Robolectric only starts activities that resolve to an installed app. The
        // package-targeted share intent therefore cannot start, and the screen must show its
        // not-installed toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.whatsapp_share_iv).performClick();
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsMatchingPostsOrShowsNoResult() {
        SearchNewsActivity activity = open(SearchNewsActivity.class);
        SearchView search = activity.findViewById(R.id.search);
        // Submitting the query starts the search; the lowercase word in the one matching headline
        // shows that matching ignores case.
        search.setQuery("Marathon", true);
        RecyclerView list = loaded(activity, R.id.news_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Thousands run the Mumbai marathon", text(row(list, 0), R.id.tv_text));
        search.setQuery("volcano", true);
        // A query with no match must show the no-result text and hide the slider.
        waitUntil(() -> activity.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.slideviewpager).getVisibility());
    }

    @Test
    public void updatesListAnnouncementsAndKeepThemOnRefresh() {
        AnnouncementActivity activity = open(AnnouncementActivity.class);
        RecyclerView list = loaded(activity, R.id.rv_announcements);
        assertEquals("Water supply cut in Andheri on Tuesday", text(row(list, 0), R.id.tv_announcement_text));
        // Compared with the app's own formatter rather than fixed text, since the relative wording
        // depends on the current date.
        assertEquals(Constants.parseDateAnnouncement("2026-03-03 10:00:00"), text(row(list, 3), R.id.tv_announcement_date));
        // 3L keeps the product in long: 3 × 365 × 86,400,000 ms is 94,608,000,000, far past the
        // int limit of about 2.1 billion. Leap days are ignored, so this is slightly under three
        // calendar years.
        long threeYearsAgo = System.currentTimeMillis() - 3L * 365 * 24 * 60 * 60 * 1000;
        assertEquals("3 years ago", Constants.parseDateAnnouncement(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(threeYearsAgo)));
        // Both formatters are checked: the announcement one takes a space between date and time,
        // the other an ISO-style T.
        assertEquals("3 years ago", Constants.parseDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(threeYearsAgo)));
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swiperefresh);
        refresh.setRefreshing(true);
        // Keeping the old adapter lets the wait below tell that the refresh installed a new one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // setRefreshing(true) does not call the refresh listener, so the test reads the private
        // mListener field and calls onRefresh itself, as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitUntil(() -> list.getAdapter() != before && !refresh.isRefreshing());
        // The reloaded list must still hold all four announcements.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Property tax deadline extended to March 31", text(row(list, 3), R.id.tv_announcement_text));
    }

    @Test
    public void errorStatusStopsTheIndicators() {
        // Every path under missing/ answers 404 with no body.
        ReflectionHelpers.setStaticField(ApiClient.class, "networkService", new Retrofit.Builder()
                .baseUrl(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "missing/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(NetworkService.class));
        try {
            // All three screens are opened first, and then each one must hide its progress bar, so
            // the failure path has to stop the indicator on every screen.
            Activity[] screens = {open(AnnouncementActivity.class), open(ImportantLinksActivity.class),
                    open(CategoryActivity.class, new Intent().putExtra("category_name", "Mumbai").putExtra("category_id", 2))};
            for (Activity screen : screens) {
                waitUntil(() -> screen.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            }
            // Only the latest toast is checked, so this shows that at least one screen reported
            // the failure.
            assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared in finally, so the failing service leaves the static field even when an
            // assertion above fails.
            ReflectionHelpers.setStaticField(ApiClient.class, "networkService", null);
        }
    }

    @Test
    public void importantLinksFilterAndOpen() {
        ImportantLinksActivity activity = open(ImportantLinksActivity.class);
        RecyclerView list = loaded(activity, R.id.rv_imp_links);
        assertEquals(5, list.getAdapter().getItemCount());
        SearchView search = activity.findViewById(R.id.search);
        // Filtering runs as the text changes, without submitting; the uppercase query still
        // matches one link, so matching ignores case.
        search.setQuery("RAIL", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Railway Enquiry", text(row(list, 0), R.id.tv_cat));
        // Tapping the card must open that link's url in a viewer.
        Intent intent = tap(activity, row(list, 0).findViewById(R.id.cv_parent));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://railway.example/enquiry", intent.getDataString());
    }

    @Test
    public void newsPaperOpensTappedPage() {
        NewsPaperActivity activity = open(NewsPaperActivity.class);
        RecyclerView list = loaded(activity, R.id.rv_newspaper);
        assertEquals(4, list.getAdapter().getItemCount());
        Intent intent = tap(activity, row(list, 2).findViewById(R.id.newspaper_cv));
        assertEquals(NewsPaperImageActivity.class.getName(), intent.getComponent().getClassName());
        // The image screen gets the tapped index and the full url list, and must start its pager
        // on that index.
        assertEquals(2, intent.getIntExtra("current position", -1));
        List<String> urls = (List<String>) intent.getBundleExtra("bundle").getSerializable("image url list");
        assertTrue(urls.get(2).endsWith("/images/page3.png"));
        ViewPager pager = open(NewsPaperImageActivity.class, intent).findViewById(R.id.news_image_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void videosOpenTappedLink() {
        VideoListActivity activity = open(VideoListActivity.class);
        RecyclerView list = loaded(activity, R.id.rv_videos);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Budget explained in five minutes", text(row(list, 1), R.id.tv_video_title));
        // Here the whole row takes the tap, unlike the other lists where a child view is clicked.
        Intent intent = tap(activity, row(list, 1));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://videos.example/watch/v1002", intent.getDataString());
    }

    @Test
    public void staticPagesShowTheirText() {
        Class<?>[] pages = {TermsActivity.class, DisclaimerActivity.class, AboutUsActivity.class, ContactUsActivity.class};
        int[] texts = {R.string.terms_text, R.string.disclaimer_text, R.string.about_us_text, R.string.contact_us_text};
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(pages[i].asSubclass(Activity.class));
            // Each page is searched from the window's decor view, and its tv_text must equal that
            // page's string resource.
            assertEquals(page.getString(texts[i]), text(page.getWindow().getDecorView(), R.id.tv_text));
        }
    }
}
