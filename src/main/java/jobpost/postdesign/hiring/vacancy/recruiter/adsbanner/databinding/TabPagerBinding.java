/*
 * Binds a layout with a RelativeLayout root that holds a TabLayout, a ViewPager and a ProgressBar,
 * all mapped by id into a four-slot array. The constructor passes them to the superclass as
 * progress bar, tabs and pager, which are slots 3, 1 and 2, and keeps slot 0 as the root. With no
 * includes, observed fields or variables, binding comes down to one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TabPagerBinding extends CollectionFragmentBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_category, 1);
        sparseIntArray.put(R.id.viewpager, 2);
        sparseIntArray.put(R.id.progressBar, 3);
    }

    public TabPagerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 is the observed local field count, which matches onFieldChange returning false.
        super(dataBindingComponent, view, 0, (ProgressBar) objArr[3], (TabLayout) objArr[1], (ViewPager) objArr[2]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clears the tag that mapBindings used to find the root.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops the -1 set in the constructor and leaves only bit 1.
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
        // Returns true for any id and keeps nothing.
        return true;
    }
}
