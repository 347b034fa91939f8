/*
 * Binds a collection row layout with a root container and three id-tagged views (an image, a
 * message text and a button text), with no includes and no bindable variables. Its only state is
 * dirtyFlags, which invalidateAll sets to 1 and executeBindings clears, so hasPendingBindings
 * reports whether a rebind is still queued.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class CollectionItemBinding  extends SnackbarCollectionBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root container, so three id views need four slots in mapBindings.
        sViewsWithIds.put(R.id.img_collection, 1);
        sViewsWithIds.put(R.id.txt_msg, 2);
        sViewsWithIds.put(R.id.txt_button, 3);
    }

    public CollectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the image at slot 1, the root at 0, the
        // button text at 3, then the message at 2.
        super(bindingComponent, root, 0,

                (ImageView) bindings[1], (LinearLayout) bindings[0], (CustomTextView) bindings[3],
                (CustomTextView) bindings[2]);
        // invalidateAll below replaces this with 1.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written into the views; the pass only clears the flag, so hasPendingBindings
        // turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to route.
        return false;
    }
}
