/*
 * Builds the upload form binding from an inflated root. The static table gives each of nine views
 * an array slot that mapBindings fills. The private constructor casts each slot into the matching
 * base field, tags the root and requests a rebind. No variables or observed fields exist, so each
 * binding pass only clears the dirty flag.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class ActivityUploadNewsBindingImpl extends ActivityUploadNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, and the toolbar through the progress bar take slots 1 to 9 in
        // layout order. That makes the array 10 long: for example, the add video button sits at
        // slot 5 and the submit button at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.upload_headline_til, 2);
        sViewsWithIds.put(R.id.upload_news_til, 3);
        sViewsWithIds.put(R.id.add_image_button, 4);
        sViewsWithIds.put(R.id.add_video_button, 5);
        sViewsWithIds.put(R.id.add_audio_button, 6);
        sViewsWithIds.put(R.id.rv_media, 7);
        sViewsWithIds.put(R.id.submit_news_button, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityUploadNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUploadNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is audio 6, image 4, video 5, progress 9, media list 7, submit 8,
        // toolbar 1, headline 2, news text 3. It must keep matching the base parameters, because
        // the buttons share a type and the input layouts share a type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field is assigned, so any rebind it schedules runs on a
        // fully built binding.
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
