/*
 * Concrete binding for layout_adbanner that maps the ad container and the loading text by id and
 * takes the root from slot 0. It tracks a single dirty flag. With no variables or observables,
 * invalidateAll only sets the flag and schedules a rebind, and executeBindings only clears it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.shimmer.ShimmerTextView;

public class LayoutAdbannerBindingImpl extends LayoutAdbannerBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * lnr_adview goes to slot 1 and txt_adload to slot 2.
 */
@Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {
sViewsWithIds.put(R.id.lnr_adview, 1);
        sViewsWithIds.put(R.id.txt_adload, 2);
        }
// dirty flag
public long dirtyFlags = -1;
/**
 * 3 slots: the root, the ad container and the loading text.
 */
public LayoutAdbannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
    /**
     * Slot 0 goes to the parent's rootLayout field rather than to a field of this class, so the
     * tag below is cleared through that inherited field.
     */
    public LayoutAdbannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (ShimmerTextView) bindings[2]
        );
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first executeBindings.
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
        synchronized(this) {
        this.dirtyFlags = 0;
        }
        }
        }
