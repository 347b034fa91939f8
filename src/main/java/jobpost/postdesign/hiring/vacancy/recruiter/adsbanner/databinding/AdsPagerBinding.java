/*
 * Binds a layout whose root LinearLayout includes layout_adbanner, together with a back image, a
 * TabLayout and a ViewPager2 found by id. mapBindings fills a five-slot array: the constructor
 * hands slots 1 to 4 to the superclass and keeps slot 0 as the root. One dirty-flag word records
 * pending work, with bit 1 for a change to the included banner and bit 2 for a full invalidate.
 * The only binding work is forwarding execution, lifecycle owner and invalidation to the banner.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AdsPagerBinding extends AddLogoBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        IncludedLayouts iVar = new IncludedLayouts(5);
        sIncludes = iVar;
        int i2 = R.layout.layout_adbanner;
        // The layout_adbanner include sits directly in slot 0, the root, and its binding lands in
        // slot 1 of the array.
        iVar.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{i2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 2);
        sparseIntArray.put(R.id.tab_category, 3);
        sparseIntArray.put(R.id.viewpager, 4);
    }

    public AdsPagerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public AdsPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields; field id 0 is the banner, which
        // onFieldChange handles.
        super(dataBindingComponent, view, 1, (LayoutAdbannerBinding) objArr[1], (AppCompatImageView) objArr[2], (TabLayout) objArr[3], (ViewPager2) objArr[4]);
        // -1 sets every bit, and invalidateAll at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1;
        // Registers the banner as contained, so its rebind requests go through this binding.
        setContainedBinding(this.includedAdBanner);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings used to find this view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Only a whole-object change (field id 0) of the included banner marks it dirty.
    public final boolean onChangeAdBanner(LayoutAdbannerBinding layoutAdbannerBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        LayoutAdbannerBinding layoutAdbannerBinding = this.includedAdBanner;
        layoutAdbannerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock, and the banner is asked
            // afterwards, outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedAdBanner.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped and only the
            // full-invalidate bit remains; for example, 1 becomes 2.
            this.mDirtyFlags = 2;
        }
        this.includedAdBanner.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            return false;
        }
        return onChangeAdBanner((LayoutAdbannerBinding) obj, i3);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the banner runs, so a change raised during the banner's
            // pass sets a new bit and is not lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedAdBanner);
    }


    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Returns true for any id and stores nothing; no field here holds a variable.
        return true;
    }
}
