/*
 * Drives one activity end to end under Robolectric and reports what it shows. start() brings up
 * the in-process server first, so the activity's requests get answers, then runs the main looper
 * until no ProgressBar is shown and one more second has passed. The recursive helpers walk the
 * decor view tree: anyShown stops at the first shown view of a type, collect gathers visible
 * non-empty TextViews, and top and left give screen coordinates for ordering them.
 */
package com.almebex.almebex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start command (see README), run by surefire only on request: starts the stand-in
 * server, opens MainActivity (or the activity named by -Dactivity) under Robolectric, waits for it
 * to load, prints the texts on screen from top to bottom and writes the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        // The property takes a fully qualified class name; asSubclass throws ClassCastException
        // when that class is not an Activity.
        Class<? extends Activity> type = Class.forName(System.getProperty("activity", MainActivity.class.getName())).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        View screen = activity.getWindow().getDecorView();
        // A screen that never shows a ProgressBar passes at once; otherwise waitUntil fails after
        // ten seconds.
        TestSupport.waitUntil(() -> !anyShown(screen, ProgressBar.class));
        long settle = System.currentTimeMillis() + 1000;
        // Keeps idling the main looper for one more second, so work posted after the last spinner
        // is hidden still runs before the screen is read.
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settle);
        // Measures and lays out the decor view (1080x1920 when it has no size yet), so positions
        // are current and createBitmap gets a non-zero width and height.
        TestSupport.layout(screen);
        List<TextView> texts = new ArrayList<>();
        collect(screen, texts);
        // Reading order: top edge first, then left edge. For example, texts at (x=200, y=100) and
        // (x=20, y=100) print the x=20 one first.
        texts.sort((a, b) -> top(a) != top(b) ? Integer.compare(top(a), top(b)) : Integer.compare(left(a), left(b)));
        System.out.println("Screen of " + type.getSimpleName() + ":");
        for (TextView text : texts) {
            System.out.println("  " + text.getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    private static boolean anyShown(View view, Class<? extends View> type) {
        // isShown also requires every ancestor to be visible, so a bar inside a hidden parent does
        // not count.
        if (type.isInstance(view) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (anyShown(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View view, List<TextView> texts) {
        Rect visible = new Rect();
        // Prunes whole subtrees that are hidden or fully clipped, so their children are never
        // visited.
        if (!view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    private static int left(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }
}
