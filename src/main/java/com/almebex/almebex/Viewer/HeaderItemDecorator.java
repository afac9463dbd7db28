/*
 * Draws a sticky section header on top of a RecyclerView after its rows are drawn. For the first
 * visible row, it asks the adapter, through StickyHeaderInterface, which header row starts that
 * row's section. It then binds and measures one reused header view and draws it at the top. If the
 * row touching the header's bottom edge is itself a header, the drawing moves up by the overlap,
 * so the incoming header seems to push the old one away.
 */
package com.almebex.almebex.Viewer;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of the list drawn over the list; the next section's
 * header pushes it up as it arrives.
 */
public class HeaderItemDecorator extends RecyclerView.ItemDecoration {
    private final StickyHeaderInterface listener;
    /**
     * One inflated header view, rebound on every draw and replaced only when the layout id
     * changes.
     */
    private View header;
    /**
     * Layout id the current header view was inflated from.
     */
    private int headerLayout;

    public HeaderItemDecorator(RecyclerView recyclerView, StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // getChildAt(0) is the topmost attached row; with no row, or one with no adapter position,
        // nothing is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        View currentHeader = getHeader(parent, headerPosition);
        View childInContact = getChildInContact(parent, currentHeader.getBottom());
        int offset = 0;
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)) {
                // Example: with a 60 px header and the next header's top at 40 px, the offset is
                // -20, so the old header is drawn 20 px higher and its bottom meets the new
                // header's top.
                offset = childInContact.getTop() - currentHeader.getHeight();
            }
        }
        // save and restore keep the translation from carrying over into later drawing on the same
        // canvas.
        c.save();
        c.translate(0, offset);
        currentHeader.draw(c);
        c.restore();
    }

    private View getHeader(RecyclerView parent, int headerPosition) {
        int layout = listener.getHeaderLayout(headerPosition);
        // Inflating again is skipped when this section uses the same layout as the last one.
        if (header == null || layout != headerLayout) {
            header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            headerLayout = layout;
        }
        listener.bindHeaderData(header, headerPosition);
        // The width matches the list exactly and the height is left open, so the header takes its
        // own height, with the list's padding taken off both.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), params.width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), params.height));
        // It is laid out at 0,0 because it is never attached to the list; onDrawOver places it by
        // moving the canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Finds the row whose span covers contactPoint: its top is at or above the point and
            // its bottom below it.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    /**
     * Implemented by the adapter: which rows are headers, and how a header row is drawn.
     */
    public interface StickyHeaderInterface {
        /**
         * Adapter position of the header row that starts the section holding itemPosition.
         */
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
