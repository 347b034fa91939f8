/*
 * Binds the editor screen's inflated view tree to a CreatePosterBinding. A static table maps view
 * ids and five included layouts to slots, mapBindings fills a 31-entry array from the root, and
 * the constructor hands those slots to the superclass and claims the includes as children. A
 * single mDirtyFlags word, guarded by synchronizing on the binding, records pending work.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each fan out to the
 * same five included bindings. No variables or expressions are bound, so executing bindings only
 * clears the flags and runs the includes.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomImageView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.xiaopo.flying.sticker.StickerView;

public class ActivityEditorBinding extends CreatePosterBinding  {

    /**
     * Slot layout: 0 is the root, 1 is the view holding the includes, 2 to 6 are the five included
     * layouts and 7 to 30 are the 24 id-tagged views, giving the 31 slots passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, so mapBindings places that view in the array at that index;
     * for example R.id.img_back lands in bindings[7].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // One bit per included binding that changed, plus one bit for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * The root view is taken from slot 0 here instead of being passed to the superclass.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Registers the five includes inside the view at slot 1. The three arrays are parallel, so
        // include names, target slots and layout resources must keep the same order and length.
        sIncludes.setIncludes(1, new String[]{"include_bg_changer_main", "layout_bgeffect", "layout_imagestickeredit", "layout_textstikceredit", "layout_bgblur"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.include_bg_changer_main, R.layout.layout_bgeffect, R.layout.layout_imagestickeredit, R.layout.layout_textstikceredit, R.layout.layout_bgblur});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.btn_help, 8);
        sViewsWithIds.put(R.id.btn_refresh, 9);
        sViewsWithIds.put(R.id.btn_layer, 10);
        sViewsWithIds.put(R.id.btn_undo, 11);
        sViewsWithIds.put(R.id.btn_redo, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
        sViewsWithIds.put(R.id.lay_scroll, 14);
        sViewsWithIds.put(R.id.background_img, 15);
        sViewsWithIds.put(R.id.trans_img, 16);
        sViewsWithIds.put(R.id.rel_main_image, 17);
        sViewsWithIds.put(R.id.frameImageView, 18);
        sViewsWithIds.put(R.id.center_rel, 19);
        sViewsWithIds.put(R.id.layFrameStickerBorder, 20);
        sViewsWithIds.put(R.id.btn_replace, 21);
        sViewsWithIds.put(R.id.btnFrameClose, 22);
        sViewsWithIds.put(R.id.btnFrameEdit, 23);
        sViewsWithIds.put(R.id.strokeImg, 24);
        sViewsWithIds.put(R.id.lay_container, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.lnr_leave, 27);
        sViewsWithIds.put(R.id.btndraft, 28);
        sViewsWithIds.put(R.id.btnDelete, 29);
        sViewsWithIds.put(R.id.rel_overlay, 30);
    }

    /**
     * mapBindings walks the root and returns the slot array, sized 31 from the two tables above.
     */
    public ActivityEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ActivityEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked local fields, one per include, matching cases 0 to 4 in onFieldChange.
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 5
                , (CustomImageView) bindings[15]
                , (BlurFilterBaseBinding) bindings[6]
                , (LinearLayout) bindings[29]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[21]
                , (CustomTextView) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[28]
                , (StickerView) bindings[19]
                , (LayoutBgEffectBinding) bindings[3]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[7]
                , (FrameLayout) bindings[25]
                , (FrameLayout) bindings[20]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[27]
                , (IncludeBgChangerMainBinding) bindings[2]
                , (ProgressBar) bindings[26]
                , (RelativeLayout) bindings[17]
                , (LayoutImageStickerEditBinding) bindings[4]
                , (ImageView) bindings[24]
                , (AppCompatImageView) bindings[16]
                , (TextStickyCreditBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[30]);
        // Attaches each included binding as a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.stickerToolbar);

        // Clears this view's tag so the marker that mapBindings matched no longer occupies it; the
        // root gets the same treatment below.
        this.footerLayout.setTag(null);

        setContainedBinding(this.bottomBar);
        // rootLayout is final, so it must be assigned here in the constructor before invalidateAll runs.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setContainedBinding(this.panel);
        setContainedBinding(this.colorPanel);

        // Tags the root with this binding so the binding can be looked up later from the root
        // view.
        setRootTag(root);
        // Runs last, once every field and include is set, because invalidateAll reaches into all five
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind value 32 (bit 5) and replaces any include bits, then marks
            // every include dirty too. requestRebind schedules executeBindings instead of running
            // it now.
            mDirtyFlags = 32L;
        }
        this.bottomBar.invalidateAll();
        this.stickerToolbar.invalidateAll();
        this.panel.invalidateAll();
        this.colorPanel.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending work. Otherwise the includes are asked in order, and the
            // first one with work ends the check.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.stickerToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.panel.hasPendingBindings()) {
            return true;
        }
        if (this.colorPanel.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept: every id returns true and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects an include, 0 to 4. Any other id falls through to false and sets no
        // bit.
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeBgChanger((IncludeBgChangerMainBinding) object, fieldId);
            case 1:
                return this.onChangeIncludeBgEffect((LayoutBgEffectBinding) object, fieldId);
            case 2:
                return this.onChangeIncludeBgBlur((BlurFilterBaseBinding) object, fieldId);
            case 3:
                return this.onChangeIncludeImageStickerEdit((LayoutImageStickerEditBinding) object, fieldId);
            case 4:
                return this.onChangeIncludeTextStickerEdit((TextStickyCreditBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The five handlers use bits 1, 2, 4, 8 and 16 for localFieldId 0 to 4. These never overlap
     * each other or the full-rebind bit 32.
     */
    public final boolean onChangeIncludeBgChanger(IncludeBgChangerMainBinding binding, int fieldId) {
        // Only fieldId 0, a change of the whole include, marks it dirty. For example, from
        // mDirtyFlags 0 this gives 1, and a later bg effect change (bit 2) makes it 3; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeBgEffect(LayoutBgEffectBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeBgBlur(BlurFilterBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeImageStickerEdit(LayoutImageStickerEditBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeTextStickerEdit(TextStickyCreditBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run. A change reported while they execute
        // therefore sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Nothing is bound here, so only the includes' pending bindings run, in the same order
        // invalidateAll uses.
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.stickerToolbar);
        executeBindingsOn(this.panel);
        executeBindingsOn(this.colorPanel);
        executeBindingsOn(this.header);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include keeps its own lifecycle owner, so the owner is passed to all five after the
        // superclass stores it.
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.stickerToolbar.setLifecycleOwner(lifecycleOwner);
        this.panel.setLifecycleOwner(lifecycleOwner);
        this.colorPanel.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
