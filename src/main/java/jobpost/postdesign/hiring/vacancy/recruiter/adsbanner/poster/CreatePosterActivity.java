package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.HashMap;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageFileCreator;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.OverlayAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ColorPickerAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.util.ColorHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePicker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.Sticker;

import org.json.JSONObject;

/**
 * This is the poster editor screen. It handles clicks, seek bar changes, touches and
 * PosterCallback events for the sticker layers and the background.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {

    public AppUtils imageHelper;
    public CreatePosterBinding binding;
    public OverlayAdapter backgroundLayoutHelper;

    public Bitmap posterBitmap;

    public boolean isDraft;
    /**
     * These sticker views are keyed by id and are separate from binding.stickerView. savePoster
     * processes all of them.
     */
    public HashMap<Integer, StickerView> stickerViewMap;

    public int stickerIndex;

    /**
     * The view in view list which is selected.
     */
    public StickerView stickerView2;

    public Bitmap previewBitmap;

    public StickerView stickerView;
    public Sticker currentSticker;
    public boolean hasBackground;
    public boolean isImageLoaded;

    public TemplateInfo backgroundConfig;

    public int alignmentMode;
    public float posterWidth;

    public Bitmap backgroundBitmap2;
    public float posterHeight;
    public float canvasWidth;
    public float canvasHeight;
    /**
     * This is the canvas-to-poster scale set by fitViewsToRatio, for example 0.52 in the example
     * there.
     */
    public float scaleX;
    public float scaleY;

    public String bgOption;

    public final int minWidth;
    public final int padding;
    public final int leftMargin;
    public ColorPickerAdapter colorAdapter;
    public final int defaultColor;

    public String fontName, imagePath;

    public int pendingRequestCode;
    public boolean isDrawing;
    public boolean hasDesignChanges;
    public boolean isExportInProgress;
    public boolean bgEffectApplied;
    public boolean isModified;

    /**
     * The picker receives alignmentMode as its request code, and the same value is kept in
     * pendingRequestCode.
     */
    public void launchCropper() {
        pendingRequestCode = alignmentMode;
        isImageLoaded = true;
        ImagePicker.openPicker(CreatePosterActivity.this, alignmentMode);
    }

    public void selectBackgroundImage() {
        AppUtils.showImageSourceDialog(CreatePosterActivity.this, CreatePosterActivity.this::openPermissionSettings);
    }

    public void updateBackgroundBitmap() {
        clearStickerSelection();
        binding.stickerView.Q(binding.posterImage, binding.header.opacitySeekBar, binding.header.gravity);
        try {
            // Colour backgrounds hide rotateIcon, so its visibility is used here to tell that an
            // image background is present. The bitmap is kept only in that case, and a failed
            // conversion hides the icon.
            if (binding.posterImage.getDrawable() != null && binding.bottomBar.rotateIcon.getVisibility() == View.VISIBLE) {
                backgroundBitmap2 = imageHelper.drawableToBitmap(binding.posterImage.getDrawable());
            } else {
                binding.bottomBar.rotateIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.bottomBar.rotateIcon.setVisibility(View.GONE);
        }

        updateUndoRedoIcons();
    }

    public void refreshLayout() {
        updateUndoRedoIcons();
    }

    /**
     * The order matters. Sticker views are processed and topBar is captured on the calling thread
     * before saveDesign runs on a background thread, and the exit step returns to the UI thread.
     */
    public final void savePoster() {
        AppUtils.isSaving = true;
        LoadingDialog.show(this, isDraft ? "Saving draft..." : "Saving post...", false);
        binding.previewFrame.setVisibility(View.GONE);
        binding.stickerView.T();
        // Every value in stickerViewMap must be non-null.
        for (Integer id : stickerViewMap.keySet()) {
            StickerView stickerView = stickerViewMap.get(id);
            stickerView.T();
        }
        // posterBitmap must be set before the background step starts, because that step runs after
        // this method returns.
        posterBitmap = ImageFileCreator.getBitmapFromView(binding.topBar);
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        handler.post(this::completeSaveOnUiThread);
    }

    /**
     * Every tab is reset and every listed panel hidden before the chosen one is shown. A new tab
     * or panel must be added to these lists, or it will stay visible alongside the selected one.
     */
    public void selectTab(TextView selectText, LinearLayout selectView) {
        binding.panel.shadowText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.blurText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.outlineText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.glowText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.strokeText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.scaleText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.opacityText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.rotationText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.spacingText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_normal));

        binding.panel.shadowText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.blurText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.outlineText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.glowText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.strokeText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.scaleText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.opacityText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.rotationText.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.panel.spacingText.setBackgroundResource(R.drawable.bg_text_unselect);

        binding.panel.gradientPanel.setVisibility(View.GONE);
        binding.panel.stickerPanel.setVisibility(View.GONE);
        binding.panel.emojiPanel.setVisibility(View.GONE);
        binding.panel.textPanel.setVisibility(View.GONE);
        binding.panel.strokePanel.setVisibility(View.GONE);
        binding.panel.blurPanel.setVisibility(View.GONE);

        binding.panel.glowPanel.setVisibility(View.GONE);
        binding.panel.glowPanel.setVisibility(View.GONE);

        binding.panel.backgroundPanel.setVisibility(View.GONE);

        selectText.setTextColor(ColorHelper.getColor(this, R.color.tabtextcolor_selected));
        selectText.setBackgroundResource(R.drawable.bg_text_select);

        selectView.setVisibility(View.VISIBLE);
    }


    public void onStickerSelected(Sticker currentSticker, StickerView stickerView) {
        isDrawing = false;
        hasDesignChanges = false;
        this.stickerView2 = stickerView;
        binding.panel.resetIcon.setVisibility(View.GONE);
        binding.panel.outlinePanel.setVisibility(View.GONE);
        binding.panel.fontPanel.setVisibility(View.GONE);
        binding.panel.sizeIcon.setVisibility(View.GONE);
        binding.canvasFrame.setVisibility(View.GONE);
        // stickerView tracks only views other than binding.stickerView, while stickerView2 always
        // holds the view that was last selected.
        if (stickerView != binding.stickerView) {
            this.stickerView = stickerView;
        }

        if (currentSticker != null && currentSticker.Q()) {
            stickerView2.f0(true);
            stickerView2.T();
            stickerView2.f0(false);
            this.currentSticker = null;
        } else if (currentSticker != null) {

            // The reset, outline, font and size controls appear only for stickers on the main
            // binding.stickerView.
            if (stickerView2 == binding.stickerView) {
                binding.panel.resetIcon.setVisibility(View.VISIBLE);
                binding.panel.outlinePanel.setVisibility(View.VISIBLE);
                binding.panel.fontPanel.setVisibility(View.VISIBLE);
                binding.panel.sizeIcon.setVisibility(View.VISIBLE);
                binding.previewFrame.setVisibility(View.GONE);
            }

            // The field is read back from the view, but the branches below go by the parameter.
            this.currentSticker = stickerView2.getCurrentSticker();

            binding.stickerToolbar.panel.setVisibility(View.GONE);
            binding.bottomBar.layerUpIcon.setVisibility(View.INVISIBLE);

            if (currentSticker instanceof DrawableSticker) {

                DrawableSticker textSticker = (DrawableSticker) currentSticker;
                textSticker.bindSticker(textSticker);
                binding.panel.brightnessSeekBar.setProgress(textSticker.getAlpha());
                // Alpha 0..255 is shown as a percent with integer division. For example, 128 * 100
                // / 255 = 50, and 255 gives 100.
                int progress = binding.panel.brightnessSeekBar.getProgress() * 100 / 255;
                binding.panel.fontSizeText.setText("" + progress);

                if (binding.colorPanel.relativeLayout1.getVisibility() == View.VISIBLE) {
                    binding.colorPanel.relativeLayout1.setVisibility(View.GONE);
                }

                binding.panel.toolsScroll.smoothScrollTo(0, 0);
                selectTab(binding.panel.outlineText, binding.panel.strokePanel);
                if (binding.panel.bottomPanel.getVisibility() != View.VISIBLE) {
                    binding.panel.bottomPanel.setVisibility(View.VISIBLE);
                }

            } else {

                // Any sticker that is not a DrawableSticker is cast to TextSticker. A third
                // sticker type would throw ClassCastException here.
                TextSticker textSticker = ((TextSticker) currentSticker);
                binding.colorPanel.seekBar1.setProgress(textSticker.getTextAlpha());
                binding.colorPanel.seekBar9.setProgress(textSticker.getBackgroundAlpha());
                binding.colorPanel.horizontalScrollView.smoothScrollTo(0, 0);
                textSticker.bindSticker(textSticker);

                int s1Progress = binding.colorPanel.seekBar1.getProgress() * 100 / 255;
                binding.colorPanel.customTextView5.setText("" + s1Progress);
                // Letter spacing is scaled by 100 and then halved with integer division. For
                // example, 0.25 gives 25 / 2 = 12.
                int progresSoffset = (int) (textSticker.getLetterSpacing() * 100) / 2;
                binding.colorPanel.seekBar5.setProgress(progresSoffset);
                binding.colorPanel.customTextView7.setText("" + progresSoffset);

                // Line spacing is truncated to an int before it is used as seek bar progress.
                int progresS = (int) textSticker.getLineSpacing();

                binding.colorPanel.customTextView8.setText("" + (progresS));
                binding.colorPanel.seekBar6.setProgress(progresS);

                int opacity = binding.colorPanel.seekBar9.getProgress() * 100 / 255;
                binding.colorPanel.customTextView3.setText("" + opacity);


                binding.colorPanel.seekBar11.setProgress((int) textSticker.getShadowRadius());
                binding.colorPanel.customTextView6.setText("" + ((int) textSticker.getShadowRadius()));

                binding.colorPanel.seekBar10.setProgress(textSticker.getShadowDx());
                binding.colorPanel.customTextView4.setText("" + (textSticker.getShadowDx()));

                binding.colorPanel.seekBar8.setProgress(textSticker.getShadowDy());
                binding.colorPanel.customTextView2.setText("" + (textSticker.getShadowDy()));

                if (binding.panel.bottomPanel.getVisibility() == View.VISIBLE) {
                    binding.panel.bottomPanel.setVisibility(View.GONE);
                }

                if (binding.colorPanel.relativeLayout1.getVisibility() == View.INVISIBLE || binding.colorPanel.relativeLayout1.getVisibility() == View.GONE) {
                    binding.colorPanel.relativeLayout1.setVisibility(View.VISIBLE);
                }

                // text selected
                selectTextTab(binding.colorPanel.linearLayout1, binding.colorPanel.customTextView22);

                if (binding.colorPanel.relativeLayout1.getVisibility() != View.VISIBLE) {
                    binding.colorPanel.relativeLayout1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each call saves a draft, so a background update through updateBackgroundBitmap also saves
     * one.
     */
    public void clearStickerSelection() {
        if (stickerView2 != null) {
            stickerView2.e0();
            stickerView2.f0(true);
            stickerView2.f0(false);
        }

        binding.panel.bottomPanel.setVisibility(View.GONE);
        binding.colorPanel.relativeLayout1.setVisibility(View.GONE);
        binding.header.panel.setVisibility(View.GONE);
        binding.stickerToolbar.panel.setVisibility(View.GONE);
        binding.bottomBar.layerUpIcon.setVisibility(View.VISIBLE);
        if (binding.canvasFrame.getVisibility() == View.VISIBLE) {
            binding.canvasFrame.setVisibility(View.GONE);
        }
        saveDraft();
    }

    public void fitViewsToRatio() {
        // The poster is letterboxed into the canvas. For example, a 1080x1920 poster (ratio
        // 0.5625) in a 1000x1000 canvas gives canvasWidth = (int)(1000 * 0.5625) = 562, and scaleX
        // = 562/1080, about 0.52. Poster and canvas sizes must be nonzero. canvasWidth and
        // canvasHeight are overwritten with the fitted size.
        float ratio = posterWidth / posterHeight;
        float screenRatio = canvasWidth / canvasHeight;
        if (ratio >= screenRatio) {
            canvasHeight = (int) (canvasWidth / ratio);
        } else {
            canvasWidth = (int) (canvasHeight * ratio);
        }

        scaleX = canvasWidth / posterWidth;
        scaleY = canvasHeight / posterHeight;

        // All four layers get the same fitted size so that stickers, background and flip image
        // stay aligned with the captured topBar.
        binding.topBar.getLayoutParams().width = (int) canvasWidth;
        binding.topBar.getLayoutParams().height = (int) canvasHeight;
        binding.topBar.invalidate();
        binding.topBar.requestLayout();
        binding.stickerView.getLayoutParams().width = (int) canvasWidth;
        binding.stickerView.getLayoutParams().height = (int) canvasHeight;
        binding.stickerView.invalidate();
        binding.stickerView.requestLayout();
        binding.flipImage.getLayoutParams().width = (int) canvasWidth;
        binding.flipImage.getLayoutParams().height = (int) canvasHeight;
        binding.flipImage.invalidate();
        binding.flipImage.requestLayout();
        binding.posterImage.getLayoutParams().width = (int) canvasWidth;
        binding.posterImage.getLayoutParams().height = (int) canvasHeight;
        binding.posterImage.invalidate();
        binding.posterImage.requestLayout();
    }

    public String overlayName;

    public void loadBgEffect() {
        bgEffectApplied = true;
        loadBackgroundEffect(AppUtils.getStoragePath(this) + "bgeffect/" + overlayName + ".jpg");
    }

    public String currentFontName;
    public boolean comeFromDb;

    public void applyOverlayTemplate() {
        try {
            // The overlay is applied only when a name is present and isOverlay is 1 or 100001.
            // isExportInProgress stays true while the seek bar and overlay change, and it is
            // cleared after the try even if parsing fails.
            if (backgroundConfig.getOverlayname() != null && !backgroundConfig.getOverlayname().isEmpty() && (backgroundConfig.getIsOverlay() == 1 || backgroundConfig.getIsOverlay() == 100001)) {
                isExportInProgress = true;
                binding.stickerToolbar.opacitySeekBar.setProgress(backgroundConfig.getOverlayOpcity());
                overlayName = backgroundConfig.getOverlayname();
                // The name "0" means no overlay is applied.
                if (!overlayName.equalsIgnoreCase("0")) {
                    // The name may arrive with or without the "o" prefix. The file is loaded with
                    // the prefix, then every "o" is stripped to get the adapter index. For
                    // example, "12" loads bgeffect/o12.jpg and selects index 12, and overlayName
                    // is left as "12".
                    if (!overlayName.contains("o")) {
                        overlayName = "o" + overlayName;
                    }

                    loadBgEffect();
                    // A name that is not numeric once the "o" is removed throws
                    // NumberFormatException here. The catch below handles it after the effect file
                    // has already been loaded.
                    int id = Integer.parseInt(overlayName = overlayName.replace("o", ""));
                    backgroundLayoutHelper.setSelectedIndex(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isExportInProgress = false;
        binding.stickerView.getLayoutParams().width = (int) canvasWidth;
        binding.stickerView.getLayoutParams().height = (int) canvasHeight;
        binding.stickerView.invalidate();
        binding.stickerView.requestLayout();
        binding.topBar.setVisibility(View.INVISIBLE);
        binding.posterImage.getLayoutParams().width = (int) canvasWidth;
        binding.posterImage.getLayoutParams().height = (int) canvasHeight;
        binding.posterImage.invalidate();
        binding.posterImage.requestLayout();
        binding.flipImage.getLayoutParams().width = (int) canvasWidth;
        binding.flipImage.getLayoutParams().height = (int) canvasHeight;
        binding.flipImage.invalidate();
        binding.flipImage.requestLayout();

        if (backgroundConfig.getColor_option() == 0) {

            if (currentFontName == null || currentFontName.equalsIgnoreCase("")) {
                if (backgroundConfig.getBackgroundInfo().getBackgroundColor() != null && !backgroundConfig.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                    try {
                        // Color.parseColor throws on an unknown format. rotateIcon is hidden only
                        // after a successful parse, so a bad colour leaves the icon visible and
                        // the background unchanged.
                        binding.posterImage.setBackgroundColor(Color.parseColor(backgroundConfig.getBackgroundInfo().getBackgroundColor()));
                        binding.posterImage.setColor(backgroundConfig.getBackgroundInfo().getBackgroundColor());
                        binding.bottomBar.rotateIcon.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A non-empty currentFontName is decoded as a background image file path.
                Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(currentFontName)));
                backgroundBitmap2 = bitmap;
                binding.posterImage.setImageBitmap(bitmap);
                binding.posterImage.setFile(currentFontName);
            }

        } else if (backgroundConfig.getFrame_option_img() != null) {

            if (backgroundConfig.getBackgroundInfo().getBackgroundColor() != null && !backgroundConfig.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                try {
                    binding.posterImage.setBackgroundColor(Color.parseColor(backgroundConfig.getBackgroundInfo().getBackgroundColor()));
                    binding.posterImage.setColor(backgroundConfig.getBackgroundInfo().getBackgroundColor());
                    binding.bottomBar.rotateIcon.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (backgroundConfig.getBg_optionImage() != null) {

            Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(currentFontName)));
            backgroundBitmap2 = bitmap;
            binding.posterImage.setImageBitmap(bitmap);
            binding.posterImage.setFile(currentFontName);
        } else {
            if (bgOption.equalsIgnoreCase("bg_option_1")) {
                if (currentFontName == null || currentFontName.equalsIgnoreCase("")) {
                    if (backgroundConfig.getBackgroundInfo().getBackgroundColor() != null && !backgroundConfig.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            binding.posterImage.setBackgroundColor(Color.parseColor(backgroundConfig.getBackgroundInfo().getBackgroundColor()));
                            binding.posterImage.setColor(backgroundConfig.getBackgroundInfo().getBackgroundColor());
                            binding.bottomBar.rotateIcon.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(currentFontName)));
                    backgroundBitmap2 = bitmap;
                    binding.posterImage.setImageBitmap(bitmap);
                    binding.posterImage.setFile(currentFontName);
                }
            } else {

                // Unless the poster comes from the database with a stored image path, the colour
                // comes from the bg_option_color JSON, keyed by bgOption. Invalid JSON or a
                // missing key is caught and leaves the background unchanged.
                if (!comeFromDb || currentFontName == null || currentFontName.equalsIgnoreCase("")) {
                    if (backgroundConfig.getBackgroundInfo().getBackgroundColor() != null && !backgroundConfig.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(backgroundConfig.getBg_option_color());
                            binding.posterImage.setBackgroundColor(Color.parseColor(jsonRootObject.getString(bgOption)));
                            binding.posterImage.setColor(backgroundConfig.getBackgroundInfo().getBackgroundColor());
                            binding.bottomBar.rotateIcon.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(currentFontName)));
                    backgroundBitmap2 = bitmap;
                    binding.posterImage.setImageBitmap(bitmap);
                    binding.posterImage.setFile(currentFontName);
                }
            }
        }
        // With no imagePath, flipImage is hidden and previewBitmap keeps its old value.
        if (imagePath == null || imagePath.equalsIgnoreCase("")) {
            binding.flipImage.setVisibility(View.GONE);
        } else {
            Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(imagePath)));
            previewBitmap = bitmap;
            binding.flipImage.setImageBitmap(bitmap);
        }

        // When image stickers are present, the rotate, flip and redo icons are hidden.
        if (backgroundConfig.getImageStickerJson() != null && backgroundConfig.getImageStickerJson().size() > 0) {
            binding.bottomBar.rotateIcon.setVisibility(View.GONE);
            binding.bottomBar.flipIcon.setVisibility(View.GONE);
            binding.bottomBar.redoIcon.setVisibility(View.GONE);
        }

        // showLoadedPanel runs on a new HandlerThread's looper, not on the main thread. Each call
        // starts another thread.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        handler.postDelayed(this::showLoadedPanel, 0);
    }

    private void loadPosterInBackground() {
        // currentSticker must be non-null. Its state is left in AppUtils statics for the crop
        // screen before the image is saved.
        AppUtils.editStickerState = currentSticker.u();
        AppUtils.editStickerOption = currentSticker.N();
        AppUtils.isEditingSticker = true;
        isImageLoaded = true;
        String imagePath = AppUtils.saveBitmap(CreatePosterActivity.this, imageHelper.drawableToBitmap(currentSticker.r()));
        // The bitmap is saved on the calling thread, and the crop screen opens on the UI thread.
        runOnUiThread(() -> openCropActivity(imagePath));
    }

    /**
     * saveDesign runs on the save thread, and clearDraftAndExit is posted back to the UI thread.
     */
    private void completeSaveOnUiThread() {
        saveDesign();
        runOnUiThread(this::clearDraftAndExit);
    }
}
