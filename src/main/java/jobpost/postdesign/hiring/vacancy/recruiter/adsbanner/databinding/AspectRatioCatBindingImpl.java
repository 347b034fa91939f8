/*
 * Concrete binding for a row whose root LinearLayout wraps one included layout; it keeps that
 * child binding in step and binds nothing of its own. A 64-bit mDirtyFlags, read and written while
 * synchronized on this, records what changed. invalidateAll and the field-change callback set
 * bits, hasPendingBindings reads them together with the child's state, and executeBindings clears
 * them and runs the child's bindings. The constructor must map the views first, then register the
 * child and the root tag, and only then invalidate.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AspectRatioCatBindingImpl extends RowCardCatImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root container, and the include inside it fills slot 1
        // with the nested binding for row_view_aspect_ratio_cat_img.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0,
            new String[] {"row_view_aspect_ratio_cat_img"},
            new int[] {1},
            new int[] {R.layout.row_view_aspect_ratio_cat_img});
        // No view besides these two needs an id lookup, so there is no id table.
        sViewsWithIds = null;
    }

    public AspectRatioCatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a two-element array laid out as
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AspectRatioCatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AspectRatioItemBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links the child binding to this parent so it is treated as part of this binding.
        setContainedBinding(this.categoryItem);
        this.container.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as -1L, with all bits set, and this call narrows it to 0x2.
                // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because
                // executeBindings does not read individual bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings rebind in the pass that requestRebind
        // schedules.
        categoryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so this object's monitor is not held while
        // the child checks its own state.
        if (categoryItem.hasPendingBindings()) {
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
        // Forwarded so the included layout observes the same owner as its parent.
        categoryItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AspectRatioItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AspectRatioItemBinding ItemLayout, int fieldId) {
        // Only fieldId 0 marks the child as changed. For example, onFieldChange(0, child, 0) sets
        // bit 0x1 and returns true, while fieldId 3 returns false and requests no rebind.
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
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // bindings sets a bit again and shows up as pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(categoryItem);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemLayout
    flag mapping end*/
}
