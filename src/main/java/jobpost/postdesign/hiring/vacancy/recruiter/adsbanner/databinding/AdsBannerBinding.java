/*
 * Binds a layout whose root RelativeLayout holds an included error layout, two RecyclerViews and
 * two ProgressBars. The static tables tell mapBindings which slot of a six-element array each view
 * lands in, and the constructor hands those slots to the base binding. The included error binding
 * is the only thing observed: a change in it sets a dirty bit. executeBindings clears this
 * binding's flags and then runs the child's pending bindings. Reset, pending checks and the
 * lifecycle owner are all passed on to the child, so the two stay in step.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

public class AdsBannerBinding extends AdsBannerBaseBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, numbered 0 to 5. This is the same count passed to mapBindings in the two-argument
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view in slot 0, is tagged with the name layout_error, and has
        // its binding stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.layout_error});
        // These ids fill slots 2 to 5. Slot 0 goes to the root view rather than through this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.rv_poster_tag, 2);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.rv_bg, 3);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.loadmore_progress, 4);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.progressBar, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public AdsBannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree once and fills the six-element array with the root, the
        // included binding in slot 1, and the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdsBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the included error binding, which onFieldChange watches as
        // local field 0.
        super(bindingComponent, root, 1
            , (ErrorLayoutBinding) bindings[1], (ProgressBar) bindings[4], (ProgressBar) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[2]
            );
        // Registers the included error binding as contained in this one, so its rebinds are
        // handled through this binding.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag was used by mapBindings to find it and is cleared here. setRootTag
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a first binding pass runs without any
        // other trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value of mDirtyFlags. Bit 0x1 is left
                // for changes in the included binding, which onChangeErrorLayout sets. Every
                // method here reads or writes the flags only under synchronized(this).
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset as well, and hasPendingBindings also reports its pending work.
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
        // The child is checked after the lock on this binding has been released.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared here, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so observers inside it follow this
        // binding's lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(ErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id is ignored and returns
        // false, which asks for no rebind.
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
            // The flags are cleared under the lock before the work runs. With no expressions of
            // its own, the only work left is to flush the included binding.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
