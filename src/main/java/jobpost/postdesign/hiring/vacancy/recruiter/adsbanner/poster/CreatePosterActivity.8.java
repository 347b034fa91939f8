package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ColorPickerAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.OverlayAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageFileCreator;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BackgroundInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FrameStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.LayerData;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.permission.PermissionRequester;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.PosterTextSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.b;

public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {

    public CreatePosterBinding binding;
    public boolean comeFromDb;
    public boolean isDraft;
    public boolean editing;
    public int savedPosterId;

    public boolean isDrawing, hasDesignChanges;
    public boolean isImageLoaded;
    public boolean isColorMode;
    public boolean isSliding;
    public boolean isSaved;
    public StickerView stickerView, stickerView2;

    public AppUtils imageHelper;
    public FrameStyle adjustHelper;

    public BackgroundInfo backgroundInfo;
    public int pendingRequestCode;

    public String dateText;


    public JsonParser adLoader;

    public String imagePath;
    public String backgroundPath;
    public String templateName;
    public String textColor;
    public String shadowColor;
    public String posterTitle;


    public String backgroundColor;
    public Drawable backgroundDrawable;
    public Bitmap backgroundBitmap;
    public Bitmap posterBitmap;
    public File outputFile;
    public File cameraFile;
    public boolean hasBackground;
    public float canvasWidth, posterHeight, cropWidth, scaleX, posterScale;
    public boolean isColorPickerOpen;

    public int stickerIndex;
    public int selectedColor;
    public final int bottomMargin;

    public ColorListResponse colorPalette;


    public b currentSticker;
    public ColorItem colorItem;
    public HashMap<Integer, LayerData> layerMap;
    public HashMap<Integer, StickerView> stickerViewMap;

    public ColorPickerAdapter colorAdapter;
    public OverlayAdapter backgroundLayoutHelper;
    public String overlayName;
    public ArrayList<String> bgOptions;

    @Override
    public void onClick(View view) {
        editing = false;
        hasDesignChanges = false;
        isImageLoaded = false;

        try {
            if (view.getId() == R.id.btnAddImage) {

                // From API 33, image reads need READ_MEDIA_IMAGES, and WRITE_EXTERNAL_STORAGE no
                // longer grants them. Each branch asks for CAMERA as well, and openAddLogo is
                // passed as the callback for the request.
                if (Build.VERSION.SDK_INT >= 33) {
                    new PermissionRequester(this).withPermissions(READ_MEDIA_IMAGES, CAMERA).requestPermissions(this::openAddLogo);
                } else {
                    new PermissionRequester(this).withPermissions(WRITE_EXTERNAL_STORAGE, CAMERA).requestPermissions(this::openAddLogo);
                }

            } else if (view.getId() == R.id.btnAddText) {

                // This passes null, while the edit branch passes the selected text sticker.
                showEditTextDialog(null);

            } else if (view.getId() == R.id.btnRightFont) {


                if (currentSticker instanceof PosterTextSticker) {
                    // Each text-style branch keeps the same order: Z, refreshLayout, then the
                    // style change and resize, and finally U on stickerView2. Keep that order when
                    // adding a new style button.
                    binding.mainStickerView.Z(currentSticker, stickerView2);
                    // The alignment code is stored next to the Layout alignment. The capital
                    // toggle reads the code, not the Layout value, to decide how to re-anchor: 1
                    // is left, 2 is centered, 3 is right.
                    refreshLayout();
                    ((PosterTextSticker) currentSticker).setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                    // 3 = right aligned
                    ((PosterTextSticker) currentSticker).setAlignmentCode(3);
                    ((PosterTextSticker) currentSticker).resizeText();
                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.btnCenterFont) {
                if (currentSticker instanceof PosterTextSticker) {
                    binding.mainStickerView.Z(currentSticker, stickerView2);
                    refreshLayout();
                    // 2 = centered
                    ((PosterTextSticker) currentSticker).setAlignmentCode(2);
                    ((PosterTextSticker) currentSticker).setTextAlign(Layout.Alignment.ALIGN_CENTER);

                    ((PosterTextSticker) currentSticker).resizeText();
                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.btnAlignMentFont) {
                if (currentSticker instanceof PosterTextSticker) {
                    binding.mainStickerView.Z(currentSticker, stickerView2);
                    refreshLayout();
                    // 1 = left aligned
                    ((PosterTextSticker) currentSticker).setAlignmentCode(1);
                    ((PosterTextSticker) currentSticker).setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                    ((PosterTextSticker) currentSticker).resizeText();
                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.btnBoldFont) {
                if (currentSticker instanceof PosterTextSticker) {
                    binding.mainStickerView.Z(currentSticker, stickerView2);
                    refreshLayout();

                    Typeface currentTypeface = ((PosterTextSticker) currentSticker).getTypeface();
                    Typeface newTypeface = null;
                    // The new style comes from the sticker's bold and italic flags, not from the
                    // current typeface. Those flags must match what is drawn. Bold plus italic
                    // becomes italic, bold alone becomes normal, and otherwise bold is added,
                    // keeping italic if it was set.
                    if (((PosterTextSticker) currentSticker).isBold() && ((PosterTextSticker) currentSticker).isItalic()) {
                        ((PosterTextSticker) currentSticker).setBold(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.ITALIC);
                    } else if (((PosterTextSticker) currentSticker).isBold()) {
                        ((PosterTextSticker) currentSticker).setBold(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.NORMAL);
                    } else {
                        ((PosterTextSticker) currentSticker).setBold(true);
                        newTypeface = ((PosterTextSticker) currentSticker).isItalic() ? Typeface.create(currentTypeface, Typeface.BOLD_ITALIC) : Typeface.create(currentTypeface, Typeface.BOLD);
                    }

                    ((PosterTextSticker) currentSticker).setTypeface(newTypeface);
                    ((PosterTextSticker) currentSticker).resizeText();
                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.btnItalicFont) {
                if (currentSticker instanceof PosterTextSticker) {
                    binding.mainStickerView.Z(currentSticker, stickerView2);


                    refreshLayout();
                    Typeface currentTypeface = ((PosterTextSticker) currentSticker).getTypeface();
                    Typeface newTypeface;
                    // This mirrors the bold toggle. Bold plus italic becomes bold, italic alone
                    // becomes normal, and otherwise italic is added, keeping bold if it was set.
                    if (((PosterTextSticker) currentSticker).isBold() && ((PosterTextSticker) currentSticker).isItalic()) {
                        ((PosterTextSticker) currentSticker).setItalic(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.BOLD);
                    } else if (((PosterTextSticker) currentSticker).isItalic()) {
                        ((PosterTextSticker) currentSticker).setItalic(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.NORMAL);
                    } else {
                        ((PosterTextSticker) currentSticker).setItalic(true);
                        newTypeface = ((PosterTextSticker) currentSticker).isBold() ? Typeface.create(currentTypeface, Typeface.BOLD_ITALIC) : Typeface.create(currentTypeface, Typeface.ITALIC);
                    }

                    ((PosterTextSticker) currentSticker).setTypeface(newTypeface);
                    ((PosterTextSticker) currentSticker).resizeText();
                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.btnUnderlineFont) {
                if (currentSticker instanceof PosterTextSticker) {
                    binding.mainStickerView.Z(currentSticker, stickerView2);


                    refreshLayout();
                    ((PosterTextSticker) currentSticker).setUnderline(!((PosterTextSticker) currentSticker).isUnderline());

                    ((PosterTextSticker) currentSticker).resizeText();
                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.btnCapitalFont) {
                if (currentSticker instanceof PosterTextSticker) {
                    binding.mainStickerView.Z(currentSticker, stickerView2);


                    refreshLayout();
                    // The start value is read before the text changes, so the shift below can be
                    // measured. For example, a start of 300 and an end of 240 moves a
                    // right-aligned sticker by 60 and a centered one by 30.
                    float startX = ((PosterTextSticker) currentSticker).q();

                    String text = ((PosterTextSticker) currentSticker).getText();
                    // When the text is null, neither branch runs, so the capital flag and the text
                    // stay unchanged. The later resize and matrix code still run.
                    if (((PosterTextSticker) currentSticker).isCapital() && text != null) {
                        ((PosterTextSticker) currentSticker).setCapital(false);
                        // The capital flag is the only record that the text was upper-cased. The
                        // original casing is not kept, so revertUpperCase rebuilds it from the
                        // upper-cased text.
                        text = imageHelper.revertUpperCase(text);
                        ((PosterTextSticker) currentSticker).setText(text);
                    } else if (text != null) {
                        ((PosterTextSticker) currentSticker).setCapital(true);
                        ((PosterTextSticker) currentSticker).setText(text.toUpperCase());
                    }

                    ((PosterTextSticker) currentSticker).resizeText();
                    // keep the text anchored to its alignment edge after the width changed
                    if (((PosterTextSticker) currentSticker).getAlignmentCode() == 3) {
                        float endX = ((PosterTextSticker) currentSticker).q();
                        // Right alignment takes the whole difference, so the right edge stays
                        // where it was after the width changes.
                        float allow = startX - endX;
                        Matrix matrix = ((PosterTextSticker) currentSticker).E();
                        matrix.postTranslate(allow, 0);
                        ((PosterTextSticker) currentSticker).g0(matrix);
                    } else if (((PosterTextSticker) currentSticker).getAlignmentCode() == 2) {
                        float endX = ((PosterTextSticker) currentSticker).q();
                        // Centered text takes half the difference, because the width change is
                        // split between both sides.
                        float allow = (startX - endX) / 2;
                        Matrix matrix = ((PosterTextSticker) currentSticker).E();
                        matrix.postTranslate(allow, 0);
                        ((PosterTextSticker) currentSticker).g0(matrix);
                    }

                    ((PosterTextSticker) currentSticker).resizeText();

                    stickerView2.U(currentSticker);

                }
            } else if (view.getId() == R.id.lay_edit) {
                if (currentSticker instanceof PosterTextSticker) {
                    // The guard checks the currentSticker field, but the dialog gets the view's
                    // current sticker. The cast relies on that sticker also being a text sticker.
                    showEditTextDialog((PosterTextSticker) binding.mainStickerView.getCurrentSticker());
                }
            } else if (view.getId() == R.id.lay_sticker_Zoom) {
                // The zoom bar is reset to 50 every time its tab opens, so each zoom starts from
                // the same position whatever was done before.
                binding.stickerEditPanel.zoomSeekBar.setProgress(50);
                LinearLayout layout = binding.stickerEditPanel.zoomLayout;
                CustomTextView txt = binding.stickerEditPanel.zoomTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_text_zoom) {
                binding.textEditPanel.zoomSeekBar.setProgress(50);
                LinearLayout layout = binding.textEditPanel.zoomLayout;
                CustomTextView txt = binding.textEditPanel.zoomTab;
                // selectTextTab takes the layout first, while selectTab takes the text view first.
                // Swapping them between the two panels will not compile.
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_sticker_control) {
                LinearLayout layout = binding.stickerEditPanel.controlLayout;
                CustomTextView txt = binding.stickerEditPanel.controlTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_color) {
                // Here colorLayout is hidden before selectTab is given that same layout.
                isColorMode = false;
                binding.stickerEditPanel.colorLayout.setVisibility(View.GONE);
                binding.stickerEditPanel.colorRecycler.E1(0);
                LinearLayout layout = binding.stickerEditPanel.colorLayout;
                CustomTextView txt = binding.stickerEditPanel.colorTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_hue) {
                // The color and hue tabs share colorLayout. isColorMode is the only thing that
                // tells them apart, so every branch that opens that layout must set it.
                isColorMode = true;
                binding.stickerEditPanel.colorRecycler.E1(0);
                LinearLayout layout = binding.stickerEditPanel.colorLayout;
                CustomTextView txt = binding.stickerEditPanel.hueTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_opacity) {
                // The opacity, spacing and shadow tabs all clear isSliding when they open.
                isSliding = false;

                LinearLayout layout = binding.stickerEditPanel.opacityLayout;
                CustomTextView txt = binding.stickerEditPanel.opacityTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_duplicate || view.getId() == R.id.lay_text_duplicate) {

                // This uses whatever currentSticker holds, with no type check, so both the sticker
                // panel and the text panel can duplicate.
                ImageFileCreator.duplicateSticker(this, currentSticker, binding.mainStickerView);
                refreshLayout();

            } else if (view.getId() == R.id.lay_sticker_flip) {
                // Flip clears isColorMode too, so a later return to the shared color layout starts
                // in color mode.
                isColorMode = false;
                binding.stickerEditPanel.colorRecycler.E1(0);

                LinearLayout layout = binding.stickerEditPanel.flipLayout;
                CustomTextView txt = binding.stickerEditPanel.flipTab;
                selectTab(txt, layout);

            } else if (view.getId() == R.id.lay_sticker_rotation) {
                // The cast binds before the addition, so the value is truncated toward zero first
                // and then offset. For example, -45.7 becomes -45 and then 135, and 0 becomes 180.
                binding.stickerEditPanel.rotationSeekBar.setProgress((int) currentSticker.m() + 180);

                LinearLayout layout = binding.stickerEditPanel.rotationLayout;
                CustomTextView txt = binding.stickerEditPanel.rotationTab;
                selectTab(txt, layout);
            }
            // text edit
            else if (view.getId() == R.id.lay_curve) {

                LinearLayout layout = binding.textEditPanel.curveLayout;
                CustomTextView txt = binding.textEditPanel.curveTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_text_rotation) {
                // This uses the same offset as the sticker rotation bar, so both panels map the
                // same value to the same progress.
                binding.textEditPanel.rotationSeekBar.setProgress((int) currentSticker.m() + 180);
                LinearLayout layout = binding.textEditPanel.rotationLayout;
                CustomTextView txt = binding.textEditPanel.rotationTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_opacity) {
                isSliding = false;
                LinearLayout layout = binding.textEditPanel.opacityLayout;
                CustomTextView txt = binding.textEditPanel.opacityTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_letterspacing_control) {
                isSliding = false;
                LinearLayout layout = binding.textEditPanel.letterSpacingLayout;
                CustomTextView txt = binding.textEditPanel.letterSpacingTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_shadow_control) {
                isSliding = false;
                LinearLayout layout = binding.textEditPanel.shadowLayout;
                CustomTextView txt = binding.textEditPanel.shadowTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_text_style_control) {
                LinearLayout layout = binding.textEditPanel.textStyleLayout;
                CustomTextView txt = binding.textEditPanel.textStyleTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_linespace_control) {
                isSliding = false;

                LinearLayout layout = binding.textEditPanel.lineSpacingLayout;
                CustomTextView txt = binding.textEditPanel.lineSpacingTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_fonts_control) {
                // This cast has no instanceof guard, so currentSticker must be a text sticker
                // here. Any other value throws, the outer catch swallows the exception, and the
                // fonts tab is never selected.
                String currentFontName = ((PosterTextSticker) currentSticker).getFontName();
                // A font is highlighted only when its name is in bgOptions and the adapter exists.
                // If the name appears twice, indexOf picks the first one.
                if (bgOptions.contains(currentFontName) && colorAdapter != null) {
                    int index = bgOptions.indexOf(currentFontName);
                    colorAdapter.setSelectedPosition(index);

                    // This inner catch lets a failed scroll end here, so selectTextTab below still
                    // switches to the fonts tab.
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.textEditPanel.fontRecycler.getLayoutManager();
                        int linearHeight = (layoutManager.G2() - layoutManager.C2()) / 2;
                        layoutManager.l3(index, 0);
                        binding.textEditPanel.fontRecycler.setScrollY(linearHeight);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

                LinearLayout layout = binding.textEditPanel.fontsLayout;
                CustomTextView txt = binding.textEditPanel.fontsTab;
                selectTextTab(layout, txt);

            } else if (view.getId() == R.id.lay_edit_control) {
                LinearLayout layout = binding.textEditPanel.editLayout;
                CustomTextView txt = binding.textEditPanel.editTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_colors_control) {
                LinearLayout layout = binding.textEditPanel.colorsLayout;
                CustomTextView txt = binding.textEditPanel.colorsTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.btn_up_down) {

                binding.stickerToolbar.setVisibility(View.GONE);
                // After currentSticker is cleared, every instanceof check above fails, so the
                // style buttons do nothing until another sticker is selected.
                currentSticker = null;
                stickerView2.e0();
                // f0 is called with true and then false, in this order, in both close branches.
                stickerView2.f0(true);
                binding.stickerEditPanel.stickerEditLayout.setVisibility(View.GONE);

                binding.mainOptions.optionsContainer.setVisibility(View.VISIBLE);
                stickerView2.f0(false);
            } else if (view.getId() == R.id.lay_backgnd_control) {
                LinearLayout layout = binding.textEditPanel.backgroundLayout;
                CustomTextView txt = binding.textEditPanel.backgroundTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_bg_opacity) {
                LinearLayout layout = binding.textEditPanel.bgOpacityLayout;
                CustomTextView txt = binding.textEditPanel.bgOpacityTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_bg_height) {
                LinearLayout layout = binding.textEditPanel.bgHeightLayout;
                CustomTextView txt = binding.textEditPanel.bgHeightTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_bg_width) {
                LinearLayout layout = binding.textEditPanel.bgWidthLayout;
                CustomTextView txt = binding.textEditPanel.bgWidthTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_sticker_replace) {
                // This is the only branch that leaves isImageLoaded true after the reset at the
                // top.
                isImageLoaded = true;
                imageHelper.replaceStickerImage(this, currentSticker);

            } else if (view.getId() == R.id.btnEffect) {
                // The effect and blur panels exclude each other and the main options. Each branch
                // hides every other panel before showing its own.
                binding.stickerEditPanel.stickerEditLayout.setVisibility(View.GONE);
                binding.textEditPanel.textEditLayout.setVisibility(View.GONE);

                binding.effectPanel.container.setVisibility(View.VISIBLE);
                binding.mainOptions.optionsContainer.setVisibility(View.GONE);
                binding.blurPanel.container.setVisibility(View.GONE);


            }  else if (view.getId() == R.id.btnBlur) {
                binding.stickerEditPanel.stickerEditLayout.setVisibility(View.GONE);
                binding.textEditPanel.textEditLayout.setVisibility(View.GONE);
                binding.effectPanel.container.setVisibility(View.GONE);
                binding.mainOptions.optionsContainer.setVisibility(View.GONE);
                binding.blurPanel.container.setVisibility(View.VISIBLE);
            } else if (view.getId() == R.id.btn_up_down1) {
                // This closes the text panel the same way the sticker panel is closed above, but
                // it leaves the sticker toolbar as it is.
                currentSticker = null;
                stickerView2.e0();
                stickerView2.f0(true);
                binding.textEditPanel.textEditLayout.setVisibility(View.GONE);
                binding.mainOptions.optionsContainer.setVisibility(View.VISIBLE);
                stickerView2.f0(false);


            } else if (view.getId() == R.id.iv_close_layoutblurView) {
                // Closing returns to the main options and hides both the effect and blur panels,
                // whichever one was open.
                binding.mainOptions.optionsContainer.setVisibility(View.VISIBLE);
                binding.effectPanel.container.setVisibility(View.GONE);
                binding.blurPanel.container.setVisibility(View.GONE);
            }
        } catch (Exception exp) {

            // Any exception in a branch ends up here, after that branch's earlier UI changes have
            // already been applied.
            exp.printStackTrace();
        }
    }


}
