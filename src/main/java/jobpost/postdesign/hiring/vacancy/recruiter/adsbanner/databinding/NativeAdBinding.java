/*
 * Binds the native ad layout. Four view ids are mapped into a five-slot array whose slot 0 is the
 * root. The constructor passes the frame container, loading view, root, ad layout and progress bar
 * to the parent's fields. No layout is included and no field is observed, so the only state is one
 * dirty long: invalidateAll sets it to 1 and executeBindings clears it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdBinding extends NativeLayoutBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading_view, 1);
        viewsWithIds.put(R.id.progress, 2);
        viewsWithIds.put(R.id.framelayout, 3);
        viewsWithIds.put(R.id.native_ad_container, 4);
    }

    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast must match the view declared for that slot; for example,
        // R.id.native_ad_container is slot 4, which is cast to NativeAdLayout.
        super(bindingComponent, root, 0, (RelativeLayout) objects[3], (RelativeLayout) objects[1], (RelativeLayout) objects[0], (NativeAdLayout) objects[4], (ProgressBar) objects[2]);
        this.dirtyFlags = -1;
        this.bottomAdContainer.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so the pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
