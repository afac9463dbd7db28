package com.almebex.almebex;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.stubs.NewsServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the stand-in server on the base_url port, waiting for its answers, and
 * laying out list rows so they can be tapped.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static NewsServer startServer() {
        return NewsServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the row at position into view and lays the list out, so the row is attached.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position);
        }
        return holder.itemView;
    }

    public static void layout(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }
}
