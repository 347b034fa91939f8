/*
 * Concrete binding for add_text_popup that finds the layout's views by id and hands them to the
 * typed fields of the parent binding. It also keeps a dirty flag for the rebind cycle. The layout
 * has no variables and no observed fields, so a rebind only clears the flag.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.FitEditText;

public class AddTextPopupBindingImpl extends AddTextPopupBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view id to its slot in the bindings array, with slot 0 for the root. For example,
 * R.id.txtTitle goes to slot 1, which the constructor casts to CustomTextView for txtTitle.
 */
@Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {
sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.auto_fit_edit_text, 2);
        sViewsWithIds.put(R.id.btnAddTextSDialog, 3);
        sViewsWithIds.put(R.id.btnCancelDialog, 4);
        }
// views
@NonNull
public final LinearLayout rootLayout;
// dirty flag
public long dirtyFlags = -1;
/**
 * The count 5 covers the root plus the four ids in sViewsWithIds, and it must cover every slot
 * index used there.
 */
public AddTextPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
    /**
     * Slot 2 becomes the text field, 3 and 4 the add and cancel buttons, and 1 the title; zero
     * local fields are observed.
     */
    public AddTextPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (FitEditText) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (CustomTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // bind on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass of executeBindings.
        invalidateAll();
        }

@Override
public void invalidateAll() {
        // The flag is only read and written under this object's lock, here, in hasPendingBindings
        // and in executeBindings.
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
        // Accepts any variable id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

@Override
public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false, and there are no expressions to evaluate.
        synchronized(this) {
        this.dirtyFlags = 0;
        }
        }
        }
