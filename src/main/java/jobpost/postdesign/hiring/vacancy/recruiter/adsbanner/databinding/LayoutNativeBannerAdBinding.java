/*
 * Concrete binding for the native banner ad layout. Four views are pulled from a slot array and
 * stored through the LayoutNativeBannerBinding constructor. There are no includes, variables or
 * observed fields, so the dirty flag only tracks whether a bind is still pending after
 * construction or invalidateAll.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import jobpost.ads.TemplateView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutNativeBannerAdBinding extends LayoutNativeBannerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // No included layouts. The slots are the root at 0 plus the three id views, 4 in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.my_template, 2);
        sViewsWithIds.put(R.id.native_banner_ad_container, 3);
    }

    public LayoutNativeBannerAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutNativeBannerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes adContainer. The superclass takes loadingView, myTemplate
        // and nativeBannerAdContainer next, matching slots 1, 2 and 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TemplateView) bindings[2]
                , (NativeAdLayout) bindings[3]
        );
        // Clears the root's marker tag and then tags the root with this binding.
        this.adContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full rebind. executeBindings resets it to 0, and that flag is all
            // hasPendingBindings checks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there are no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole effect.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
