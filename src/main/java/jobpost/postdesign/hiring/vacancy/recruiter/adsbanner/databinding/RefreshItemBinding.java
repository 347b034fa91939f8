/*
 * Binds the refresh item layout. Five view ids map to slots 1 to 5 of a six-slot array, and slot 0
 * is the root RelativeLayout. The constructor passes the button, icon, refresh row, progress bar
 * and download text to the parent's fields and keeps the root in its own field. The only state is
 * a dirty long: invalidateAll sets it to 1, which makes hasPendingBindings true, and the binding
 * pass resets it to 0.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class RefreshItemBinding extends SplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slot 0 is left for the root; these ids fill slots 1 to 5 in the order the constructor
        // reads them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_icon, 1);
        viewsWithIds.put(R.id.lnr_refresh, 2);
        viewsWithIds.put(R.id.btn_refresh, 3);
        viewsWithIds.put(R.id.progress, 4);
        viewsWithIds.put(R.id.txt_download, 5);
    }

    public RefreshItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public RefreshItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatButton) objects[3], (AppCompatImageView) objects[1], (LinearLayout) objects[2], (ProgressBar) objects[4], (CustomTextView) objects[5]);
        this.dirtyFlags = -1;
        // objects[0] is the root, which is not among the views passed to the parent, so this class
        // keeps it in its own field and clears its tag after mapping.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the one dirty long is checked, since there is no nested binding to consult.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so no variable changes what the binding pass
        // does.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Once the flags are cleared, hasPendingBindings reports no pending changes until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
