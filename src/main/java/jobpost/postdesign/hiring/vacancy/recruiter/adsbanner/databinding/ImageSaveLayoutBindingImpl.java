/*
 * Builds the concrete binding for activity_imagsave and keeps it in step with the included native
 * banner binding. The static tables tell mapBindings which seven slots to fill: slot 0 is the
 * root, slot 1 the included layout, and slots 2 to 6 the views found by id. The second constructor
 * picks those slots out and passes them up. State lives in dirtyFlags, guarded by this.
 * invalidateAll sets it, a change from the banner sets bit 0x1 through onFieldChange, and
 * executeBindings clears it and then runs the banner's own bindings. Pending work is reported if
 * either this binding or the banner still has some.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ImageSaveLayoutBindingImpl extends ImageSaveLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count given to mapBindings. The include is attached under the
        // view at index 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_nativebanner"}, new int[] {1}, new int[] {R.layout.layout_nativebanner});
        // Each id maps to the slot that the constructor later casts. For example, img_back maps to
        // 2, which becomes imgBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_star, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.txt_path, 5);
        sViewsWithIds.put(R.id.rel_bottom, 6);
    }
    
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * All bits are set at start, so hasPendingBindings reports pending work before the first pass.
     */
    public long dirtyFlags = -1;

    public ImageSaveLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array of seven found objects, which
        // the other constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImageSaveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves a single observed field, id 0, which onFieldChange uses
        // for the banner.
        super(bindingComponent, root, 1
            , (LayoutNativeBannerBinding) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            );
        // Registering the banner as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.layoutNativeBanner);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the root view,
        // which is how DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll runs last, once every field is set, because it touches layoutNativeBanner
        // and schedules the first pass.
        this.invalidateAll();
    }
    
    // Bind all the variables with a new LifecycleOwner.
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner is given the same owner so that it observes with the same lifecycle as this
        // screen.
        this.layoutNativeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This checks the flag under the lock. The banner's hasPendingBindings is then asked outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNativeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, a bit apart from the banner's 0x1, so hasPendingBindings stays true until u clears it.
            dirtyFlags = 2;
        }
        this.layoutNativeBanner.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNativeBanner((LayoutNativeBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutNativeBanner(LayoutNativeBannerBinding LayoutNativeBanner, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1. Any other field id is ignored
        // and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the banner's bindings run, so a change
            // arriving during that pass sets a fresh bit that is not lost.
            this.dirtyFlags = 0;
        }
        
        // executeBindingsOn lets the included banner flush its own pending work in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutNativeBanner);
    }

}
