/*
 * Concrete binding whose root is a LinearLayout holding a back image and a RecyclerView, found by
 * R.id.img_back and R.id.rv_howtouse. It passes both to the HowToUseBinding parent. A dirty flag
 * is set by invalidateAll and cleared by executeBindings, and there are no variables to bind.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HowToUseBindingImpl extends HowToUseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map: img_back goes to slot 1 and rv_howtouse to slot 2, with slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.rv_howtouse, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1;

    /**
     * 3 slots: the root plus the two mapped ids.
     */
    public HowToUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 is cast to AppCompatImageView and slot 2 to RecyclerView. If those ids name other
     * view types, this throws a ClassCastException.
     */
    public HowToUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tag first, then tagging the root with this binding, lets a later bind on
        // the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used, and it replaces the initial -1 before any check reads
            // the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Clearing the flag to 0 is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
