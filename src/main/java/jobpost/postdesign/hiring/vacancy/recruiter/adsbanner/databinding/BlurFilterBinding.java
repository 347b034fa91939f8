/*
 * Binds a layout with a LinearLayout root, a RelativeLayout, a close image, a text view and a seek
 * bar, and has no expressions, variables or observed fields. The static id table places the views
 * in a five-slot array, and the constructor passes those slots to the base binding. The dirty flag
 * only tracks whether the single, empty binding pass has run.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class BlurFilterBinding extends BlurFilterBaseBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null for the include table.
        sIncludes = null;
        // These ids fill slots 1 to 4. Slot 0 is the root LinearLayout, passed to the base as its
        // second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lay_filter, 1);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.iv_close_layoutblurView, 2);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.tv_blur_opacity, 3);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.sk_blur_opacity, 4);
    }

    public BlurFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BlurFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (AppCompatSeekBar) bindings[4], (CustomTextView) bindings[3]
            );
        // Clears the root's plain tag and then stores this binding on the root through setRootTag.
        // invalidateAll then queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, so hasPendingBindings
                // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Only resets the flag, since there is nothing to set on the views. Afterwards
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
