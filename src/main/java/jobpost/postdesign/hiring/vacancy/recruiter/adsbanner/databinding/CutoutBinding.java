/*
 * Binds the cutout editing screen. A static table maps 35 view ids to slots in the array that
 * mapBindings fills from the inflated hierarchy, and the constructor casts those views to their
 * widget types and hands them to the parent binding's fields. The layout has one nested banner
 * binding, and this binding passes its lifecycle owner, pending check, invalidation and binding
 * pass on to that nested binding. invalidateAll, onChangeLayoutAdbanner and executeBindings share
 * a single long of dirty bits under the object's lock: bit 2 marks a full invalidation and bit 1
 * marks a change reported by the nested binding. No layout variables are bound, so a binding pass
 * only clears the bits and runs the nested binding.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.utils.BrushView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.utils.TouchImageView;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class CutoutBinding extends EraserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Sized to the 37 slots passed to mapBindings. The entry records that view slot 0, the
        // root LinearLayout, contains the layout_adbanner include, and that the include's binding
        // is placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(37);
        includes.setIncludes(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        // Each entry pairs a view id with its slot in the objects array. Slots 2 to 36 are taken
        // here, which leaves 0 for the root and 1 for the include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.resetBtn, 3);
        viewsWithIds.put(R.id.undoBtn, 4);
        viewsWithIds.put(R.id.redoBtn, 5);
        viewsWithIds.put(R.id.fitBtn, 6);
        viewsWithIds.put(R.id.shareBtn, 7);
        viewsWithIds.put(R.id.imageViewContainer, 8);
        viewsWithIds.put(R.id.drawingImageView, 9);
        viewsWithIds.put(R.id.brush, 10);
        viewsWithIds.put(R.id.progressBar, 11);
        viewsWithIds.put(R.id.width_container, 12);
        viewsWithIds.put(R.id.widthText, 13);
        viewsWithIds.put(R.id.widthSeekBar, 14);
        viewsWithIds.put(R.id.offsetSeekBar, 15);
        viewsWithIds.put(R.id.threshold_container, 16);
        viewsWithIds.put(R.id.threshold, 17);
        viewsWithIds.put(R.id.thresholdSeekBar, 18);
        viewsWithIds.put(R.id.btn_eraser, 19);
        viewsWithIds.put(R.id.img_eraser, 20);
        viewsWithIds.put(R.id.txt_eraser, 21);
        viewsWithIds.put(R.id.btn_auto_adavance, 22);
        viewsWithIds.put(R.id.img_auto_adavance, 23);
        viewsWithIds.put(R.id.txt_auto_adavance, 24);
        viewsWithIds.put(R.id.btn_auto, 25);
        viewsWithIds.put(R.id.img_auto, 26);
        viewsWithIds.put(R.id.txt_auto, 27);
        viewsWithIds.put(R.id.btn_lasso, 28);
        viewsWithIds.put(R.id.img_lasso, 29);
        viewsWithIds.put(R.id.txt_lasso, 30);
        viewsWithIds.put(R.id.btn_restore, 31);
        viewsWithIds.put(R.id.img_restore, 32);
        viewsWithIds.put(R.id.txt_restore, 33);
        viewsWithIds.put(R.id.btn_zoom, 34);
        viewsWithIds.put(R.id.img_zoom, 35);
        viewsWithIds.put(R.id.txt_zoom, 36);
    }

    /**
     * Walks the root's hierarchy once to fill a 37-element array, then delegates to the array
     * constructor.
     */
    public CutoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    public CutoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot indices must agree with viewsWithIds. For example, R.id.brush is registered as 10,
        // so objects[10] is cast to BrushView. A mismatched index either casts the wrong view or
        // throws ClassCastException. The 1 is the count of observed fields, which is the banner
        // include handled in onFieldChange.
        super(bindingComponent, root, 1, (LayoutAdbannerBinding) objects[1], (BrushView) objects[10], (LinearLayoutCompat) objects[25], (LinearLayoutCompat) objects[22], (LinearLayoutCompat) objects[19], (LinearLayoutCompat) objects[28], (LinearLayoutCompat) objects[31], (LinearLayoutCompat) objects[34], (TouchImageView) objects[9], (AppCompatImageView) objects[6], (RelativeLayout) objects[8], (AppCompatImageView) objects[26], (AppCompatImageView) objects[23], (AppCompatImageView) objects[2], (AppCompatImageView) objects[20], (AppCompatImageView) objects[29], (AppCompatImageView) objects[32], (AppCompatImageView) objects[35], (SeekBar) objects[15], (ProgressBar) objects[11], (AppCompatImageView) objects[5], (AppCompatImageView) objects[3], (AppCompatImageView) objects[7], (TextView) objects[17], (LinearLayout) objects[16], (SeekBar) objects[18], (CustomTextView) objects[27], (CustomTextView) objects[24], (CustomTextView) objects[21], (CustomTextView) objects[30], (CustomTextView) objects[33], (CustomTextView) objects[36], (AppCompatImageView) objects[4], (LinearLayout) objects[12], (AppCompatSeekBar) objects[14], (TextView) objects[13]);
        // All bits are set so the binding starts dirty; invalidateAll at the end narrows this to 2.
        this.dirtyFlags = -1;
        // Registers the included banner binding as a child of this binding so that its rebinds are
        // tied to this one.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Passed on to the included banner binding as well, so both observe the same owner.
        super.setLifecycleOwner(owner);
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then the nested binding outside the
        // lock. Either one being pending makes the whole binding pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, so any earlier bit 1 is dropped. The value
            // 2 alone still counts as pending.
            this.dirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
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
        // Local field 0 is the included banner binding, the one observed field declared by the
        // count of 1 given to super.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAdbanner((LayoutAdbannerBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeLayoutAdbanner(LayoutAdbannerBinding binding, int fieldId) {
        // Only field id 0 counts as a change. For example, flags at 2 after invalidateAll become 2
        // | 1 = 3. Any other id returns false and leaves the flags as they are.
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
            // The bits are cleared before the nested binding runs. A change flagged during that
            // run therefore sets bit 1 again and shows as pending, rather than being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
