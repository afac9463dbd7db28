/*
 * Binds the main layout to ActivityMainBinding. One mapping pass over the view tree fills seven
 * slots, and the private constructor casts each slot into the matching parent field. Because the
 * root is the DrawerLayout itself, it is stored as the drawer field instead of a separate root
 * field. The flag methods mark a rebind as pending until executeBindings clears it.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order: toolbar 1, ad view 2, swipe container 3, home list 4, progress bar 5,
        // expandable list 6, and slot 0 is the root drawer.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.rv_home, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.expandable_list_view, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root drawer plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The drawer is the root, so its tag is the one cleared before setRootTag attaches this
        // binding.
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending until executeBindings resets the flags
                // to 0.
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

    /**
     * All bits start set; the constructor's invalidateAll then narrows the flags to 0x1, so the
     * binding is still pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under this object's lock, the same lock that
            // invalidateAll and hasPendingBindings use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
