/*
 * Binds a layout whose root LinearLayout holds a RelativeLayout and two includes, row_collection
 * and layout_main_bottombar, plus image buttons, a title text view and five FrameLayouts found by
 * id. mapBindings fills a thirteen-slot array; the constructor passes slots 2 to 12 to the
 * superclass and keeps slots 0 and 1 itself. One dirty-flag word tracks pending work: bit 1 for
 * row_collection, bit 2 for the bottom bar and bit 4 for a full invalidate. Lifecycle owner,
 * invalidation and execution are each forwarded to both includes.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class MainBinding extends PosterBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        IncludedLayouts iVar = new IncludedLayouts(13);
        sIncludes = iVar;
        int i2 = R.layout.layout_main_bottombar;
        // layout_main_bottombar sits directly in the root, slot 0, and its binding lands in slot
        // 3.
        iVar.setIncludes(0, new String[]{"layout_main_bottombar"}, new int[]{3}, new int[]{i2});
        // row_collection sits inside the RelativeLayout in slot 1 and lands in slot 2, so it is
        // nested one level deeper than the bottom bar.
        sIncludes.setIncludes(1, new String[]{"row_collection"}, new int[]{2}, new int[]{R.layout.row_collection});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnsetting, 4);
        sparseIntArray.put(R.id.txt_title_new, 5);
        sparseIntArray.put(R.id.btn_help, 6);
        sparseIntArray.put(R.id.btnads, 7);
        sparseIntArray.put(R.id.framelayout, 8);
        sparseIntArray.put(R.id.framelayout_greeting, 9);
        sparseIntArray.put(R.id.framelayout_mydesign, 10);
        sparseIntArray.put(R.id.framelayout_collection, 11);
        sparseIntArray.put(R.id.framelayout_recent, 12);
    }

    public MainBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass order differs from the slot order: includes 2 and 3, then images 6, 7 and
        // 4, then FrameLayouts 8, 11, 9, 10 and 12, then text 5. For example, btnsetting is slot 4
        // but is the fifth view passed. The 2 is the count of observed local fields, which are ids
        // 0 and 1 in onFieldChange.
        super(dataBindingComponent, view, 2, (RowCollectionBinding) objArr[2], (LayoutMainBottombarBinding) objArr[3], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[4], (FrameLayout) objArr[8], (FrameLayout) objArr[11], (FrameLayout) objArr[9], (FrameLayout) objArr[10], (FrameLayout) objArr[12], (CustomTextView) objArr[5]);
        this.mDirtyFlags = -1;
        // Both includes are registered as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Only a whole-object change (field id 0) of an included layout marks it dirty.
    public final boolean onChangeRowCollection(RowCollectionBinding rowCollectionBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeBottomBar(LayoutMainBottombarBinding layoutMainBottombarBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so any observers inside them follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        RowCollectionBinding rowCollectionBinding = this.includedHeader;
        rowCollectionBinding.setLifecycleOwner(lifecycleOwner);
        LayoutMainBottombarBinding layoutMainBottombarBinding = this.includedFooter;
        layoutMainBottombarBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The check short-circuits, so the bottom bar is asked only when row_collection has
        // nothing pending.
        return this.includedHeader.hasPendingBindings() || this.includedFooter.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 survives; for example, flags of 3, meaning both includes changed, become
            // 4.
            this.mDirtyFlags = 4;
        }
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Field id 0 maps to row_collection and id 1 to the bottom bar; any other id returns
        // false.
        if (i2 == 0) {
            return onChangeRowCollection((RowCollectionBinding) obj, i3);
        }
        if (i2 != 1) {
            return false;
        }
        return onChangeBottomBar((LayoutMainBottombarBinding) obj, i3);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, and row_collection runs before the bottom
            // bar.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.includedFooter);
    }


    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
