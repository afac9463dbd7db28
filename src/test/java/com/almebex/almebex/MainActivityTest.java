package com.almebex.almebex;

import static com.almebex.almebex.TestSupport.row;
import static com.almebex.almebex.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.Home.Adapter.HomeAdapter;
import com.almebex.almebex.Viewer.IndividualNews.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void homeFeedLoads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.binding.rvHome;
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        assertEquals(5, list.getAdapter().getItemViewType(0));
        assertEquals("Breaking News", ((TextView) row(list, 0).findViewById(R.id.tv_category)).getText().toString());
        row(list, 3).findViewById(R.id.ll_main).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        System.out.println(intent.getIntExtra("position", -1));
    }
}
