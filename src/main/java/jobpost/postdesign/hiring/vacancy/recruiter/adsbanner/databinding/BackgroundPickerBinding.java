/*
 * Binds one screen's views to the fields of its parent binding class. A view-tree scan fills a
 * ten-slot array, and the constructor hands those slots to the superclass. Two included layouts,
 * layout_adbanner and layout_error, are wired in as child bindings. One long of dirty bits records
 * pending work: invalidateAll sets it and schedules a rebind, the children's field changes OR in
 * their own bits, and executeBindings clears it and runs the children. No variables are bound, so
 * all real binding work happens in the included layouts.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BackgroundPickerBinding extends ActivityBackgroundBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots. The view in slot 0 holds layout_adbanner, which is bound into
        // slot 3, and the view in slot 1 holds layout_error, bound into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {3}, new int[] {R.layout.layout_adbanner});
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
        // Views found by resource id rather than by tag fill slots 4 to 9; for example, the view
        // with img_back lands in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.btn_gallery, 5);
        sViewsWithIds.put(R.id.btn_color, 6);
        sViewsWithIds.put(R.id.tab_category, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    /**
     * Every bit starts set (-1), so the first pass after construction runs. Bit 0x1 marks a
     * layout_adbanner change, 0x2 a layout_error change and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1l;
    @NonNull
    public final android.widget.LinearLayout mContentLayout;
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;

    public BackgroundPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the three-argument constructor
        // unpacks. Its size of 10 must cover every slot number used in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BackgroundPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches localFieldId 0 and 1 in
        // onFieldChange. Each array slot is cast to the type the superclass expects, so a wrong
        // slot fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registering both included bindings as contained ones lets this binding drive them when
        // it rebinds.
        this.setContainedBinding(this.adBannerLayout);
        this.setContainedBinding(this.errorLayout);
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout tags that mapBindings used to find these two
        // containers.
        this.mContentLayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier child bits are replaced by the single
                // full-invalidation bit, which still keeps hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well so they rebind in full, before requestRebind
        // schedules executeBindings.
        errorLayout.invalidateAll();
        adBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (adBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        adBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdbannerLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAdbannerLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding AdbannerLayout, int fieldId) {
        // Only a field id of 0 dirties the parent and returns true; any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during their run sets a fresh bit instead of being wiped. The bits are not inspected
            // here, so every call runs both children.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(errorLayout);
        ViewDataBinding.executeBindingsOn(adBannerLayout);
    }
}
