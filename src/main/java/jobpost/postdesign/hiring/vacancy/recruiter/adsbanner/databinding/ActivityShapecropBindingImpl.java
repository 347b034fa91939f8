/*
 * Binds the views of the shape-crop screen (activity_shapecrop) into typed fields of the base
 * binding and passes binding work on to two included layouts, the ad banner and the error view.
 * The constructor lets mapBindings fill a 42-slot array from the inflated tree and the two static
 * tables, then casts every slot into the base constructor's parameters. Dirty state is a single
 * long of flag bits, guarded by this object's lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first and then the two includes,
 * named toolbar and toolbarInclude here.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.MyCardView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.zoomview.ZoomImageView;

/**
 * Concrete binding for activity_shapecrop: the ad banner and error includes under the root, and one id per view of the shape-crop screen.
 */
public class ActivityShapecropBindingImpl extends ActivityShapecropBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 42 slots: the root at 0, the ad banner include at 1, the error include at 12, and the 39
        // id'd views filling 2 to 11 and 13 to 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The includes hang under the root (slot 0).
        sIncludes.setIncludes(0, new String[]{"layout_adbanner", "layout_error"}, new int[]{1, 12}, new int[]{R.layout.layout_adbanner, R.layout.layout_error});
        // Every id maps to the exact slot the constructor casts at that position. Moving a number
        // here without moving the matching cast hands a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.image_done, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.image_rotate, 6);
        sViewsWithIds.put(R.id.layout_flip, 7);
        sViewsWithIds.put(R.id.layout_ratio, 8);
        sViewsWithIds.put(R.id.layout_free, 9);
        sViewsWithIds.put(R.id.button_undo, 10);
        sViewsWithIds.put(R.id.button_redo, 11);
        // Slot 12 is skipped because the layout_error include already occupies it.
        sViewsWithIds.put(R.id.card_preview, 13);
        sViewsWithIds.put(R.id.image_preview, 14);
        sViewsWithIds.put(R.id.image_one, 15);
        sViewsWithIds.put(R.id.image_two, 16);
        sViewsWithIds.put(R.id.image_three, 17);
        sViewsWithIds.put(R.id.image_four, 18);
        sViewsWithIds.put(R.id.image_five, 19);
        sViewsWithIds.put(R.id.image_six, 20);
        sViewsWithIds.put(R.id.image_seven, 21);
        sViewsWithIds.put(R.id.layout_a, 22);
        sViewsWithIds.put(R.id.layout_b, 23);
        sViewsWithIds.put(R.id.layout_c, 24);
        sViewsWithIds.put(R.id.layout_d, 25);
        sViewsWithIds.put(R.id.layout_e, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.layout_progress, 28);
        sViewsWithIds.put(R.id.recycler_a, 29);
        sViewsWithIds.put(R.id.recycler_b, 30);
        sViewsWithIds.put(R.id.recycler_c, 31);
        sViewsWithIds.put(R.id.recycler_d, 32);
        sViewsWithIds.put(R.id.recycler_e, 33);
        sViewsWithIds.put(R.id.recycler_f, 34);
        sViewsWithIds.put(R.id.seek_bar, 35);
        sViewsWithIds.put(R.id.text_a, 36);
        sViewsWithIds.put(R.id.text_b, 37);
        sViewsWithIds.put(R.id.text_c, 38);
        sViewsWithIds.put(R.id.text_d, 39);
        sViewsWithIds.put(R.id.text_e, 40);
        sViewsWithIds.put(R.id.text_f, 41);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // One bit per included binding, then one for this binding itself.
    private long mDirtyFlags = -1;

    public ActivityShapecropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityShapecropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each include. Every slot is cast to the type the
        // base constructor expects at that position. If the layout's view type differs, a
        // ClassCastException is thrown here during inflation.
        super(bindingComponent, root, 2
                , (LayoutAdbannerBinding) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatImageButton) bindings[10]
                , (AppCompatImageButton) bindings[11]
                , (ErrorLayoutBinding) bindings[12]
                , (MyCardView) bindings[13]
                , (ZoomImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (ProgressBar) bindings[27]
                , (RelativeLayout) bindings[28]
                , (RecyclerView) bindings[29]
                , (RecyclerView) bindings[30]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[32]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[34]
                , (AppCompatSeekBar) bindings[35]
                , (CustomTextView) bindings[36]
                , (CustomTextView) bindings[37]
                , (CustomTextView) bindings[38]
                , (CustomTextView) bindings[39]
                , (CustomTextView) bindings[40]
                , (CustomTextView) bindings[41]);
        // Makes this binding the container of both includes, so a rebind either of them requests
        // is carried out through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarInclude);
        // The root has no id, so it is read from slot 0 and its layout tag is cleared once mapping
        // is done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so a later lookup of the binding from the view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies above the two include bits (0x1 and 0x2) and marks a full rebind. It
            // replaces the all-ones value the field starts with.
            mDirtyFlags = 0x4L;
        }
        // Each include is invalidated separately, because the flag above covers only this binding.
        toolbar.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. The includes are asked outside it, so pending work
        // in either child also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their observers live and stop with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; field id 0 means the whole binding changed.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Example: localFieldId 0 with fieldId 0 sets 0x1. A localFieldId of 2 or more, or
                // any non-zero fieldId, returns false and changes no flag.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing before the children run means a change that arrives while they bind sets a bit
        // again rather than being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings at once, in the same order they are invalidated.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarInclude);
    }
}
