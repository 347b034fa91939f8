/*
 * Binds a two-view layout: a LinearLayout root in slot 0 and the btn_refresh button in slot 1,
 * both handed to the superclass constructor. The layout has no includes, observes no fields and
 * stores no variables, so its dirty flag only records that an invalidate is pending, and
 * executeBindings simply clears it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshBinding extends LayoutLoaderBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_refresh, 1);
    }

    public RefreshBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public RefreshBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // There are zero observed local fields, which matches onFieldChange returning false.
        super(dataBindingComponent, view, 0, (AppCompatButton) objArr[1], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1;
        // rootLayout is the superclass field set from slot 0; its tag, used by mapBindings, is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        return true;
    }
}
