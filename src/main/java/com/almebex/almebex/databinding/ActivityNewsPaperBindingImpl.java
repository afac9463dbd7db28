/*
 * Builds the newspaper list binding from an inflated root. A static id table tells mapBindings
 * which array slot each view goes into. The private constructor casts those slots into the base
 * fields, tags the root, and schedules a rebind. Binding passes only clear the dirty flag, because
 * the class holds no variables or observed fields.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class ActivityNewsPaperBindingImpl extends ActivityNewsPaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the toolbar, list and progress bar take slots 1 to 3 and
        // the array needs 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_newspaper, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNewsPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the progress bar comes
        // from slot 3, the list from slot 2 and the toolbar from slot 1. The 0 means no observable
        // fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
