/*
 * Fills ActivityPickColorBinding's view fields from one mapBindings pass and keeps an included
 * ad-banner binding, toolbar, in step with this one. mDirtyFlags records what still needs binding:
 * invalidateAll and onChangeToolbar set bits, executeBindings clears them, and hasPendingBindings
 * reads them. invalidateAll, executeBindings and setLifecycleOwner also pass the call on to
 * toolbar, and hasPendingBindings checks toolbar as well.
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

public class ColorPickerBinding extends ActivityPickColorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has ten slots. Slots 0 and 1 hold the root and an inner LinearLayout, slot 2
        // holds the included layout_adbanner placed inside view 1, and slots 3 to 9 hold the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_adbanner"}, new int[]{2},
                new int[]{R.layout.layout_adbanner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.img_putcolor, 4);
        sViewsWithIds.put(R.id.txt_head, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_done, 7);
        sViewsWithIds.put(R.id.txt_colorcode, 8);
        sViewsWithIds.put(R.id.img_base, 9);
    }

    public ColorPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ColorPickerBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Local field count 1 covers the included toolbar, which is observed as local field 0. The
        // arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
                , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // Makes this binding the container of toolbar, so a rebind that toolbar requests goes
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. toolbar is asked only when they are 0, for example
        // right after executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x2 by replacing the mask rather than OR-ing into it. Any
            // pending 0x1 is covered by the full rebind, and toolbar is invalidated separately
            // next.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared before the nested pass, so a change during that pass sets fresh
        // bits. executeBindingsOn lets toolbar run its own pending bindings.
        executeBindingsOn(toolbar);
    }

    // field id 0 means the whole included binding changed
    public final boolean onChangeToolbar(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding Toolbar, int fieldId) {
        // Example: with a mask of 0 and fieldId 0, the mask becomes 0x1 and the method returns
        // true, so hasPendingBindings turns true. Any other fieldId leaves the mask as it is and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
