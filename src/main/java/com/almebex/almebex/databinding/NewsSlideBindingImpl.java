/*
 * Builds a news page binding from an inflated root whose outer view is a ScrollView. mapBindings
 * uses the static id table to fill a ten-entry array. The private constructor casts those entries
 * into the base fields, tags the root and requests a rebind. No variables or observed fields are
 * kept, so binding passes only clear the dirty flag.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class NewsSlideBindingImpl extends NewsSlideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView. The image is 1, the headline 2, the date and time 3, the
        // five share icons 4 to 8 and the body text 9, for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 1);
        sViewsWithIds.put(R.id.news_headline, 2);
        sViewsWithIds.put(R.id.news_date_time_tv, 3);
        sViewsWithIds.put(R.id.facebook_share_iv, 4);
        sViewsWithIds.put(R.id.twitter_share_iv, 5);
        sViewsWithIds.put(R.id.pinterest_share_iv, 6);
        sViewsWithIds.put(R.id.gmail_share_iv, 7);
        sViewsWithIds.put(R.id.whatsapp_share_iv, 8);
        sViewsWithIds.put(R.id.news_text_tv, 9);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public NewsSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the base parameter at the same position: the first share icon is slot
        // 4, the next slot 7, then date 3, headline 2, image 1, body 9, and the remaining icons 6,
        // 5 and 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // The cast expects the root to be a ScrollView, and a different root type in the layout
        // would throw ClassCastException here.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
