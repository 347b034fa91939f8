/*
 * Concrete binding for row_collection that finds the image and the two text views by id and takes
 * the root from slot 0. It hands these four views to the parent, which builds its aliases from
 * them. A single dirty flag is set by invalidateAll and cleared by executeBindings, and there is
 * nothing else to bind.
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

public class RowCollectionBindingImpl extends RowCollectionBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * img_collection goes to slot 1, txt_msg to slot 2 and txt_button to slot 3.
 */
@Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {
sViewsWithIds.put(R.id.img_collection, 1);
        sViewsWithIds.put(R.id.txt_msg, 2);
        sViewsWithIds.put(R.id.txt_button, 3);
        }
// dirty flag
public long dirtyFlags = -1;
/**
 * 4 slots: the root plus three ids.
 */
public RowCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
    /**
     * Order follows the parent constructor: image, root, button text, message text. Slot 3 goes to
     * txtButton and slot 2 to txtMsg, the reverse of their slot order.
     */
    public RowCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
        // Reads rootLayout from the parent, which super has already set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        dirtyFlags = 1;
        }
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        if (dirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

@Override
public void executeBindings() {
        // Clears the flag and does nothing else.
        synchronized(this) {
        this.dirtyFlags = 0;
        }
        }
        }
