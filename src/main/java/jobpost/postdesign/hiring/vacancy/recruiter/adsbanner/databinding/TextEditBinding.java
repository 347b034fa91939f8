/*
 * Wires up the text-editing control panel. A static table gives each view id in the layout a fixed
 * slot, and the public constructor has the data binding library collect the inflated views into a
 * 148-slot array. The array constructor then casts each slot to its widget type and passes it to
 * the superclass constructor in that constructor's parameter order, not in slot order. setVariable
 * keeps nothing and no observable fields are registered, so the rebinding cycle only sets and
 * clears a dirty flag under a lock. The last steps of construction register the binding on the
 * root and schedule the first rebinding pass.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Takes its view references from this layout and implements the rebinding methods; the only state
 * it adds is the dirty flag.
 */
public class TextEditBinding extends TextStickyCreditBinding {

    /**
     * Null because no included sub-layouts are declared, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. The constructor
     * reads views back by these slot numbers, so changing a slot here means changing the matching
     * objects[...] index there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 upward with no gaps or repeats, and slot 0 is left for the root view,
        // which mapBindings finds by its layout tag rather than by id. The count passed to
        // mapBindings must stay one above the highest slot: 147 + 1 = 148.
        sViewsWithIds.put(R.id.lay_textEdit, 1);
        sViewsWithIds.put(R.id.btn_up_down1, 2);
        sViewsWithIds.put(R.id.hsv, 3);
        sViewsWithIds.put(R.id.layHint, 4);
        sViewsWithIds.put(R.id.lay_edit_control, 5);
        sViewsWithIds.put(R.id.imgTextControl, 6);
        sViewsWithIds.put(R.id.txt_text_controls, 7);
        sViewsWithIds.put(R.id.lay_text_style_control, 8);
        sViewsWithIds.put(R.id.imgTextControl2, 9);
        sViewsWithIds.put(R.id.txt_text_controls2, 10);
        sViewsWithIds.put(R.id.lay_text_zoom, 11);
        sViewsWithIds.put(R.id.txt_control_zoom, 12);
        sViewsWithIds.put(R.id.lay_fonts_control, 13);
        sViewsWithIds.put(R.id.txt_fonts_control, 14);
        sViewsWithIds.put(R.id.lay_colors_control, 15);
        sViewsWithIds.put(R.id.imgColorControl, 16);
        sViewsWithIds.put(R.id.txt_colors_control, 17);
        sViewsWithIds.put(R.id.lay_curve, 18);
        sViewsWithIds.put(R.id.txt_curve, 19);
        sViewsWithIds.put(R.id.lay_letterspacing_control, 20);
        sViewsWithIds.put(R.id.imgColorControl2, 21);
        sViewsWithIds.put(R.id.txt_colors_control2, 22);
        sViewsWithIds.put(R.id.lay_linespace_control, 23);
        sViewsWithIds.put(R.id.imgColorControl3, 24);
        sViewsWithIds.put(R.id.txt_colors_control3, 25);
        sViewsWithIds.put(R.id.lay_text_rotation, 26);
        sViewsWithIds.put(R.id.txt_control_rotation, 27);
        sViewsWithIds.put(R.id.lay_opacity, 28);
        sViewsWithIds.put(R.id.txt_fonts_Style, 29);
        sViewsWithIds.put(R.id.lay_shadow_control, 30);
        // Example: seekBar_text_zoom lands in slot 60, and the constructor casts objects[60] to
        // AppCompatSeekBar as the third seek bar argument, after slots 84 and 80.
        sViewsWithIds.put(R.id.txt_shadow_control, 31);
        sViewsWithIds.put(R.id.lay_backgnd_control, 32);
        sViewsWithIds.put(R.id.txt_bg_control, 33);
        sViewsWithIds.put(R.id.lay_bg_opacity, 34);
        sViewsWithIds.put(R.id.txt_bg_opacity, 35);
        sViewsWithIds.put(R.id.lay_bg_width, 36);
        sViewsWithIds.put(R.id.txt_bg_width, 37);
        sViewsWithIds.put(R.id.lay_bg_height, 38);
        sViewsWithIds.put(R.id.txt_bg_height, 39);
        sViewsWithIds.put(R.id.rellative, 40);
        sViewsWithIds.put(R.id.controlsShow, 41);
        sViewsWithIds.put(R.id.lay_edit, 42);
        sViewsWithIds.put(R.id.lay_text_duplicate, 43);
        sViewsWithIds.put(R.id.btnDown, 44);
        sViewsWithIds.put(R.id.btnUp, 45);
        sViewsWithIds.put(R.id.btnLeft, 46);
        sViewsWithIds.put(R.id.btnRight, 47);
        sViewsWithIds.put(R.id.btnCenter, 48);
        sViewsWithIds.put(R.id.btnverticalCenter, 49);
        sViewsWithIds.put(R.id.lnr_text_style, 50);
        sViewsWithIds.put(R.id.btnCapitalFont, 51);
        sViewsWithIds.put(R.id.btnBoldFont, 52);
        sViewsWithIds.put(R.id.btnItalicFont, 53);
        sViewsWithIds.put(R.id.btnUnderlineFont, 54);
        sViewsWithIds.put(R.id.btnAlignMentFont, 55);
        sViewsWithIds.put(R.id.btnCenterFont, 56);
        sViewsWithIds.put(R.id.btnRightFont, 57);
        sViewsWithIds.put(R.id.lin_text_zoom, 58);
        sViewsWithIds.put(R.id.img_text_minus, 59);
        sViewsWithIds.put(R.id.seekBar_text_zoom, 60);
        sViewsWithIds.put(R.id.img_text_plus, 61);
        sViewsWithIds.put(R.id.lnr_fontsShow, 62);
        // font_recyclerView takes slot 63 and becomes the first RecyclerView argument, passed
        // right after controlsShow from slot 41.
        sViewsWithIds.put(R.id.font_recyclerView, 63);
        sViewsWithIds.put(R.id.lnr_colorShow, 64);
        sViewsWithIds.put(R.id.btnpickcolor, 65);
        sViewsWithIds.put(R.id.btnEditControlColor, 66);
        sViewsWithIds.put(R.id.rvTextColor, 67);
        sViewsWithIds.put(R.id.lnr_letter_spacing, 68);
        sViewsWithIds.put(R.id.tv_space0, 69);
        sViewsWithIds.put(R.id.img_letterspace_minus, 70);
        sViewsWithIds.put(R.id.seekLetterSpacing, 71);
        sViewsWithIds.put(R.id.img_letterspace_plus, 72);
        sViewsWithIds.put(R.id.lnr_linsspace, 73);
        sViewsWithIds.put(R.id.tv_spaceline0, 74);
        sViewsWithIds.put(R.id.img_linespace_minus, 75);
        sViewsWithIds.put(R.id.seekLineSpacing, 76);
        sViewsWithIds.put(R.id.img_linespace_plus, 77);
        sViewsWithIds.put(R.id.lin_text_rotation, 78);
        sViewsWithIds.put(R.id.img_text_left, 79);
        sViewsWithIds.put(R.id.seekBar_text_rotation, 80);
        sViewsWithIds.put(R.id.img_text_right, 81);
        sViewsWithIds.put(R.id.lnr_opacity, 82);
        sViewsWithIds.put(R.id.tv_opacity0, 83);
        sViewsWithIds.put(R.id.seekBar2, 84);
        sViewsWithIds.put(R.id.lnr_auto_paragraph, 85);
        sViewsWithIds.put(R.id.tv_auto_paragraph, 86);
        sViewsWithIds.put(R.id.sk_auto_paragraph, 87);
        sViewsWithIds.put(R.id.lnr_curve, 88);
        sViewsWithIds.put(R.id.seekCurve, 89);
        sViewsWithIds.put(R.id.lnr_shadow, 90);
        sViewsWithIds.put(R.id.btnShadowColor, 91);
        sViewsWithIds.put(R.id.tv_shadow, 92);
        sViewsWithIds.put(R.id.sk_shadow, 93);
        sViewsWithIds.put(R.id.lnr_background, 94);
        sViewsWithIds.put(R.id.btnBgpickcolor, 95);
        sViewsWithIds.put(R.id.btnBgColor, 96);
        sViewsWithIds.put(R.id.rvBgColor, 97);
        sViewsWithIds.put(R.id.lnr_bg_opacity, 98);
        sViewsWithIds.put(R.id.tv_bg_opacity, 99);
        sViewsWithIds.put(R.id.sk_bg_opacity, 100);
        sViewsWithIds.put(R.id.lnr_bg_width, 101);
        sViewsWithIds.put(R.id.tv_bg_width, 102);
        sViewsWithIds.put(R.id.sk_bg_width, 103);
        sViewsWithIds.put(R.id.lnr_bg_height, 104);
        sViewsWithIds.put(R.id.tv_bg_height, 105);
        sViewsWithIds.put(R.id.sk_bg_height, 106);
        // From here on the constructor mostly passes views in slot order, starting with 107
        // through 126 as one unbroken run. The exceptions are the substitutions described before
        // imageView2.
        sViewsWithIds.put(R.id.txt_glow_tab, 107);
        sViewsWithIds.put(R.id.txt_glow_value, 108);
        sViewsWithIds.put(R.id.txt_gradient_tab, 109);
        sViewsWithIds.put(R.id.lnr_gradient, 110);
        sViewsWithIds.put(R.id.txt_size_tab, 111);
        sViewsWithIds.put(R.id.lnr_size, 112);
        sViewsWithIds.put(R.id.txt_stroke_tab, 113);
        sViewsWithIds.put(R.id.txt_stroke_value, 114);
        sViewsWithIds.put(R.id.txt_scale_value, 115);
        sViewsWithIds.put(R.id.txt_spacing_value, 116);
        sViewsWithIds.put(R.id.txt_color_panel_title, 117);
        sViewsWithIds.put(R.id.lnr_color_picker, 118);
        sViewsWithIds.put(R.id.customTextView2, 119);
        sViewsWithIds.put(R.id.customTextView3, 120);
        sViewsWithIds.put(R.id.customTextView4, 121);
        sViewsWithIds.put(R.id.customTextView5, 122);
        sViewsWithIds.put(R.id.customTextView6, 123);
        sViewsWithIds.put(R.id.customTextView7, 124);
        sViewsWithIds.put(R.id.customTextView8, 125);
        sViewsWithIds.put(R.id.customTextView22, 126);
        // The editor hands imageView8, 11, 12, 16 and 28-31 to its nudge / rotate / zoom touch
        // handler, which acts by view id: the constructor gives those fields the arrow views
        // (btnDown, btnLeft, btnRight, btnUp, img_text_left, img_text_minus, img_text_plus, img_text_right).
        sViewsWithIds.put(R.id.imageView2, 127);
        sViewsWithIds.put(R.id.imageView3, 128);
        sViewsWithIds.put(R.id.imageView6, 129);
        sViewsWithIds.put(R.id.imageView8, 130);
        sViewsWithIds.put(R.id.imageView9, 131);
        sViewsWithIds.put(R.id.imageView11, 132);
        sViewsWithIds.put(R.id.imageView12, 133);
        sViewsWithIds.put(R.id.imageView14, 134);
        sViewsWithIds.put(R.id.imageView16, 135);
        sViewsWithIds.put(R.id.imageView17, 136);
        sViewsWithIds.put(R.id.imageView18, 137);
        sViewsWithIds.put(R.id.imageView22, 138);
        sViewsWithIds.put(R.id.imageView23, 139);
        sViewsWithIds.put(R.id.imageView24, 140);
        sViewsWithIds.put(R.id.imageView25, 141);
        sViewsWithIds.put(R.id.imageView28, 142);
        sViewsWithIds.put(R.id.imageView29, 143);
        sViewsWithIds.put(R.id.imageView30, 144);
        sViewsWithIds.put(R.id.imageView31, 145);
        // The two recycler views take the last slots, 146 and 147, and are the final two
        // constructor arguments.
        sViewsWithIds.put(R.id.recyclerView2, 146);
        sViewsWithIds.put(R.id.recyclerView3, 147);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first
     * executeBindings. invalidateAll sets it to 1 and executeBindings clears it to 0. Any nonzero
     * value counts as pending.
     */
    public long dirtyFlags = -1;

    /**
     * Entry point for callers. It walks the inflated root once, collects the views into the
     * 148-slot array, and passes that array on to the array constructor.
     */
    public TextEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts each view whose id appears in sViewsWithIds into its slot and the
        // tagged root into slot 0. A slot whose view is not in the inflated hierarchy stays null,
        // and the matching cast below then passes null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 148, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags locks on this binding, so a check from another thread
        // sees the latest value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding stale and asks the library to schedule executeBindings. The flag is set
     * inside the lock before the request, so both the scheduled pass and hasPendingBindings see
     * pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id and keeps nothing, so setting a variable never changes a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change. The superclass was given zero local fields to observe, so no
     * field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to expressions, so a rebinding pass only clears the flag.
     * hasPendingBindings then stays false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Receives the array from mapBindings. Each argument is one slot cast to the widget type the
     * superclass expects, so a slot holding a different widget type fails with ClassCastException
     * here.
     */
    public TextEditBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The leading 0 is the number of observable local fields. The arguments that follow use
        // the superclass parameter order: for example, objects[55] (btnAlignMentFont) comes first
        // and objects[2] (btn_up_down1) is the only ImageButton. objects[0], the root, is passed
        // as a RelativeLayout between lay_textEdit and lay_text_rotation.
        super(bindingComponent, root, 0
                , (AppCompatImageView) objects[55]
                , (AppCompatImageView) objects[96]
                , (AppCompatImageView) objects[95]
                , (AppCompatImageView) objects[52]
                , (AppCompatImageView) objects[51]
                , (AppCompatImageView) objects[48]
                , (AppCompatImageView) objects[56]
                , (AppCompatImageView) objects[44]
                , (AppCompatImageView) objects[66]
                , (AppCompatImageView) objects[53]
                , (AppCompatImageView) objects[46]
                , (AppCompatImageView) objects[47]
                , (AppCompatImageView) objects[57]
                , (AppCompatImageView) objects[91]
                , (AppCompatImageView) objects[54]
                , (AppCompatImageView) objects[45]
                , (ImageButton) objects[2]
                , (AppCompatImageView) objects[65]
                , (AppCompatImageView) objects[49]
                , (LinearLayout) objects[41]
                , (RecyclerView) objects[63]
                , (HorizontalScrollView) objects[3]
                , (AppCompatImageView) objects[16]
                , (AppCompatImageView) objects[21]
                , (AppCompatImageView) objects[24]
                , (AppCompatImageView) objects[70]
                , (AppCompatImageView) objects[72]
                , (AppCompatImageView) objects[75]
                , (AppCompatImageView) objects[77]
                , (AppCompatImageView) objects[6]
                , (AppCompatImageView) objects[9]
                , (AppCompatImageView) objects[79]
                , (AppCompatImageView) objects[59]
                , (AppCompatImageView) objects[61]
                , (AppCompatImageView) objects[81]
                , (LinearLayout) objects[32]
                , (LinearLayout) objects[38]
                , (LinearLayout) objects[34]
                , (LinearLayout) objects[36]
                , (LinearLayout) objects[15]
                , (LinearLayout) objects[18]
                , (AppCompatImageView) objects[42]
                , (LinearLayout) objects[5]
                , (LinearLayout) objects[13]
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[20]
                , (LinearLayout) objects[23]
                , (LinearLayout) objects[28]
                , (LinearLayout) objects[30]
                , (AppCompatImageView) objects[43]
                , (LinearLayout) objects[1]
                , (RelativeLayout) objects[0]
                , (LinearLayout) objects[26]
                , (LinearLayout) objects[8]
                , (LinearLayout) objects[11]
                , (LinearLayout) objects[78]
                , (LinearLayout) objects[58]
                , (LinearLayout) objects[85]
                , (LinearLayout) objects[94]
                , (LinearLayout) objects[104]
                , (LinearLayout) objects[98]
                , (LinearLayout) objects[101]
                , (LinearLayout) objects[64]
                , (LinearLayout) objects[88]
                , (LinearLayout) objects[62]
                , (LinearLayout) objects[68]
                , (LinearLayout) objects[73]
                , (LinearLayout) objects[82]
                , (LinearLayout) objects[90]
                , (LinearLayout) objects[50]
                , (RelativeLayout) objects[40]
                , (RecyclerView) objects[97]
                , (RecyclerView) objects[67]
                , (AppCompatSeekBar) objects[84]
                , (AppCompatSeekBar) objects[80]
                , (AppCompatSeekBar) objects[60]
                , (AppCompatSeekBar) objects[89]
                , (AppCompatSeekBar) objects[71]
                , (AppCompatSeekBar) objects[76]
                , (AppCompatSeekBar) objects[87]
                , (AppCompatSeekBar) objects[106]
                , (AppCompatSeekBar) objects[100]
                , (AppCompatSeekBar) objects[103]
                , (AppCompatSeekBar) objects[93]
                , (CustomTextView) objects[86]
                , (CustomTextView) objects[105]
                , (CustomTextView) objects[99]
                , (CustomTextView) objects[102]
                , (CustomTextView) objects[83]
                , (CustomTextView) objects[92]
                , (CustomTextView) objects[69]
                , (CustomTextView) objects[74]
                , (CustomTextView) objects[33]
                , (CustomTextView) objects[39]
                , (CustomTextView) objects[35]
                , (CustomTextView) objects[37]
                , (CustomTextView) objects[17]
                , (CustomTextView) objects[22]
                , (CustomTextView) objects[25]
                , (CustomTextView) objects[27]
                , (CustomTextView) objects[12]
                , (CustomTextView) objects[19]
                , (CustomTextView) objects[14]
                , (CustomTextView) objects[29]
                , (CustomTextView) objects[31]
                , (CustomTextView) objects[7]
                , (CustomTextView) objects[10]
        , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[107], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[108], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[109], (android.widget.LinearLayout) objects[110], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[111], (android.widget.LinearLayout) objects[112], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[113], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[114], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[115], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[116], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[117], (android.widget.LinearLayout) objects[118], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[119], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[120], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[121], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[122], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[123], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[124], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[125], (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) objects[126], (androidx.appcompat.widget.AppCompatImageView) objects[127], (androidx.appcompat.widget.AppCompatImageView) objects[128], (androidx.appcompat.widget.AppCompatImageView) objects[129], (androidx.appcompat.widget.AppCompatImageView) objects[44], (androidx.appcompat.widget.AppCompatImageView) objects[131], (androidx.appcompat.widget.AppCompatImageView) objects[46], (androidx.appcompat.widget.AppCompatImageView) objects[47], (androidx.appcompat.widget.AppCompatImageView) objects[134], (androidx.appcompat.widget.AppCompatImageView) objects[45], (androidx.appcompat.widget.AppCompatImageView) objects[136], (androidx.appcompat.widget.AppCompatImageView) objects[137], (androidx.appcompat.widget.AppCompatImageView) objects[138], (androidx.appcompat.widget.AppCompatImageView) objects[139], (androidx.appcompat.widget.AppCompatImageView) objects[140], (androidx.appcompat.widget.AppCompatImageView) objects[141], (androidx.appcompat.widget.AppCompatImageView) objects[79], (androidx.appcompat.widget.AppCompatImageView) objects[59], (androidx.appcompat.widget.AppCompatImageView) objects[61], (androidx.appcompat.widget.AppCompatImageView) objects[81], (androidx.recyclerview.widget.RecyclerView) objects[146], (androidx.recyclerview.widget.RecyclerView) objects[147]);
        // Runs only after mapping is done, because mapBindings reads view tags; it resets the
        // plain tag of rlvMain to null.
        this.rlvMain.setTag(null);
        // Stores this binding on the root view under the library's binding tag, which lets
        // DataBindingUtil.getBinding find it from the root later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebinding pass, so construction ends with
        // bindings pending even though dirtyFlags started at -1.
        invalidateAll();
    }
}
