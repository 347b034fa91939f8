/*
 * Binds the image search screen. Slot 0 is a LinearLayout root and slot 1 is a RelativeLayout that
 * holds the layout_error include, whose binding goes into slot 2. Slots 3 to 7 hold the search
 * field, close image, two recycler views and a progress bar. The include's binding is stored in
 * the parent's headerLayout field, and the lifecycle owner, pending check, invalidation and
 * binding pass are each passed on to it after this binding's own step. Dirty bit 2 marks a full
 * invalidation and bit 1 marks a change reported from local field 0.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SearchBinding2 extends PixabayImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout listLayout;

    static {
        // Eight slots. The include sits inside view slot 1, contentLayout, and its binding lands
        // in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{R.layout.layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search_view, 3);
        viewsWithIds.put(R.id.img_close, 4);
        viewsWithIds.put(R.id.rv_image, 5);
        viewsWithIds.put(R.id.rv_search_image, 6);
        viewsWithIds.put(R.id.progressBar, 7);
    }

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast must agree with viewsWithIds; for example, R.id.search_view is slot 3, which
        // is cast to AppCompatEditText. The 1 declares one observed field, the include.
        super(bindingComponent, root, 1, (LayoutLoaderBinding) objects[2], (AppCompatImageView) objects[4], (ProgressBar) objects[7], (RecyclerView) objects[5], (RecyclerView) objects[6], (AppCompatEditText) objects[3]);
        this.dirtyFlags = -1;
        // Registers the header binding as a child so its rebinds are tied to this binding.
        setContainedBinding(this.headerLayout);
        // Both layout views are kept as this class's own fields, and their tags are cleared once
        // mapping has used them.
        this.listLayout = (LinearLayout) objects[0];
        this.listLayout.setTag(null);
        this.contentLayout = (RelativeLayout) objects[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the header binding the same owner, so both observe the same lifecycle.
        this.headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock, and the header binding is checked
        // afterwards outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, which replaces any earlier bit 1 from the header. The header is then
            // invalidated too, and a rebind is requested.
            this.dirtyFlags = 2;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable affects the binding
        // pass.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ErrorLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayoutError(ErrorLayoutBinding binding, int fieldId) {
        // Only field id 0 counts as a change. For example, flags at 2 after invalidateAll become 2
        // | 1 = 3. Other ids return false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the header binding runs, so a change it reports during
            // that run stays marked as pending.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
