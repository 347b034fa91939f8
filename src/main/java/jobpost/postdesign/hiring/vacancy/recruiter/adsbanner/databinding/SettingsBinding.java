/*
 * Binds a settings screen with a LinearLayout root and eighteen id-tagged views: three images,
 * twelve LinearLayout rows, a rating bar, a cache size text and a version text. mapBindings fills
 * nineteen slots, slot 0 for the root and slots 1 to 18 as listed in sViewsWithIds, and the
 * constructor hands them to the superclass in that class's parameter order. With no includes or
 * variables, dirtyFlags only tracks whether a rebind is queued: it is 1 after invalidateAll and 0
 * after executeBindings.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class SettingsBinding extends SettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearRoot;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index read in the constructor. Slot 10 is the cache
        // size text and slot 17 the version text, and both are cast to CustomTextView.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_help_menu, 2);
        sViewsWithIds.put(R.id.lnr_draft, 3);
        sViewsWithIds.put(R.id.lnr_collection, 4);
        sViewsWithIds.put(R.id.lnr_purchase, 5);
        sViewsWithIds.put(R.id.lnr_moreapps, 6);
        sViewsWithIds.put(R.id.lnr_feedback, 7);
        sViewsWithIds.put(R.id.lnr_delete, 8);
        sViewsWithIds.put(R.id.lnr_cache, 9);
        sViewsWithIds.put(R.id.txt_cache_size, 10);
        sViewsWithIds.put(R.id.lnr_help, 11);
        sViewsWithIds.put(R.id.img_help, 12);
        sViewsWithIds.put(R.id.lnrVideo, 13);
        sViewsWithIds.put(R.id.lnr_privacy, 14);
        sViewsWithIds.put(R.id.lnr_aboutus, 15);
        sViewsWithIds.put(R.id.ratingbar, 16);
        sViewsWithIds.put(R.id.txt_version, 17);
        sViewsWithIds.put(R.id.lnr_share, 18);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the root at slot 0 plus the eighteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange has nothing to route. The casts follow the superclass
        // parameter order, not slot order: slot 15 comes before slot 9.
        super(bindingComponent, root, 0,

                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[15], (LinearLayout) bindings[9], (LinearLayout) bindings[4],
                (LinearLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[7],
                (LinearLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[14],
                (LinearLayout) bindings[5], (LinearLayout) bindings[18], (LinearLayout) bindings[13],
                (RatingBar) bindings[16], (CustomTextView) bindings[10], (CustomTextView) bindings[17]);
        // invalidateAll at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1L;
        this.linearRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root; setRootTag then ties the root
        // view to this binding.
        this.linearRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared and no view is written, so a rebind never changes any view.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind makes hasPendingBindings report true until the
            // scheduled pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
