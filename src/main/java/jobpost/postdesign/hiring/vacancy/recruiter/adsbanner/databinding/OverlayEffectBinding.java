/*
 * Fills LayoutBgEffectBinding's view fields from one mapBindings pass over a layout that has no
 * includes and four id-mapped views. The root LinearLayout lands in slot 0 and is passed on as
 * lnrContent. There are no variables and no observed fields. After construction, mDirtyFlags only
 * switches between 0x1, set by invalidateAll, and 0, set by executeBindings.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OverlayEffectBinding extends LayoutBgEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_layoutEffectView, 1);
        sViewsWithIds.put(R.id.txt_effect, 2);
        sViewsWithIds.put(R.id.sk_overlay_opacity, 3);
        sViewsWithIds.put(R.id.overlay_recycle, 4);
    }

    /**
     * Starts at -1 (all bits set), so the binding stays pending until the constructor's
     * invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public OverlayEffectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is slot 0 for the root plus the four ids mapped above to slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OverlayEffectBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
                , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[2]
        );
        this.lnrContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to any view, so running bindings only clears the mask, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
