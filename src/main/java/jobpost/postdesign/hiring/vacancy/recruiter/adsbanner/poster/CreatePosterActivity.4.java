package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Layout;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import jobpost.azeesoft.lib.colorpicker.ColorPickerDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.util.ColorHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BackgroundInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FrameStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.LayerData;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.StickerItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextLayer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.xiaopo.flying.sticker.Sticker;
import jobpost.xiaopo.flying.sticker.StickerView;

import org.json.JSONObject;

/**
 * Main Poster Maker screen where users create posters.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        PosterCallback,
        View.OnTouchListener {

    //------------------- POSTER ------------------------------

    public Drawable backgroundDrawable;

    public Bitmap backgroundBitmap2;
    public boolean hasBackground;

    public FrameStyle adjustHelper;
    public HashMap<Integer, StickerView> stickerViewMap;


    /**
     * Poster template that is saved as a draft
     */
    public TemplateInfo backgroundConfig;
    public BackgroundInfo backgroundInfo;
    public Sticker currentSticker;

    //--------------------- COLORS ----------------------------

    public ColorItem colorItem;
    public ArrayList<String> colorHexes;
    public ColorListResponse colorPalette;

    //--------------------- HELPER ----------------------------

    public JsonParser adLoader;

    public String bgOption;
    public int stickerIndex;
    public ArrayList<String> bgOptions;
    public int activeMode;
    public CreatePosterBinding binding;
    public AppUtils imageHelper;
    public StickerView stickerView2;
    public boolean comeFromDb;
    public StickerView stickerView;
    public float scaleY;
    public float scaleX;
    public String dateText;
    public float canvasWidth, canvasHeight, posterWidth, posterHeight;
    public String imagePath;
    public boolean bgEffectApplied;
    public String overlayName;

    public void addTextSticker(TextStyle textStyle) {
        try {
            TextSticker sticker = new TextSticker(this);
            sticker.setText(textStyle.getText());
            int textColor = ColorHelper.getColor(this, R.color.black);
            try {
                // If the colour string does not parse, the text stays black.
                textColor = Color.parseColor(textStyle.getColor());
            } catch (Exception e) {
                e.printStackTrace();
            }

            int textWidth = (int) textStyle.getWidth();
            int textHeight = (int) textStyle.getHeight();
            float textDegree = textStyle.getAngle();
            sticker.setAngle(textDegree);
            int isBold = textStyle.getIsBold();
            int isItalic = textStyle.getIsItalic();
            int alignment = textStyle.getAlignment();
            int isUnderline = textStyle.getIsUnderLine();
            float textSize = textStyle.getSize();
            // Template coordinates are converted to view space. Text size scales with scaleY only.
            float textSize2 = textSize * scaleY;
            float xPos2 = textStyle.getXPos() * scaleX;
            float yPos2 = textStyle.getYPos() * scaleY;
            sticker.setAngle(textStyle.getAngle());
            // Overrides apply only when colorOption is 1 and the background is not "bg_option_1".
            // The JSON in getBgOption is keyed by background option name.
            if (textStyle.getColorOption() == 1 && !bgOption.equalsIgnoreCase("bg_option_1")) {
                try {
                    // Per-background override: either a full text layer or just a color
                    String newText = new JSONObject(textStyle.getBgOption()).getString(this.bgOption);
                    // With this flag set, the per-background value is a whole TextLayer in JSON,
                    // or "|||". "|||" means this text has no place on the current background, so
                    // no sticker is added.
                    if (textStyle.getIsArcFlipped() == 1) {
                        if (newText.equalsIgnoreCase("|||")) {
                            return;
                        }
                        TextLayer model2 = new JsonParser().fromJson(newText, TextLayer.class);
                        textWidth = model2.getWidth();
                        textHeight = model2.getHeight();
                        isBold = model2.getIsBold();
                        isItalic = model2.getIsItalic();
                        textSize2 = model2.getSize() * scaleY;
                        xPos2 = model2.getxPos() * scaleX;
                        yPos2 = model2.getyPos() * scaleY;
                        alignment = model2.getAlignment();
                        isUnderline = model2.getIsUnderLine();
                        sticker.setAngle(model2.getAngle());
                        try {
                            if (model2.getText() != null && !model2.getText().equalsIgnoreCase("")) {
                                sticker.setText(model2.getText());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            if (model2.getColor() != null && !model2.getColor().equalsIgnoreCase("")) {
                                if (model2.getColor().contains("#")) {
                                    textColor = Color.parseColor(model2.getColor());
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        if (model2.getIsUnderLine() == 1) {
                            sticker.setUnderline(true);
                        }
                    } else {
                        sticker.setTextColor(Color.parseColor(newText));
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            // Drops the alpha byte before formatting, so 0x80112233 and 0xFF112233 both give
            // "#112233" and match the same palette entry.
            String textHex = String.format("#%06X", textColor & 0x00FFFFFF);
            if (!this.colorHexes.contains(textHex)) {
                ColorItem item = new ColorItem();
                item.setRgb(textHex);
                this.colorItem = item;
                // Inserts at colorHexes.size() so the new palette entry gets the same index as its
                // hex in colorHexes, as long as both lists started out aligned.
                this.colorPalette.getColors().add(this.colorHexes.size(), this.colorItem);
                this.colorHexes.add(textHex);
            }
            sticker.setTextColor(textColor);
            sticker.setColorOption(textStyle.getColorOption());
            sticker.setBgOption(textStyle.getBgOption());
            sticker.setStickerId(AppUtils.stickerCounter);
            sticker.setLocked(textStyle.getIsLock() == 1);
            AppUtils.stickerCounter = AppUtils.stickerCounter + 1;
            sticker.setTextSize(textSize2);
            if (textStyle.getAlignment() == 1) {
                sticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            } else if (textStyle.getAlignment() == 2) {
                sticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
            } else if (textStyle.getAlignment() == 3) {
                sticker.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
            }
            sticker.setTextColor(textColor);
            sticker.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            if (alignment == 2) {
                sticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
            } else if (alignment == 3) {
                sticker.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
            }
            if (isUnderline == 1) {
                sticker.setUnderline(true);
            }
            sticker.setAlignmentMode(alignment);
            sticker.setTextSize(textSize2);
            sticker.setScale(1.0f);
            // A template font path is made relative to the app's "fonts" directory and then
            // resolved from the app directory root. Drafts replace this with the stored absolute
            // path below.
            File fontFile = new File(imageHelper.getAppDir(this, ""), textStyle.getFontPath().replace(imageHelper.getAppDir(this, "fonts"), ""));
            // Default typeface and the "default" font path remain whenever the font file is
            // missing or fails to load.
            sticker.setTypeface(Typeface.DEFAULT);
            sticker.setFontPath("default");
            if (textStyle.getIsUnderLine() == 1) {
                sticker.setUnderline(true);
            }
            if (this.comeFromDb) {
                fontFile = new File(textStyle.getFontPath());
                sticker.setOpacity(textStyle.getOpacity());
                sticker.setLetterSpacing(textStyle.getLetterSpacing());
                // Maps the stored line spacing to a multiplier. A value of 0 gives 1.0, and a
                // value of 10 gives 1.5.
                float spacing = (textStyle.getLineSpacing() + 20) * 5 / 100.0f;
                sticker.setLineSpacing(textStyle.getLineSpacing());
                sticker.setLineSpacingMultiplier(spacing);
            }
            if (fontFile.exists()) {
                try {
                    Typeface customFont = Typeface.createFromFile(fontFile);
                    sticker.setTypeface(customFont);
                    sticker.setFontPath(fontFile.getAbsolutePath());
                    // A font already listed in bgOptions moves to index 1. Entry 0 keeps its
                    // place.
                    if (bgOptions.contains(fontFile.getAbsolutePath())) {
                        bgOptions.remove(fontFile.getAbsolutePath());
                        bgOptions.add(1, fontFile.getAbsolutePath());
                    }
                    // Bold and italic are applied only on top of a custom font that loaded. With
                    // the default typeface these flags are not set.
                    if (isBold == 1 && isItalic == 1) {
                        sticker.setBold(true);
                        sticker.setItalic(true);
                        sticker.setTypeface(Typeface.create(customFont, Typeface.BOLD_ITALIC));
                    } else if (isBold == 1) {
                        sticker.setBold(true);
                        sticker.setTypeface(Typeface.create(customFont, Typeface.BOLD));
                    } else if (isItalic == 1) {
                        sticker.setItalic(true);
                        sticker.setTypeface(Typeface.create(customFont, Typeface.ITALIC));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            sticker.updateLayout();
            sticker.updateLayout();
            // A transparent rectangle the size of the measured text gives the sticker bounds that
            // match the text. The layout must be computed before getTextWidth and getTextHeight
            // are read.
            ShapeDrawable drawable = new ShapeDrawable(new RectShape());
            drawable.setIntrinsicWidth(sticker.getTextWidth());
            drawable.setIntrinsicHeight(sticker.getTextHeight());
            drawable.getPaint().setColor(Color.TRANSPARENT);
            sticker.setDrawable(drawable);
            sticker.updateLayout();
            if (textStyle.getShadow() > 0) {
                sticker.setShadow(textStyle.getShadow(), textStyle.getShadowColor());
            }
            sticker.setAlignmentMode(textStyle.getAlignment());
            if (textStyle.getAlignment() == 2) {
                // Template x is the left edge of the text box, so centred text moves right by half
                // of the unused width. For example, a box 200 wide at scaleX 0.5 is 100 px; with
                // 60 px of content the text moves 20 px right.
                xPos2 += ((textWidth * scaleX) - sticker.getContentWidth()) / 2.0f;
            } else if (textStyle.getAlignment() == 3) {
                xPos2 += (textWidth * scaleX) - sticker.getContentWidth();
            }
            // Text is always centred vertically inside the scaled template box, whatever the
            // horizontal alignment.
            yPos2 += ((textHeight * scaleY) - sticker.getContentHeight()) / 2;
            // A draft's saved matrix already holds the full position, rotation and scale. The x
            // and y offsets are reset to 0 so the sticker is not shifted a second time.
            if (comeFromDb) {
                Matrix matrix = new Matrix();
                matrix.setValues(textStyle.getMatrixData());
                sticker.setMatrix(matrix);
                if (textStyle.getBgColor() != 0) {
                    sticker.setBgColor(textStyle.getBgColor());
                    sticker.setBgOpacity(textStyle.getBgOpacity());
                    sticker.setBgWidth(textStyle.getBgWidth());
                    sticker.setBgHeight(textStyle.getBgHeight());
                    // The background grows by half the saved padding values. For example, bgWidth
                    // 40 and bgHeight 20 add 20 px to the width and 10 px to the height.
                    Bitmap bmp = Bitmap.createBitmap(sticker.getTextWidth() + ((textStyle.getBgWidth() * 50) / 100),
                            sticker.getTextHeight() + ((textStyle.getBgHeight() * 50) / 100),
                            Bitmap.Config.ARGB_8888);
                    bmp.eraseColor(sticker.getBgColor());
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bmp);
                    bitmapDrawable.setAlpha(sticker.getBgOpacity());
                    sticker.setDrawable(bitmapDrawable);
                    sticker.updateLayout();
                }
                xPos2 = 0f;
                yPos2 = 0f;
            }
            sticker.setX(xPos2);
            sticker.setY(yPos2);
            // This id replaces the one set earlier, so every text sticker advances
            // AppUtils.stickerCounter by two.
            int stickerId = AppUtils.stickerCounter;
            AppUtils.stickerCounter = stickerId + 1;
            sticker.setStickerId(stickerId);
            binding.stickerView.k(sticker);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // These lines come after the catch, so the progress view and colour title are hidden even
        // when building the sticker throws.
        binding.panel.progressView.setVisibility(View.GONE);
        binding.colorPanel.colorPanelTitle.setVisibility(View.GONE);
    }

    /**
     * Updates the preview size and caches the background bitmap for the bottom bar
     */
    public void loadPreviewBitmap() {
        clearStickerSelection();
        binding.stickerView.o0(
                binding.posterImage, binding.header.layoutRoot, binding.header.layoutBase
        );

        try {
            // The background bitmap is cached only when the poster has a drawable and the bottom
            // bar is showing. In every other case, including a failed conversion, the bottom bar
            // is hidden.
            if (binding.posterImage.getDrawable() != null && binding.bottomBar.bottomBarContent.getVisibility() == View.VISIBLE) {
                backgroundBitmap2 = imageHelper.toBitmap(binding.posterImage.getDrawable());
            } else {
                binding.bottomBar.bottomBarContent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.bottomBar.bottomBarContent.setVisibility(View.GONE);
        }
        updateUndoRedoIcons();
    }

    /**
     * Saves the current poster as a draft
     */
    public void saveDraft() {
        // The template is created only on the first save, sized from the canvas. A non-zero poster
        // width or height takes precedence over the canvas size.
        if (backgroundConfig == null) {
            backgroundConfig = new TemplateInfo();
            backgroundConfig.setWidth((int) canvasWidth);
            backgroundConfig.setHeight((int) canvasHeight);
            if (posterWidth != 0) {
                backgroundConfig.setWidth(posterWidth);
            }

            if (posterHeight != 0) {
                backgroundConfig.setHeight(posterHeight);
            }
        }

        backgroundConfig.setBg_option(bgOption);

        backgroundConfig.setIsOverlay(100000);
        if (bgEffectApplied) {
            backgroundConfig.setOverlayOpcity(
                    binding.stickerToolbar.overlayOpacitySeekBar.getProgress()
            );
            backgroundConfig.setOverlayname(overlayName);
            // 100001 is stored only while a background effect is applied. Opacity and overlay name
            // are written only in that case.
            backgroundConfig.setIsOverlay(100001);
        }

        backgroundInfo = new BackgroundInfo();
        backgroundInfo.setBlur(binding.posterImage.getBlur());
        // Exactly one of colour or image is filled, and the other is set to "". For a colour
        // background, the value of getFile is stored as the colour.
        if (binding.posterImage.isColorBackground()) {
            backgroundInfo.setBackgroundImage("");
            backgroundInfo.setBackgroundColor(binding.posterImage.getFile());
        } else {
            backgroundInfo.setBackgroundColor("");
            backgroundInfo.setBackgroundImage(binding.posterImage.getFile());
        }
        backgroundConfig.setBackgroundInfo(backgroundInfo);
        backgroundConfig.setFrameJson(adjustHelper);

        ArrayList<StickerItem> stickerItems = new ArrayList<>();

        ArrayList<LayerData> layerDataList = new ArrayList();
        ArrayList<TextStyle> textStyles = new ArrayList();
        // The draft is stored only when the last sticker layer holds stickers
        boolean isDrawableSticker = true;
        // Every sticker in these layers is cast to DrawableSticker. Any other sticker type here
        // makes the cast throw and stops the save.
        for (Integer intValue : stickerViewMap.keySet()) {
            List<Sticker> listSubSticker = stickerViewMap.get(intValue).getStickers();

            if (listSubSticker.size() <= 0) {
                isDrawableSticker = false;
            } else {
                isDrawableSticker = true;
                for (int i = 0; i < listSubSticker.size(); i++) {
                    Sticker mSticker = listSubSticker.get(i);
                    stickerItems.add(imageHelper.toStickerItem((DrawableSticker) mSticker));
                }
            }
        }

        // Loop to convert to text and drawable sticker
        for (int i = 0; i < binding.stickerView.getStickerCount(); i++) {
            Sticker currentSticker = this.binding.stickerView.getStickers().get(i);
            if (currentSticker instanceof DrawableSticker) {
                layerDataList.add(imageHelper.toLayerData((DrawableSticker) currentSticker));
            } else {
                textStyles.add(imageHelper.toTextStyle((TextSticker) currentSticker));
            }
        }
        backgroundConfig.setStickerInfo(layerDataList);
        backgroundConfig.setTextInfo(textStyles);
        backgroundConfig.setImageStickerJson(stickerItems);

        // An empty stickerViewMap leaves the flag true, so the draft is still saved. The draft,
        // its time and its background option are written together.
        if (isDrawableSticker) {
            this.imageHelper.saveString(this, "poster_draft_time", dateText);
            this.imageHelper.saveString(this, "poster_draft_bg_option", bgOption);
            this.imageHelper.saveString(this, "poster_draft", adLoader.toJson(backgroundConfig));
        }
    }

    public void applyBackgroundColor(int color, int alpha) {
        Sticker stickerItem = currentSticker;
        if (stickerItem instanceof TextSticker) {
            TextSticker sticker = (TextSticker) stickerItem;
            // Stickers without text lines are skipped. The background bitmap matches the text size
            // exactly, without padding.
            if (!(sticker.getLines() == null || sticker.getLines().isEmpty())) {
                Bitmap bmp = Bitmap.createBitmap(sticker.getTextWidth(), sticker.getTextHeight(), Bitmap.Config.ARGB_8888);
                bmp.eraseColor(color);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bmp);
                // BitmapDrawable alpha runs from 0 to 255. The same value is kept on the sticker
                // so that later resizes can reuse it.
                bitmapDrawable.setAlpha(alpha);
                sticker.setBgColor(color);
                sticker.setBgOpacity(alpha);
                currentSticker = sticker;
                currentSticker.setDrawable(bitmapDrawable);
                stickerView2.U(currentSticker);
            }
        }
    }

    public void showColorPicker() {
        ColorPickerDialog colorPicker = ColorPickerDialog.createColorPickerDialog(this);
        colorPicker.z();
        // -16777216 is 0xFF000000, the same value as Color.BLACK.
        colorPicker.N(-16777216);
        colorPicker.setOnColorPickedListener((i, str) -> applyColorIndex(i, str));
        colorPicker.show();
    }

    public void resizeTextBackground(int size, boolean isWidth) {
        Sticker stickerItem = currentSticker;
        if (stickerItem instanceof TextSticker) {
            TextSticker sticker = (TextSticker) stickerItem;
            if (!(sticker.getLines() == null || sticker.getLines().isEmpty())) {
                Bitmap bmp;
                if (isWidth) {
                    // The bitmap grows by half the change in size, not half the new size. For
                    // example, moving from 40 to 60 adds 10 px.
                    int bgWidth = size - sticker.getBgWidth();
                    sticker.setBgWidth(size);
                    bmp = Bitmap.createBitmap(
                            sticker.getTextWidth()
                                    + ((bgWidth * 50) / 100)
                            , sticker.getTextHeight(),
                            Bitmap.Config.ARGB_8888);
                } else {
                    int bgHeight = size - sticker.getBgHeight();
                    sticker.setBgHeight(size);
                    bmp = Bitmap.createBitmap(
                            sticker.getTextWidth(),
                            sticker.getTextHeight()
                                    + ((bgHeight * 50) / 100),
                            Bitmap.Config.ARGB_8888);
                }
                // Colour and opacity come from the sticker, so a background colour must already be
                // set for the resized background to show.
                bmp.eraseColor(sticker.getBgColor());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bmp);
                bitmapDrawable.setAlpha(sticker.getBgOpacity());
                sticker.updateLayout();
                currentSticker = sticker;
                currentSticker.setDrawable(bitmapDrawable);
                stickerView2.U(currentSticker);
            }
        }
    }

    /**
     * Flip Sticker from view
     *
     * @param sticker   Sticker to flip
     * @param flipxAxis flip the sticker horizontally
     * @param flipic    flip the sticker vertically
     */
    public void flipSticker(Sticker sticker, boolean flipxAxis, boolean flipic) {
        binding.stickerView.Z(currentSticker, stickerView2);
        refreshLayout();
        if (backgroundDrawable != null) {
            backgroundDrawable = sticker.getDrawable();
        }
        Bitmap imgBitmap = imageHelper.toBitmap(backgroundDrawable);
        Matrix matrix = new Matrix();
        // Scaling by -1 around the bitmap centre mirrors the image in place, so its bounds do not
        // move.
        matrix.postScale(
                (float) (flipxAxis ? -1 : 1),
                (float) (flipic ? -1 : 1),
                ((float) imgBitmap.getWidth()) / 2.0f,
                ((float) imgBitmap.getHeight()) / 2.0f);
        Bitmap newBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight(), matrix, true);
        backgroundDrawable = new BitmapDrawable(getResources(), newBitmap);
        // The flip flags toggle, so flipping the same axis twice restores both the image and the
        // flag.
        if (flipxAxis) {
            sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        }
        if (flipic) {
            sticker.setFlippedVertically(!sticker.isFlippedVertically());
        }
        sticker.setDrawable(backgroundDrawable);
        // stickerView2 may be null. In that case the sticker changes, but no view is notified.
        if (stickerView2 != null) {
            stickerView2.U(sticker);
        }
    }

    public void addBlankImageSticker() {
        try {
            // A 1000×500 bitmap filled with -1 (0xFFFFFFFF) is opaque white. It is also saved to a
            // file so the sticker has a file path.
            Bitmap blankBitmap = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_4444);
            blankBitmap.eraseColor(-1);
            String savedPath = AppUtils.saveBitmap(this, blankBitmap);
            this.backgroundDrawable = new BitmapDrawable(getResources(), blankBitmap);
            DrawableSticker mySticker = new DrawableSticker(this.backgroundDrawable);
            mySticker.setFilePath(savedPath);
            // New image stickers go right after the existing image stickers
            this.activeMode = 0;
            // activeMode becomes the number of image stickers already present. For example, with
            // three image stickers the new one goes in at index 3, in front of the text stickers
            // that follow.
            for (int i = 0; i < this.binding.stickerView.getStickerCount(); i++) {
                if (this.binding.stickerView.getStickers().get(i) instanceof DrawableSticker) {
                    this.activeMode++;
                }
            }

            mySticker.setStickerId(AppUtils.stickerCounter);
            AppUtils.stickerCounter = AppUtils.stickerCounter + 1;
            mySticker.setOwner(mySticker);
            this.binding.stickerView.h(mySticker, this.activeMode);
            refreshLayout();
            // After this, activeMode points just past the inserted sticker.
            this.activeMode++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
