/*
 * Binds a screen that nests three included layouts (an ad banner, a row collection and an error
 * layout) under two root containers, and keeps their rebinds in step with its own. Bits in
 * dirtyFlags mark pending work: change callbacks set one bit per include, invalidateAll sets the
 * full-rebind bit, and executeBindings clears them all before it runs each include's bindings.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each forward to body,
 * footer and header, so callers never handle the includes on their own.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AdBannerBinding extends DiscoverPosterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RelativeLayout relativeContainer;
    // One bit per included layout (1, 2, 4); 8 requests a full rebind.
    public long dirtyFlags;

    static {
        // Eight slots: the root containers at 0 and 1, the includes at 2 to 4, and the views at 5
        // to 7. The same count of 8 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Container slot 0 holds layout_adbanner, whose binding lands at slot 4. Container slot 1
        // holds layout_error at slot 2 and row_collection at slot 3. These slot numbers must match
        // the casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{4}, new int[]{R.layout.layout_adbanner});
        sIncludes.setIncludes(1, new String[]{"layout_error", "row_collection"}, new int[]{2, 3}, new int[]{R.layout.layout_error, R.layout.row_collection});
        sViewsWithIds = new SparseIntArray();
        // Views with ids outside the includes take slots 5 to 7, and mapBindings fills each slot
        // with the view whose id is listed here.
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.rv_poster, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public AdBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each case routed in onFieldChange.
        super(bindingComponent, root, 3
                , (LayoutAdbannerBinding) bindings[4]
                , (RowCollectionBinding) bindings[3]
                , (ErrorLayoutBinding) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[6]
        );
        // invalidateAll at the end of the constructor replaces this with 8.
        this.dirtyFlags = -1L;
        // Links each include to this binding, so a rebind request from an include is routed up
        // through this one.
        this.setContainedBinding(this.header);
        this.setContainedBinding(this.footer);
        this.setContainedBinding(this.body);

        this.linearContainer = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to find each container.
        this.linearContainer.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock. The includes are asked
        // outside it, and the first one with pending work ends the search.
        if (this.body.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind so that the scheduled pass finds work to do.
            this.dirtyFlags = 8L;
        }
        this.body.invalidateAll();
        this.footer.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so its observers follow this screen's lifecycle.
        this.body.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ad banner include, 1 the row collection and 2 the error layout. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutAdbanner((LayoutAdbannerBinding) object, fieldId);
            case 1:
                return this.onChangeRowCollection((RowCollectionBinding) object, fieldId);
            case 2:
                return this.onChangeLayoutError((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutAdbanner(LayoutAdbannerBinding LayoutAdbanner, int fieldId) {
        // Only field id 0 marks the include dirty. For example, with flags at 2 from a row
        // collection change, this call raises them to 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    public final boolean onChangeRowCollection(RowCollectionBinding RowCollection, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
    public final boolean onChangeLayoutError(ErrorLayoutBinding LayoutError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a fresh bit and is not lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.body);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }
}
