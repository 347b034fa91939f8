/*
 * Binds a screen whose views fill fourteen slots, three of them included layouts: layout_adbanner,
 * row_collection and layout_error. mapBindings fills the slots from view tags and the id table,
 * and the constructor casts them into the superclass fields. The included bindings become
 * children, and their invalidation, lifecycle owner, pending checks and execution all pass through
 * this class. Pending state lives in one long: the children's field changes set bits 0x1, 0x2 and
 * 0x4, invalidateAll sets 0x8, and executeBindings clears the long and runs all three children.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DiscoverCardsBinding extends ActivityPosterEditViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each call names the parent view's slot and the slot its include goes into. Slot 0 holds
        // layout_adbanner at 5, slot 1 holds row_collection at 4, and slot 2, the MyCardView,
        // holds layout_error at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {5}, new int[] {R.layout.layout_adbanner});
        sIncludes.setIncludes(1, new String[] {"row_collection"}, new int[] {4}, new int[] {R.layout.row_collection});
        sIncludes.setIncludes(2, new String[] {"layout_error"}, new int[] {3}, new int[] {R.layout.layout_error});
        // Id-mapped views take slots 6 to 13, after the tagged containers (0 to 2) and the
        // includes (3 to 5), so no two entries share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.lnr_discover, 7);
        sViewsWithIds.put(R.id.frontCard, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.img_like, 10);
        sViewsWithIds.put(R.id.rv_bg_color, 11);
        sViewsWithIds.put(R.id.pBar1, 12);
        sViewsWithIds.put(R.id.rel_bottom, 13);
    }

    /**
     * -1 sets every bit, so the first pass always runs. Bits 0x1, 0x2 and 0x4 follow localFieldId
     * 0, 1 and 2, and 0x8 marks a full invalidation.
     */
    public long mDirtyFlags = -1l;
    @NonNull
    public final android.widget.LinearLayout mContentLayout;
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;

    public DiscoverCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DiscoverCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one observable slot per included binding. The casts must follow the order of
        // the superclass constructor's parameters; for example, bindings[12] and bindings[9] are
        // both ProgressBars, so swapping them would compile but wire the wrong bar.
        super(bindingComponent, root, 3
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) bindings[5]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding) bindings[4]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding) bindings[3]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.MyCardView) bindings[2]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Each included binding is made a child of this one, so its rebinds run through this
        // binding.
        this.setContainedBinding(this.includeTitle);
        this.setContainedBinding(this.includeBottom);
        this.setContainedBinding(this.includeContent);
        // The card view is a tagged slot and also hosts the layout_error include, so its tag is
        // cleared like the two containers below.
        this.cardView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending child bits with the full-invalidation bit. The three
                // children are then invalidated too, so each rebinds in full.
                mDirtyFlags = 0x8L;
        }
        includeContent.invalidateAll();
        includeBottom.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any of the three includes keeps this binding pending even when its
        // own flags are zero.
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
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
        // Passing the owner down ties the included layouts to the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 for layout_adbanner, 1 for row_collection and 2 for
        // layout_error. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAdbannerLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) object, fieldId);
            case 1 :
                return onChangeRowCollectionLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding) object, fieldId);
            case 2 :
                return onChangeErrorLayout((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAdbannerLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding AdbannerLayout, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind by returning true; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowCollectionLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding RowCollectionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLayout(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared first and never inspected, so each pass runs all three children
        // whatever bits were set.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(includeContent);
        ViewDataBinding.executeBindingsOn(includeBottom);
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
}
