/*
 * Concrete binding for the search fragment layout: a root LinearLayout, a RelativeLayout that
 * wraps the error include, and fourteen views found by id. The error include is the only nested
 * binding and the only observed local field. Construction maps all seventeen slots in one tree
 * walk, passes most of them to the superclass, and keeps the root and error container here. After
 * that, invalidateAll, onFieldChange, hasPendingBindings and executeBindings share mDirtyFlags
 * under a lock on this, with 0x2 meaning a full invalidation and 0x1 meaning the error binding
 * changed.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is rootLayout, 1 is the error container, 2 is the layout_error
        // binding included inside slot 1, and 3 through 16 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {R.layout.layout_error});
        // Each entry maps a view id to the slot where mapBindings stores that view. For example,
        // R.id.search_view lands in slot 3 and R.id.rv_poster_cate in slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.txt_search_no_result, 5);
        sViewsWithIds.put(R.id.lnr_category, 6);
        sViewsWithIds.put(R.id.rv_searchtag, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.lnr_cate, 9);
        sViewsWithIds.put(R.id.rv_cate, 10);
        sViewsWithIds.put(R.id.rv_tag, 11);
        sViewsWithIds.put(R.id.lnr_poster, 12);
        sViewsWithIds.put(R.id.rv_poster, 13);
        sViewsWithIds.put(R.id.loadmore_progress, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.rv_poster_cate, 16);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The RelativeLayout from slot 1 that holds the error include. It is assigned here rather than
     * in the superclass.
     */
    @NonNull
    public final RelativeLayout errorView;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has length 17, indexed as in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the slots come out
        // of sequence; for example, slot 4 comes second and slot 9 third. The 1 makes the error
        // binding local field 0.
        super(bindingComponent, root, 1
            , (ErrorLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[5]
            );
        // Registers the error include as a child binding of this one.
        setContainedBinding(this.errorLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left for binding lookup, so the view's own tag is free.
        this.rootLayout.setTag(null);
        this.errorView = (android.widget.RelativeLayout) bindings[1];
        this.errorView.setTag(null);
        // Puts this binding on the root view so a later bind call finds it instead of building a
        // second one.
        setRootTag(root);
        // Runs last, once every field is set, because invalidation touches errorLayout and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits -1L that the field starts with. Bit 0x2 is set only here
                // and marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The error binding is invalidated along with this one, so both rebind in the same
        // scheduled pass.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while its own flags are non-zero or while the error
        // include still has work queued.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner as this fragment binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        // fieldId 0 marks the whole error binding as changed and sets bit 0x1. Any other fieldId
        // returns false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change that arrives mid-pass is seen as a new
            // pending change.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ErrorLayout
    flag mapping end*/
}
