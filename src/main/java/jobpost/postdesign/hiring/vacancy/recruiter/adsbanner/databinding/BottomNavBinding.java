/*
 * Binds the bottom navigation layout: a root LinearLayout holding six entries, each made of a
 * container, an icon image and a text label, with no data variables bound to any of them. The
 * first constructor has ViewDataBinding.mapBindings walk the view tree into a 19-slot array,
 * placing each id-carrying view at the slot sViewsWithIds gives it. It then hands that array to
 * the second constructor, which casts the slots into the views passed up to BaseBinding. Binding
 * state is a single dirty flag: invalidateAll raises it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class BottomNavBinding extends BaseBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Pending binding state; -1 marks everything as dirty.
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;


    public BottomNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are slot 0 for the root plus the 18 ids mapped to slots 1 to 18 in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in three groups of six (images, then containers, then texts), each group
        // in the same entry order: category, create, home, mydesign, search, story. For example,
        // slots 5, 4 and 6 (img_category, lnr_cate, txt_category) lead their groups, so any slot
        // change in the static block must be matched here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[8]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[1]
                , (LinearLayoutCompat) bindings[16]
                , (LinearLayoutCompat) bindings[13]
                , (LinearLayoutCompat) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root layout, which has no entry in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view so later binding lookups on that view find it.
        setRootTag(root);
        // Overwrites the -1 with 1; hasPendingBindings treats any non-zero value as pending, so
        // the binding stays pending until executeBindings runs.
        invalidateAll();
    }

    // Maps each view id of the layout to its slot in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_home, 1);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_home, 2);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_home, 3);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_cate, 4);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_category, 5);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_category, 6);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_story, 7);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_story, 8);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_story, 9);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_create, 10);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_create, 11);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_create, 12);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_search, 13);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_search, 14);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_search, 15);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_mydesign, 16);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_mydesign, 17);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_mydesign, 18);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the flag; the lock matches the
            // other flag accesses, since Java does not guarantee atomic writes of a plain long
            // across threads.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored and every variable id gets true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
