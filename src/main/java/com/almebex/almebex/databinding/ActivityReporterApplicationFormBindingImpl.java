/*
 * Concrete binding for the application form. A static table assigns each view id a slot, the
 * runtime walks the root view to fill a 25-slot array, and the private constructor casts each slot
 * to its widget type before passing it to the base class. Slot 0 holds the root RelativeLayout.
 * Change tracking is a single dirty flag word: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it, each under the object's lock. No variables or observable
 * fields are bound.
 */
package com.almebex.almebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almebex.almebex.R;

public class ActivityReporterApplicationFormBindingImpl extends ActivityReporterApplicationFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the runtime has no nested bindings to create.
        sIncludes = null;
        // Keys are view ids and values are slot indices 1 to 24; slot 0 is kept for the root,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.application_form_sv, 2);
        sViewsWithIds.put(R.id.application_name_til, 3);
        sViewsWithIds.put(R.id.change_image_button, 4);
        sViewsWithIds.put(R.id.remove_photo, 5);
        sViewsWithIds.put(R.id.application_email_til, 6);
        sViewsWithIds.put(R.id.application_number_til, 7);
        sViewsWithIds.put(R.id.rg_gender, 8);
        sViewsWithIds.put(R.id.rb_male, 9);
        sViewsWithIds.put(R.id.rb_female, 10);
        sViewsWithIds.put(R.id.rb_noGender, 11);
        sViewsWithIds.put(R.id.application_qualification_til, 12);
        sViewsWithIds.put(R.id.news_lang_tv, 13);
        sViewsWithIds.put(R.id.cb_english, 14);
        sViewsWithIds.put(R.id.cb_hindi, 15);
        sViewsWithIds.put(R.id.cb_urdu, 16);
        sViewsWithIds.put(R.id.application_aboutself_til, 17);
        sViewsWithIds.put(R.id.aciv_add_reference, 18);
        sViewsWithIds.put(R.id.rv_refernce, 19);
        sViewsWithIds.put(R.id.aciv_attachment, 20);
        sViewsWithIds.put(R.id.document_recycler_view, 21);
        sViewsWithIds.put(R.id.cb_terms_and_condition, 22);
        sViewsWithIds.put(R.id.tv_terms_and_condition, 23);
        sViewsWithIds.put(R.id.submit_button, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityReporterApplicationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the 24 mapped ids plus the root slot; it must grow with the table, or
        // mapBindings has no room for a new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityReporterApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers jump around:
        // bindings[18] becomes acivAddReference first, while bindings[1] becomes toolbar near the
        // end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it
        // rather than build another.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so any invalidation collapses to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because both the initial value
            // and invalidateAll leave a nonzero word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Starts with every bit set, because field initializers run before the constructor body; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll arriving afterwards
        // sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
