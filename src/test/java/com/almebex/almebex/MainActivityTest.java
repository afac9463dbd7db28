/*
 * Robolectric tests for the main screen. Each test calls TestSupport.startServer first, then gets
 * MainActivity through start, which waits until the feed has all its rows and the drawer has an
 * adapter, and then drives the UI. One test walks the feed's sections, slider, taps, sticky header
 * and pull-to-refresh; one walks the drawer entries and search; one picks a language and checks
 * the restarted feed. Started activities are checked by popping intents from the shadow activity,
 * so each check consumes one intent.
 */
package com.almebex.almebex;

import static com.almebex.almebex.TestSupport.row;
import static com.almebex.almebex.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.almebex.almebex.Home.Model.Category.Item;
import com.almebex.almebex.Home.Model.Home.HomeResponse;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.Viewer.Announcements.AnnouncementActivity;
import com.almebex.almebex.Viewer.CategoryActivity;
import com.almebex.almebex.Viewer.HeaderItemDecorator;
import com.almebex.almebex.Viewer.IndividualNews.NewsActivity;
import com.almebex.almebex.Viewer.SearchNews.SearchNewsActivity;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Breaking header, slider, "Latest News" header, 4 latest rows, then Mumbai, India and Sports
     * (a header and 5 posts each) and the empty Audio News header.
     */
    private static final int FEED_ROWS = 26;

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 26 rows: 1 + 1 + 1 + 4 for the opening part, 3 × 6 for the three categories, and 1 for
        // Audio News. Both the feed and the drawer are read later, so the wait covers both.
        waitUntil(() -> activity.binding.rvHome.getAdapter().getItemCount() == FEED_ROWS
                && activity.binding.expandableListView.getExpandableListAdapter() != null);
        return activity;
    }

    /**
     * Throws if the view with that id is missing or is not a TextView, which fails the test.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Section titles by their row.
     */
    private static Map<String, Integer> headers(RecyclerView list) {
        Map<String, Integer> headers = new LinkedHashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int type = list.getAdapter().getItemViewType(i);
            // The test counts types 1 and 5 as section headers. LinkedHashMap keeps them in feed
            // order, e.g. Breaking News at row 0 and Latest News at row 2.
            if (type == 1 || type == 5) {
                headers.put(text(row(list, i), R.id.tv_category), i);
            }
        }
        return headers;
    }

    /**
     * The title of the article NewsActivity is started at.
     */
    private static String openedTitle(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        // The bundle carries the whole article list and the int extra carries the tapped index. A
        // missing index gives -1, so get fails and the test fails with it.
        List<HomeResponse> news = (List<HomeResponse>) intent.getBundleExtra("bundle").getSerializable("news array list");
        return news.get(intent.getIntExtra("position", -1)).getTitle().getRendered();
    }

    @Test
    public void homeFeedShowsSectionsAndOpensTappedNews() throws Exception {
        MainActivity activity = start(new Intent());
        RecyclerView list = activity.binding.rvHome;
        Map<String, Integer> headers = headers(list);
        assertEquals(Arrays.asList("Breaking News", "Latest News"), new ArrayList<>(headers.keySet()).subList(0, 2));
        // Titles after the first two are compared sorted, so the test does not fix the order of
        // the category sections.
        assertEquals(Arrays.asList("Audio News", "India", "Mumbai", "Sports"), headers.keySet().stream().skip(2).sorted().toList());

        SliderLayout slider = row(list, 1).findViewById(R.id.slider);
        String slide = slider.getCurrentSlider().getDescription();
        slider.getCurrentSlider().getView().performClick();
        assertEquals(slide, openedTitle(activity));

        // Row 4 is the second latest-news row; those rows sit at 3 to 6.
        View latest = row(list, 4);
        latest.performClick();
        assertEquals(text(latest, R.id.tv_text), openedTitle(activity));

        int mumbai = headers.get("Mumbai");
        View featured = row(list, mumbai + 1);
        featured.performClick();
        assertEquals(text(featured, R.id.tv_text), openedTitle(activity));
        // Tapping the section header itself opens the category, carrying its name and id 2.
        row(list, mumbai).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Mumbai", category.getStringExtra("category_name"));
        assertEquals(2, category.getIntExtra("category_id", 0));

        // The sticky header shows the section of the row at the top of the list.
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(mumbai + 2, 0);
        TestSupport.layout(list);
        // Drawing onto a 1080 by 1920 bitmap runs the item decorations. The private header field
        // of the first decoration is then read by reflection.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        Field header = HeaderItemDecorator.class.getDeclaredField("header");
        header.setAccessible(true);
        assertEquals("Mumbai", text((View) header.get(list.getItemDecorationAt(0)), R.id.tv_category));

        // A one-element array so the anonymous observer can set it.
        boolean[] cleared = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                cleared[0] = true;
            }
        });
        // The refresh listener is private, so it is read by reflection and called directly in
        // place of a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.binding.swiperefresh)).onRefresh();
        // Waiting for both a removal and the full count shows the feed was cleared and filled
        // again, not just left as it was.
        waitUntil(() -> cleared[0] && list.getAdapter().getItemCount() == FEED_ROWS);
        assertNotNull(((SliderLayout) row(list, 1).findViewById(R.id.slider)).getCurrentSlider());
        assertEquals(headers.keySet(), headers(list).keySet());
        assertEquals(FEED_ROWS, list.getAdapter().getItemCount());
    }

    @Test
    public void drawerListsEntriesAndOpensTheirScreens() {
        MainActivity activity = start(new Intent());
        ExpandableListView drawer = activity.binding.expandableListView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            titles.add(((Item) drawer.getExpandableListAdapter().getGroup(i)).getTitle());
        }
        assertEquals(Arrays.asList("Updates", "Video News", "Mumbai", "India", "Sports", "Audio News", "Important Links",
                "News Paper", "Terms & Conditions", "Disclaimer", "About Us", "Contact Us", "Become a Reporter", "Login"), titles);

        // India is expected to expand on tap, so tapping its group starts no activity.
        drawer.performItemClick(null, titles.indexOf("India"), 0);
        assertTrue(drawer.isGroupExpanded(titles.indexOf("India")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With India expanded, the flat position after it is its first child, which opens the
        // category with id 31.
        drawer.performItemClick(null, titles.indexOf("India") + 1, 0);
        Intent child = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), child.getComponent().getClassName());
        assertEquals(31, child.getIntExtra("category_id", 0));
        // Collapsing puts flat positions back in line with group indices. Audio News needs this,
        // because it comes after India.
        drawer.collapseGroup(titles.indexOf("India"));

        drawer.performItemClick(null, titles.indexOf("Mumbai"), 0);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("category_id", 0));
        drawer.performItemClick(null, titles.indexOf("Updates"), 0);
        assertEquals(AnnouncementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.performItemClick(null, titles.indexOf("Audio News"), 0);
        assertEquals("No Audio News", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(R.id.search);
        assertEquals(SearchNewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity is started after logging in. Its last group, at index 13, must read
        // Reporter Section where Login was.
        PreferenceUtil.setLoggedIn(true);
        ExpandableListView loggedIn = start(new Intent()).binding.expandableListView;
        assertEquals("Reporter Section", ((Item) loggedIn.getExpandableListAdapter().getGroup(titles.size() - 1)).getTitle());
    }

    @Test
    public void pickedLanguageIsStoredAndItsNewsShown() {
        MainActivity activity = start(new Intent());
        shadowOf(activity).clickMenuItem(R.id.change_language);
        ViewGroup dialog = (ViewGroup) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        // The apply button is taken to be the dialog's last child.
        Button apply = (Button) dialog.getChildAt(dialog.getChildCount() - 1);
        apply.performClick();
        // With no language picked, apply only shows a toast and stores nothing.
        assertEquals("Please Select A language", ShadowToast.getTextOfLatestToast());
        assertNull(PreferenceUtil.getLanguage());

        // Row 1 of the language list is expected to store hi.
        row(dialog.findViewById(R.id.rv_change_language), 1).findViewById(R.id.rb_language).performClick();
        apply.performClick();
        assertEquals("hi", PreferenceUtil.getLanguage());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        RecyclerView list = start(restart).binding.rvHome;
        // Row 3 is the first latest-news row; its text must consist only of Devanagari letters and
        // whitespace.
        assertTrue(text(row(list, 3), R.id.tv_text).matches("[\\p{InDevanagari}\\s]+"));
    }
}
