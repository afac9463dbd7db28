/*
 * Concrete binding for the reporter screen. Slot indices 1 to 7 are assigned to view ids,
 * mapBindings fills an 8-entry array from the root view, and the constructor casts each entry and
 * hands it to ActivityReporterBinding. The root RelativeLayout takes slot 0 and is recorded as the
 * binding's root. A single dirty bit is set by invalidateAll and cleared by executeBindings under
 * the object's lock; there are no variables or observed fields.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class ActivityReporterBindingImpl extends ActivityReporterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the id slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_reporter_name, 2);
        sViewsWithIds.put(R.id.upload_news_button, 3);
        sViewsWithIds.put(R.id.logout_button, 4);
        sViewsWithIds.put(R.id.tv_no_news, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.rv_reporter_news, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityReporterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReporterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so bindings[4] becomes logoutButton first and
        // bindings[1] becomes toolbar fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapBindings has read it; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, so invalidating always leaves exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so hasPendingBindings
            // turns false once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can mark this binding dirty.
        return false;
    }
}
