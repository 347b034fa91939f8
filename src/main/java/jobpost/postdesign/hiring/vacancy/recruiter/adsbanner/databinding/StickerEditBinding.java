/*
 * Builds the sticker edit binding by finding its views once, by id, and passing them to the
 * LayoutImageStickerEditBinding constructor. The static block maps each view id to a slot in a
 * 64-entry array. The public constructor has ViewDataBinding.mapBindings walk the view tree and
 * fill that array, and the second constructor casts each slot to its view type. The layout has no
 * variables and no observable fields, so the dirty flag only records whether a bind pass is still
 * due. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StickerEditBinding  extends LayoutImageStickerEditBinding {

    
    /**
     * Null because no other layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Each slot from 1 to 63 appears
     * once and 0 is not assigned here, so every view looked up by id gets its own slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so a new binding counts as pending even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot chosen for an id is the one the second constructor reads back. For example,
        // R.id.alpha_seekBar goes to 50, and bindings[50] is cast to AppCompatSeekBar and passed
        // as the first view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_up_down, 1);
        sViewsWithIds.put(R.id.hsvSticker, 2);
        sViewsWithIds.put(R.id.layHintSticker, 3);
        sViewsWithIds.put(R.id.lay_sticker_control, 4);
        sViewsWithIds.put(R.id.txt_sticker_control, 5);
        sViewsWithIds.put(R.id.lay_sticker_crop, 6);
        sViewsWithIds.put(R.id.txt_sticker_crop, 7);
        sViewsWithIds.put(R.id.lay_sticker_flip, 8);
        sViewsWithIds.put(R.id.txt_sticker_flip, 9);
        sViewsWithIds.put(R.id.lay_sticker_earser, 10);
        sViewsWithIds.put(R.id.txt_sticker_eraser, 11);
        sViewsWithIds.put(R.id.lay_sticker_hue, 12);
        sViewsWithIds.put(R.id.txt_sticker_hue, 13);
        sViewsWithIds.put(R.id.lay_sticker_opacity, 14);
        sViewsWithIds.put(R.id.txt_sticker_opacity, 15);
        sViewsWithIds.put(R.id.lay_sticker_Zoom, 16);
        sViewsWithIds.put(R.id.txt_sticker_Zoom, 17);
        sViewsWithIds.put(R.id.lay_sticker_rotation, 18);
        sViewsWithIds.put(R.id.txt_sticker_rotation, 19);
        sViewsWithIds.put(R.id.lay_sticker_color, 20);
        sViewsWithIds.put(R.id.txt_sticker_color, 21);
        sViewsWithIds.put(R.id.lin_sticker_control, 22);
        sViewsWithIds.put(R.id.lay_sticker_replace, 23);
        sViewsWithIds.put(R.id.lay_sticker_duplicate, 24);
        // Changing a slot number here needs the matching bindings[...] cast in the constructor
        // changed too. Otherwise the cast fails or the superclass receives the wrong view.
        sViewsWithIds.put(R.id.btnDownS, 25);
        sViewsWithIds.put(R.id.btnUpS, 26);
        sViewsWithIds.put(R.id.btnLeftS, 27);
        sViewsWithIds.put(R.id.btnRightS, 28);
        sViewsWithIds.put(R.id.btnCenterS, 29);
        sViewsWithIds.put(R.id.btnverticalCenterS, 30);
        sViewsWithIds.put(R.id.lin_sticker_earser, 31);
        sViewsWithIds.put(R.id.lnr_earser, 32);
        sViewsWithIds.put(R.id.lnr_flip_control, 33);
        sViewsWithIds.put(R.id.btnVerticalFlip, 34);
        sViewsWithIds.put(R.id.btnHorizontalflip, 35);
        sViewsWithIds.put(R.id.lin_sticker_crop, 36);
        sViewsWithIds.put(R.id.lnr_crop, 37);
        sViewsWithIds.put(R.id.lnr_shapecrop, 38);
        sViewsWithIds.put(R.id.lin_sticker_color, 39);
        sViewsWithIds.put(R.id.lay_color, 40);
        sViewsWithIds.put(R.id.btnStickerpickcolor, 41);
        sViewsWithIds.put(R.id.btnEditStickerColor, 42);
        sViewsWithIds.put(R.id.rvStickerColor, 43);
        sViewsWithIds.put(R.id.lin_sticker_hue, 44);
        sViewsWithIds.put(R.id.rel_hue, 45);
        sViewsWithIds.put(R.id.tv_sticker_hue0, 46);
        sViewsWithIds.put(R.id.hue_seekBar, 47);
        sViewsWithIds.put(R.id.lin_sticker_opacity, 48);
        sViewsWithIds.put(R.id.tv_sticker_opacity0, 49);
        sViewsWithIds.put(R.id.alpha_seekBar, 50);
        sViewsWithIds.put(R.id.lin_sticker_rotation, 51);
        sViewsWithIds.put(R.id.img_sticker_left, 52);
        sViewsWithIds.put(R.id.seekBar_rotation, 53);
        sViewsWithIds.put(R.id.img_sticker_right, 54);
        sViewsWithIds.put(R.id.tv_sticker_rotation100, 55);
        sViewsWithIds.put(R.id.lin_sticker_zoom, 56);
        sViewsWithIds.put(R.id.img_sticker_minus, 57);
        sViewsWithIds.put(R.id.seekBar_zoom, 58);
        sViewsWithIds.put(R.id.img_sticker_plus, 59);
        sViewsWithIds.put(R.id.btn_sticker_edit, 60);
        sViewsWithIds.put(R.id.sticker_progress, 61);
        sViewsWithIds.put(R.id.sticker_seekbar, 62);
        // 63 is the highest slot, which is why mapBindings is asked for 64 entries.
        sViewsWithIds.put(R.id.sticker_tab_button, 63);
    }

    public
    StickerEditBinding(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // The array is sized 64 so that slots 0 to 63 all fit. A listed id that is absent from the
        // tree leaves its slot null, and the casts pass that null on unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    public
    StickerEditBinding(DataBindingComponent bindingComponent, View root,
        Object [] bindings) {
        // The 0 passed as the local field count means no observable fields are watched. That is
        // why onFieldChange has nothing to handle. Slot 0, which is not in sViewsWithIds, is cast
        // to RelativeLayout like the other layout slots.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[53]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[58]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[46]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[49]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[55]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[21]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[5]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[7]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[11]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[9]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[13]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[15]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[19]
            , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60], (android.widget.ProgressBar) bindings[61], (androidx.appcompat.widget.AppCompatSeekBar) bindings[62], (androidx.appcompat.widget.AppCompatImageView) bindings[63]);
        // the root layout is held by the inherited field
        this.bottomPanel.setTag(null);
        // Records this binding on the root view, so a later bind on that same view can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so a first bind pass runs even
        // though there is nothing to evaluate.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has cleared the flag and nothing has invalidated it
        // since.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is no variable or field to track separately.
            mDirtyFlags = 1;
        }
        // requestRebind schedules the pass instead of running it at once; that later
        // executeBindings clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The id and value are ignored, and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields no observable is registered, so returning false never triggers a
        // rebind.
        return false;
    }


    @Override
    public
    void executeBindings() {
        // Clearing the flag is the whole bind pass, because no expressions exist to evaluate.
        // Afterwards hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}
