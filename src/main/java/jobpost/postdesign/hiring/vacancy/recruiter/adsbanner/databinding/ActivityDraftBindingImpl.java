/*
 * Binds the views of activity_draft into typed fields and passes binding work on to its two
 * included layouts. The constructor has mapBindings walk the inflated tree into a six-slot array,
 * casts each slot into the base-class fields, then marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's own flags first and then on adBanner and rowCollection in turn.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Concrete binding for activity_draft: the ad banner and collection row includes under the root, the fragment container (id framelayout, which DraftActivity and MyCollectionActivity replace), the back button and the title.
 */
public class ActivityDraftBindingImpl extends ActivityDraftBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the two includes at 1 and 2, and the three id'd views at 3 to
        // 5. The size must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes hang under the root (slot 0).
        sIncludes.setIncludes(0, new String[]{"layout_adbanner", "row_collection"}, new int[]{1, 2}, new int[]{R.layout.layout_adbanner, R.layout.row_collection});
        // Each id points at the array slot that the constructor later casts, so a renumbered entry
        // without a matching cast puts a view of the wrong type in that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // One bit per included binding, then one for this binding itself.
    private long mDirtyFlags = -1;

    public ActivityDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each include.
        super(bindingComponent, root, 2
                , (LayoutAdbannerBinding) bindings[1]
                , (RowCollectionBinding) bindings[2]
                , (FrameLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (CustomTextView) bindings[5]);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.adBanner);
        setContainedBinding(this.rowCollection);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit just above the two include bits (0x1 and 0x2) and marks a full
            // rebind. It also replaces the all-ones starting value.
            mDirtyFlags = 0x4L;
        }
        adBanner.invalidateAll();
        rowCollection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adBanner.hasPendingBindings()) {
            return true;
        }
        if (rowCollection.hasPendingBindings()) {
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
        adBanner.setLifecycleOwner(lifecycleOwner);
        rowCollection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; field id 0 means the whole binding changed.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Example: localFieldId 1 with fieldId 0 ORs in 0x2, and true tells the caller the
                // change was taken.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the includes run, so a change raised while they bind sets a
            // bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adBanner);
        executeBindingsOn(rowCollection);
    }
}
