/*
 * Binds the search screen. mapBindings fills a five-slot array: the root at 0, an included ad
 * banner layout at 1, and the back image, title and frame at 2 to 4. The ad banner binding is
 * handed to SearchBinding as toolbar and attached as a child, and every invalidation, execution
 * and lifecycle call passes through to it. mDirtyFlags uses value 1 for a change reported from the
 * toolbar and 2 for a full rebind; no variables or expressions are bound.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives inside the root (slot 0) and fills slot 1 with
        // R.layout.layout_adbanner.
        sIncludes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.framelayout, 4);
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, the toolbar, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (LayoutAdbannerBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.setContainedBinding(this.toolbar);
        // The root comes from slot 0 and is not passed to the superclass; its marker tag is
        // cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind value 2 and replaces any toolbar bit 1. Either way,
            // hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept: every id returns true and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is known. Other ids return false and leave the flags alone.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((LayoutAdbannerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(LayoutAdbannerBinding binding, int fieldId) {
        // A whole-object change (fieldId 0) ORs in 1, so from 0 the flags become 1 and after
        // invalidateAll (2) they become 3. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the toolbar runs, so a change it reports meanwhile
            // survives as a new bit.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
