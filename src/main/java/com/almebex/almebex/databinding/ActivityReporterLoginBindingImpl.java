/*
 * Concrete login binding. The ids for toolbar, username, password and button take slots 1 to 4,
 * mapBindings fills a 5-slot array from the root, and the constructor casts each slot into the
 * base class fields. Slot 0 is the root RelativeLayout, whose layout tag is cleared before the
 * binding records itself on the root. Dirty tracking is one bit guarded by the object's lock, and
 * there are no variables.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class ActivityReporterLoginBindingImpl extends ActivityReporterLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.reporter_login_username, 2);
        sViewsWithIds.put(R.id.reporter_login_password, 3);
        sViewsWithIds.put(R.id.reporter_login_button, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityReporterLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the four ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReporterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the password layout and bindings[2] the username, matching the base
        // constructor's alphabetical order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first executeBindings
        // pass.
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
                // Nonzero from construction until executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means an invalidate after this point
            // sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change can mark this binding dirty.
        return false;
    }
}
