/*
 * Binds fragment_pattern's root, its progress bar and its pattern list, and passes binding work on
 * to one included error layout. The constructor has mapBindings fill a four-slot array, casts the
 * slots into the base fields and marks everything dirty. Every later call (invalidate, pending
 * check, lifecycle owner, execute) updates this binding's flag word under its lock and then
 * repeats the step on includeToolbar.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for fragment_pattern: the included error layout, the progress bar and the pattern list.
 */
public class FragmentPatternBindingImpl extends FragmentPatternBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the error include at 1, then the progress bar at 2 and the
        // list at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes hang under the root (slot 0).
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.rv_pattern, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // One bit per included binding, then one for this binding itself.
    private long mDirtyFlags = -1;

    public FragmentPatternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPatternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single include.
        super(bindingComponent, root, 1
                , (ErrorLayoutBinding) bindings[1]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]);
        // Makes this binding the container of the error include, so that include's rebind requests
        // go through here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit just above the single include bit 0x1 and marks a full rebind of this
            // binding.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here too, so a caller flushing this binding
        // covers both levels.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner and so follows the fragment's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; field id 0 means the whole binding changed.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Only index 0 passes the range check. Example: localFieldId 0 with fieldId 0 ORs
                // in 0x1, while localFieldId 1 returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the include executes, so a change raised during that step marks the flags
        // dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
