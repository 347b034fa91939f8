/*
 * Binds the tab screen layout for a HomeFragmentBinding. mapBindings fills a five-slot array: the
 * root at 0, an included error layout at 1, and the tab strip, frame and progress bar at 2 to 4.
 * The included binding is kept in includedTitle and attached as a child, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass through to it. A single
 * dirty value stands for a full rebind; no variables or expressions are bound.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class LayoutErrorTabBinding extends HomeFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    /**
     * Every method dereferences this field, so mapBindings must find the include at slot 1.
     */
    @Nullable
    public final ErrorLayoutBinding includedTitle;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // The include sits inside the root view (slot 0) and fills slot 1 from
        // R.layout.layout_error.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_category, 2);
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public LayoutErrorTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutErrorTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero tracked local fields, so onFieldChange has no cases and changes inside includedTitle
        // never set a bit here.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (TabLayout) bindings[2]
        );
        this.includedTitle = (ErrorLayoutBinding) bindings[1];
        this.setContainedBinding(this.includedTitle);
        // The root comes from slot 0 and is not passed to the superclass; its marker tag is
        // cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the full-rebind bit. With no tracked fields, it is the only bit this
            // class ever sets.
            mDirtyFlags = 1L;
        }
        this.includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With its own flag clear, this binding still reports pending work while the included
        // error layout has any.
        if (this.includedTitle.hasPendingBindings()) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child runs, so a rebind requested meanwhile sets it
            // again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }
}
