/*
 * Edits a poster made of a background image view, a main sticker view for text and image stickers,
 * per-layer sticker views placed over template placeholders, an overlay effect image and a frame
 * image. After topBar's first layout, the canvas shrinks to the poster's width-to-height ratio,
 * which fixes scaleX and scaleY; template positions and sizes are multiplied by them as layers are
 * restored. Edits save a sticker state on the main view, refresh the undo icons and mostly end in
 * saveDraft, which writes the design to preferences. Saving snapshots topBar, then writes the file
 * and database row off the UI thread before leaving.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import androidx.core.content.ContextCompat;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePicker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.Sticker;

import org.json.JSONObject;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.URLUtil;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import jobpost.azeesoft.lib.colorpicker.ColorPickerDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.BackgroundAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ColorAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.DensityUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.RecyclerItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.UriPathResolver;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.EraserActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BackgroundInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FrameStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.LayerData;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.StickerItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextLayer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AddTextPopupBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragment.EditorFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.assets.AssetsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.DownloadListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.permission.PermissionRequester;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePickerCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import androidx.appcompat.app.AlertDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.addlogo.AddLogoActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.photoeditor.PhotoEditorActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.HelpCenterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shapecrop.ShapeCropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.ShapeStickerActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.StickerActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextArtStickerActivity;

/**
 * Main Poster Maker screen where users create posters.
 */
/*
 * This part covers the background and image loading, the font list, sticker creation
 * and design saving. It uses the members listed below, which are declared in other
 * parts of the class.
 *
 * private void onColorSwatchClick(StickerItem layer, View view)
 * private void deleteCurrentSticker(View view)
 * public void refreshLayout()
 * public void onStickerSelected(Sticker sticker, StickerView view)
 * public void showEditTextDialog(TextSticker sticker)
 * public final void saveBitmapToFile(Bitmap bitmap)
 * public void saveDraft()
 * public void addStickerFromImage(StickerItem layer, int id, StickerView view)
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {

    /**
     * Helper created in onCreate before setupListeners runs. Nearly every bitmap conversion, file
     * path, preference read or write and sticker-to-model conversion in this class goes through
     * it, so any method called before onCreate reaches that point would fail on a null helper.
     */
    public AppUtils imageHelper;
    /**
     * Binding inflated in onCreate. Its stickerView is the main sticker layer for text and free
     * image stickers, and it is also the view on which sticker and background states are saved for
     * undo and redo for every layer, including the separate layer views.
     */
    public CreatePosterBinding binding;

    /**
     * Snapshot of the topBar view taken by savePoster on the UI thread. saveDesign later resizes
     * it to the export size and writes it. restoreSticker's branch for a missing picture file also
     * tints, hue-shifts or replaces this same field when building a sticker for a non-first
     * background variant.
     */
    public Bitmap posterBitmap;

    /**
     * True when the leave panel's draft option starts the save. It decides the loading dialog
     * text, whether saveDesign writes an image or PDF file, whether the stored card keeps an image
     * path, and whether clearDraftAndExit keeps the draft or clears it and shows the result.
     */
    public boolean isDraft = false;
    /**
     * Placeholder layer views keyed by the template layer id passed to addSticker. savePoster
     * walks it to unselect every layer before the snapshot, and saveDraft walks it to collect the
     * pictures of layer views as image sticker items for the draft.
     */
    public HashMap<Integer, StickerView> stickerViewMap = new HashMap<>();

    /**
     * Layer index of the last sticker touched or clicked inside a layer view, copied from the
     * sticker by the layer view listener.
     */
    public int stickerIndex = 0;

    /**
     * The view in view list which is selected.
     */
    public StickerView stickerView2;

    /**
     * Frame picture decoded in applyOverlayTemplate when frameImagePath is non-empty; it is also
     * shown in flipImage, which sits above the stickers.
     */
    public Bitmap previewBitmap;

    /**
     * Last layer view chosen, other than the main view. onStickerSelected never stores the main
     * view here, so crop and photo-editor results that are added with this view as the target
     * still reach the layer the user tapped.
     */
    public StickerView stickerView;
    /**
     * Sticker the edit handlers act on, or null when nothing is selected. Handlers check its type
     * with instanceof before casting; those that cast without a check, such as applyTextSize,
     * require a text sticker to be selected.
     */
    public Sticker currentSticker;
    /**
     * When true, applyStickerOption colours the background of a text sticker instead of its text;
     * the method clears it again after every call, so it affects exactly one colour application.
     */
    public boolean hasBackground = false;
    /**
     * Set to true by launchCropper, loadPosterInBackground and the replace button, cleared by
     * onClick and replaceStickerImageFromUri. No code in this class reads it.
     */
    public boolean isImageLoaded = false;

    /**
     * Poster template that is saved as a draft
     */
    public TemplateInfo backgroundConfig;

    /**
     * Request code handed to the image picker by launchCropper and stored in pendingRequestCode.
     * The picker callback in onActivityResult compares pendingRequestCode with it to send the
     * picture either to CropActivity for replacing a sticker or to the poster background.
     */
    public int alignmentMode = 1020;
    /**
     * Poster width in template units, zero until taken from the intent or the template JSON. Its
     * ratio to posterHeight drives the canvas fit, and saveDesign falls back to the canvas size
     * when either side is still zero.
     */
    public float posterWidth = 0;

    /**
     * Unblurred background bitmap. Every blur setting starts from this copy, and a blur of zero
     * puts it back; setBackgroundFromUri, applyOverlayTemplate and the background update methods
     * refresh it.
     */
    public Bitmap backgroundBitmap2;
    public float posterHeight = 0;
    /**
     * On-screen poster size in pixels: first the laid-out size of topBar, then shrunk on one axis
     * by fitViewsToRatio or fitCanvasToAspect so that its ratio matches the poster.
     */
    public float canvasWidth;
    public float canvasHeight;
    /**
     * Screen pixels per template unit along each axis. Template positions and sizes are multiplied
     * by them when layers are restored; restoreStickers resets both to 1.0 for designs from the
     * database, whose layers carry their own matrices.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    /**
     * Active background variant, read from the "bg_option" preference in onCreate. Any value other
     * than "bg_option_1" makes layers and the background look up per-variant overrides in their
     * bgOption JSON strings under this key.
     */
    public String bgOption = "bg_option_1";

    public final int minWidth = 1016;
    public final int padding = 1012;
    public final int leftMargin = 1010;
    /**
     * Font list adapter built by showLoadedPanel or applyPosterColor over fontList; a tap calls
     * applyFont, and the fonts tab in onClick uses it to highlight the current font.
     */
    public ColorPickerAdapter colorAdapter;
    public final int defaultColor = 1011;

    /**
     * fontName is the last font applied by applyFont; frameImagePath comes from the "frameImage"
     * extra, is stored in frameJson and, when non-empty, is decoded into flipImage.
     */
    public String fontName, frameImagePath;

    /**
     * Which picker flow is running. It is set to alignmentMode or currentOrientation before
     * ImagePicker opens and reset to 0 once the picked file has been routed, so later results do
     * not re-enter either flow.
     */
    public int pendingRequestCode = 0;

    /**
     * Press flags for the arrow buttons in onTouch: the first event of a held press saves one
     * sticker state and sets the flag, so further events of the same press do not save again.
     * isDrawing guards left and right, hasDesignChanges guards up and down; release clears both.
     */
    public boolean isDrawing;
    public boolean hasDesignChanges;
    /**
     * True while a template's layers are being restored. addStickerFromImage neither makes the
     * restored picture current nor autosaves while it is set, and then clears it;
     * applyOverlayTemplate and showLoadedPanel also clear it.
     */
    public boolean isExportInProgress;
    /**
     * Set once any overlay choice is made, including "none". saveDraft then stores the overlay
     * name and opacity and the marker 100001, which applyOverlayTemplate accepts when the draft is
     * reopened.
     */
    public boolean bgEffectApplied;
    public boolean isModified;

    /**
     * Marks the picker flow with alignmentMode and opens the image picker. When the picture comes
     * back, the callback sends it to CropActivity if isColorMode is set (result 6900 then replaces
     * the selected sticker), or straight to the background otherwise.
     */
    public void launchCropper() {
        pendingRequestCode = alignmentMode;
        isImageLoaded = true;
        ImagePicker.openPicker(CreatePosterActivity.this, alignmentMode);
    }

    /**
     * Shows the image source dialog; its callback is openPermissionSettings, which clears
     * isColorMode and opens the picker, so the picked picture becomes the background.
     */
    public void selectBackgroundImage() {
        AppUtils.showImageSourceDialog(CreatePosterActivity.this, CreatePosterActivity.this::openPermissionSettings);
    }

    /**
     * Drops any sticker selection, which also autosaves, saves the background state for undo, then
     * keeps backgroundBitmap2 in step with the poster image while the rotate icon is visible.
     * Without a drawable, with the icon hidden, or when the conversion throws, the icon is hidden
     * instead and the cached bitmap is left as it was.
     */
    public void updateBackgroundBitmap() {
        clearStickerSelection();
        binding.stickerView.saveBackgroundState(binding.posterImage, binding.header.opacitySeekBar, binding.header.gravity);
        try {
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

    /**
     * Only refreshes the undo and redo icons. Edit handlers call it right after saving a state so
     * the icons match the history on the main view.
     */
    public void refreshLayout() {
        updateUndoRedoIcons();
    }

    /**
     * Starts a save: marks AppUtils.isSaving, shows a blocking loading dialog, hides the preview
     * frame and drops every selection so no handles are drawn into the image, snapshots topBar,
     * then hands the file and database work to a one-shot background thread.
     */
    public final void savePoster() {
        AppUtils.isSaving = true;
        LoadingDialog.show(this, isDraft ? "Saving draft..." : "Saving post...", false);
        binding.previewFrame.setVisibility(View.GONE);
        // Layer views keep their own selection, so each one in stickerViewMap is unselected as
        // well as the main view.
        binding.stickerView.unselectSticker();
        for (Integer id : stickerViewMap.keySet()) {
            StickerView stickerView = stickerViewMap.get(id);
            stickerView.unselectSticker();
        }
        // Drawing a view has to happen on the UI thread, so the snapshot is taken here; saveDesign
        // on the worker thread only resizes this bitmap.
        posterBitmap = ImageFileCreator.getBitmapFromView(binding.topBar);
        // A new HandlerThread is started for each save; the posted task runs saveDesign there,
        // posts clearDraftAndExit back to the UI thread, then quits the thread once its queue is
        // done.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        handler.post(() -> {
            completeSaveOnUiThread();
            handlerThread.quitSafely();
        });
    }

    /**
     * Resets the nine image-sticker tab labels to the unselected colour and background, hides the
     * tool panels listed here, then highlights selectText and shows selectView. Callers may pass
     * any label and panel pair; the pair is shown even if it is not among those reset.
     */
    public void selectTab(TextView selectText, LinearLayout selectView) {
        binding.panel.shadowText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.blurText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.outlineText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.glowText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.strokeText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.scaleText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.opacityText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.rotationText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));
        binding.panel.spacingText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_normal));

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

        selectText.setTextColor(ContextCompat.getColor(this, R.color.tabtextcolor_selected));
        selectText.setBackgroundResource(R.drawable.bg_text_select);

        selectView.setVisibility(View.VISIBLE);
    }


    /**
     * Brings the tool panels in line with a newly touched sticker. A locked sticker is dropped
     * from the selection and leaves currentSticker null. An image sticker opens the bottom panel
     * on the outline tab with the brightness bar set to its alpha; a text sticker opens the colour
     * panel with every seek bar loaded from its values.
     */
    public void onStickerSelected(Sticker currentSticker, StickerView stickerView) {
        isDrawing = false;
        hasDesignChanges = false;
        this.stickerView2 = stickerView;
        binding.panel.resetIcon.setVisibility(View.GONE);
        binding.panel.outlinePanel.setVisibility(View.GONE);
        binding.panel.fontPanel.setVisibility(View.GONE);
        binding.panel.sizeIcon.setVisibility(View.GONE);
        binding.canvasFrame.setVisibility(View.GONE);
        // The main view is never stored in stickerView, so that field keeps pointing at the last
        // layer view for crop and photo-editor results.
        if (stickerView != binding.stickerView) {
            this.stickerView = stickerView;
        }

        // A locked sticker cannot be edited: the view is locked while the selection is cleared,
        // then unlocked, so the view ends unlocked either way and no panel opens.
        if (currentSticker != null && currentSticker.isLocked()) {
            stickerView2.setLocked(true);
            stickerView2.unselectSticker();
            stickerView2.setLocked(false);
            this.currentSticker = null;
        } else if (currentSticker != null) {

            // Reset, outline, font and size controls are offered only for stickers that live on
            // the main view, not inside a layer view.
            if (stickerView2 == binding.stickerView) {
                binding.panel.resetIcon.setVisibility(View.VISIBLE);
                binding.panel.outlinePanel.setVisibility(View.VISIBLE);
                binding.panel.fontPanel.setVisibility(View.VISIBLE);
                binding.panel.sizeIcon.setVisibility(View.VISIBLE);
                binding.previewFrame.setVisibility(View.GONE);
            }

            // Read back from the view rather than taken from the argument, so currentSticker is
            // whatever the view itself now holds as current.
            this.currentSticker = stickerView2.getCurrentSticker();

            binding.stickerToolbar.panel.setVisibility(View.GONE);
            binding.bottomBar.layerUpIcon.setVisibility(View.INVISIBLE);

            if (currentSticker instanceof DrawableSticker) {

                DrawableSticker textSticker = (DrawableSticker) currentSticker;
                textSticker.bindSticker(textSticker);
                binding.panel.brightnessSeekBar.setProgress(textSticker.getAlpha());
                // Alpha 0..255 shown as a percent with integer division, for example 128 becomes
                // 12800 / 255 = 50.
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

                // Every sticker that is not a DrawableSticker is cast to TextSticker here, so only
                // these two sticker types may reach this method.
                TextSticker textSticker = ((TextSticker) currentSticker);
                binding.colorPanel.seekBar1.setProgress(textSticker.getTextAlpha());
                binding.colorPanel.seekBar9.setProgress(textSticker.getBackgroundAlpha());
                binding.colorPanel.horizontalScrollView.smoothScrollTo(0, 0);
                textSticker.bindSticker(textSticker);

                int s1Progress = binding.colorPanel.seekBar1.getProgress() * 100 / 255;
                binding.colorPanel.customTextView5.setText("" + s1Progress);
                // Letter spacing is kept as a fraction and shown as half its percent: 0.2 gives
                // (int) 20 / 2 = 10. The letter spacing bar reverses this, since progress 10 is
                // sent to applyTextOpacity as 10 * 2 / 100 = 0.2.
                int progresSoffset = (int) (textSticker.getLetterSpacing() * 100) / 2;
                binding.colorPanel.seekBar5.setProgress(progresSoffset);
                binding.colorPanel.customTextView7.setText("" + progresSoffset);

                // Line spacing is shown and set as its integer value, truncated toward zero.
                int progresS = (int) textSticker.getLineSpacing();

                binding.colorPanel.customTextView8.setText("" + (progresS));
                binding.colorPanel.seekBar6.setProgress(progresS);

                // Background alpha 0..255 shown as a percent, for example 255 becomes 100 and 64
                // becomes 25.
                int opacity = binding.colorPanel.seekBar9.getProgress() * 100 / 255;
                binding.colorPanel.customTextView3.setText("" + opacity);


                binding.colorPanel.seekBar11.setProgress((int) textSticker.getShadowRadius());
                binding.colorPanel.customTextView6.setText("" + ((int) textSticker.getShadowRadius()));

                binding.colorPanel.seekBar10.setProgress(textSticker.getShadowDx());
                binding.colorPanel.customTextView4.setText("" + (textSticker.getShadowDx()));

                binding.colorPanel.seekBar8.setProgress(textSticker.getShadowDy());
                binding.colorPanel.customTextView2.setText("" + (textSticker.getShadowDy()));

                // The image tools close and the text tools open, so only one of the two panels is
                // visible at a time.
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
     * Clears the current sticker on the selected view, hides the sticker panels, the header and
     * the layers panel, shows the layer button again and autosaves with saveDraft. The lock is set
     * and released around the clear, so the view ends unlocked.
     */
    public void clearStickerSelection() {
        if (stickerView2 != null) {
            stickerView2.clearCurrentSticker();
            stickerView2.setLocked(true);
            stickerView2.setLocked(false);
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

    /**
     * Shrinks one canvas side so the canvas ratio equals the poster ratio, sets scaleX and scaleY,
     * and sizes topBar, stickerView, flipImage and posterImage to it. Both posterHeight and
     * canvasHeight must be non-zero, or the ratios become infinite or NaN.
     */
    public void fitViewsToRatio() {
        float ratio = posterWidth / posterHeight;
        float screenRatio = canvasWidth / canvasHeight;
        // Example: canvas 1080x1500 (0.72) and poster 1080x1350 (0.8): the poster is wider, so
        // height becomes 1080 / 0.8 = 1350 and both scales are 1.0. A poster 1000x2000 (0.5)
        // instead gives width 1500 * 0.5 = 750 and scales 0.75.
        if (ratio >= screenRatio) {
            canvasHeight = (int) (canvasWidth / ratio);
        } else {
            canvasWidth = (int) (canvasHeight * ratio);
        }

        // Both scales come out equal apart from the truncation of the shrunk side to a whole
        // pixel.
        scaleX = canvasWidth / posterWidth;
        scaleY = canvasHeight / posterHeight;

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

    /**
     * Overlay effect name: "0" for none, otherwise "o" plus the list position, used as the file
     * name under bgeffect/ and stored in the draft by saveDraft.
     */
    public String overlayName;

    /**
     * Marks the overlay as applied and loads storage path + "bgeffect/" + overlayName + ".jpg";
     * overlayName has to be set before the call.
     */
    public void loadBgEffect() {
        bgEffectApplied = true;
        loadBackgroundEffect(AppUtils.getStoragePath(this) + "bgeffect/" + overlayName + ".jpg");
    }

    /**
     * Background image file from the "filepath" extra; empty or null means the template colour is
     * used instead of a picture.
     */
    public String backgroundImagePath = "";
    /**
     * True for a design reopened from the database ("isComeFromDb" extra). Stored paths, matrices
     * and opacities are then used as they are, and layer positions are not scaled or padded.
     */
    public boolean comeFromDb;

    /**
     * Runs once topBar has its final size for an edited template. It restores the overlay effect,
     * sizes the layer views, picks the background colour or image from the template's colour,
     * frame and background options and the active bgOption, loads the frame, and posts
     * showLoadedPanel to a worker thread, which restores the stickers back on the UI thread.
     */
    public void applyOverlayTemplate() {
        try {
            // Only a non-empty overlay name with marker 1 or 100001 is restored; saveDraft writes
            // 100000 when no overlay was chosen, so such drafts skip this block.
            if (backgroundConfig.getOverlayname() != null && !backgroundConfig.getOverlayname().isEmpty() && (backgroundConfig.getIsOverlay() == 1 || backgroundConfig.getIsOverlay() == 100001)) {
                // Set so restored layer pictures are not made current or autosaved while the
                // template loads; it is cleared again below and in showLoadedPanel.
                isExportInProgress = true;
                binding.stickerToolbar.opacitySeekBar.setProgress(backgroundConfig.getOverlayOpcity());
                overlayName = backgroundConfig.getOverlayname();
                if (!overlayName.equalsIgnoreCase("0")) {
                    // Names may be stored with or without the leading "o": "5" becomes "o5", is
                    // loaded as o5.jpg, then the replace below turns overlayName back into "5" and
                    // selects adapter index 5.
                    if (!overlayName.contains("o")) {
                        overlayName = "o" + overlayName;
                    }

                    loadBgEffect();
                    // The assignment inside parseInt leaves overlayName without the prefix; a name
                    // with other letters makes parseInt throw, and the catch below leaves the
                    // selection unchanged.
                    int id = Integer.parseInt(overlayName = overlayName.replace("o", ""));
                    overlayAdapter.setSelectedIndex(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared whatever the overlay outcome was, before the layer views are resized.
        isExportInProgress = false;
        binding.stickerView.getLayoutParams().width = (int) canvasWidth;
        binding.stickerView.getLayoutParams().height = (int) canvasHeight;
        binding.stickerView.invalidate();
        binding.stickerView.requestLayout();
        binding.previewFrame.setVisibility(View.INVISIBLE);
        binding.posterImage.getLayoutParams().width = (int) canvasWidth;
        binding.posterImage.getLayoutParams().height = (int) canvasHeight;
        binding.posterImage.invalidate();
        binding.posterImage.requestLayout();
        binding.flipImage.getLayoutParams().width = (int) canvasWidth;
        binding.flipImage.getLayoutParams().height = (int) canvasHeight;
        binding.flipImage.invalidate();
        binding.flipImage.requestLayout();

        // Colour option 0: a background image path takes priority; without one the template colour
        // is painted and recorded in the view.
        if (backgroundConfig.getColor_option() == 0) {

            if (backgroundImagePath == null || backgroundImagePath.equalsIgnoreCase("")) {
                if (backgroundConfig.getBackgroundInfo().getBackgroundColor() != null && !backgroundConfig.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                    try {
                        // Color.parseColor throws on a malformed colour string; the catch then
                        // leaves the previous background in place.
                        binding.posterImage.setBackgroundColor(Color.parseColor(backgroundConfig.getBackgroundInfo().getBackgroundColor()));
                        binding.posterImage.setColor(backgroundConfig.getBackgroundInfo().getBackgroundColor());
                        binding.bottomBar.rotateIcon.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A non-empty backgroundImagePath is decoded as a background image file path.
                Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundImagePath)));
                backgroundBitmap2 = bitmap;
                binding.posterImage.setImageBitmap(bitmap);
                binding.posterImage.setFile(backgroundImagePath);
            }

        } else if (backgroundConfig.getFrame_option_img() != null) {

            // With a frame option image only the template colour is applied; the frame picture
            // itself is loaded from frameImagePath further down.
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

            // A background option image is decoded from backgroundImagePath; decodeBitmapFromUri
            // returns null and shows a toast when that file cannot be opened.
            Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundImagePath)));
            backgroundBitmap2 = bitmap;
            binding.posterImage.setImageBitmap(bitmap);
            binding.posterImage.setFile(backgroundImagePath);
        } else {
            // No special option: the first variant behaves like colour option 0, with an image
            // path taking priority over the colour.
            if (bgOption.equalsIgnoreCase("bg_option_1")) {
                if (backgroundImagePath == null || backgroundImagePath.equalsIgnoreCase("")) {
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
                    Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundImagePath)));
                    backgroundBitmap2 = bitmap;
                    binding.posterImage.setImageBitmap(bitmap);
                    binding.posterImage.setFile(backgroundImagePath);
                }
            } else {

                // Other variants take their colour from the template's bg_option_color JSON under
                // the bgOption key, unless a database design supplies an image path. The JSON
                // colour is used only when the template's base colour is non-empty too.
                if (!comeFromDb || backgroundImagePath == null || backgroundImagePath.equalsIgnoreCase("")) {
                    if (backgroundConfig.getBackgroundInfo().getBackgroundColor() != null && !backgroundConfig.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(backgroundConfig.getBg_option_color());
                            binding.posterImage.setBackgroundColor(Color.parseColor(jsonRootObject.getString(bgOption)));
                            // The view records the template's base colour, while the painted
                            // colour is the variant colour from the JSON.
                            binding.posterImage.setColor(backgroundConfig.getBackgroundInfo().getBackgroundColor());
                            binding.bottomBar.rotateIcon.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundImagePath)));
                    backgroundBitmap2 = bitmap;
                    binding.posterImage.setImageBitmap(bitmap);
                    binding.posterImage.setFile(backgroundImagePath);
                }
            }
        }
        // With no frameImagePath, flipImage is hidden and previewBitmap keeps its old value.
        if (frameImagePath == null || frameImagePath.equalsIgnoreCase("")) {
            binding.flipImage.setVisibility(View.GONE);
        } else {
            Bitmap bitmap = decodeBitmapFromUri(Uri.fromFile(new File(frameImagePath)));
            previewBitmap = bitmap;
            binding.flipImage.setImageBitmap(bitmap);
        }

        // Templates that carry image layer items hide the rotate, flip and redo buttons of the
        // bottom bar.
        if (backgroundConfig.getImageStickerJson() != null && backgroundConfig.getImageStickerJson().size() > 0) {
            binding.bottomBar.rotateIcon.setVisibility(View.GONE);
            binding.bottomBar.flipIcon.setVisibility(View.GONE);
            binding.bottomBar.redoIcon.setVisibility(View.GONE);
        }

        // A fresh HandlerThread runs showLoadedPanel, which posts back to the UI thread, so the
        // sticker restore runs in a later UI message than the layout changes made above.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        handler.postDelayed(() -> {
            showLoadedPanel();
            handlerThread.quitSafely();
        }, 0);
    }

    /**
     * Runs on the worker thread started by startBackgroundTask. It records the selected sticker's
     * size in AppUtils, writes its drawable to a file, then opens the crop screen on the UI thread
     * with that path. currentSticker must be non-null.
     */
    private void loadPosterInBackground() {
        // The sticker height goes into editStickerState and its width into editStickerOption, as
        // assigned here.
        AppUtils.editStickerState = currentSticker.getHeight();
        AppUtils.editStickerOption = currentSticker.getWidth();
        AppUtils.isEditingSticker = true;
        isImageLoaded = true;
        String imagePath = AppUtils.saveBitmap(CreatePosterActivity.this, imageHelper.drawableToBitmap(currentSticker.getDrawable()));
        runOnUiThread(() -> openCropActivity(imagePath));
    }

    /**
     * Runs on the save thread: saveDesign writes files and the database row there, and only then
     * does clearDraftAndExit run on the UI thread to dismiss the dialog and leave.
     */
    private void completeSaveOnUiThread() {
        saveDesign();
        runOnUiThread(this::clearDraftAndExit);
    }
    /**
     * True when the screen opened an existing template ("isposter" extra); it selects template
     * parsing in readIntentAndScreen and the restore path in onCreate and showLoadedPanel.
     */
    public boolean isEditing;


    /**
     * Insertion index for new image stickers on the main view, so they go after existing image
     * stickers and below text. restoreSticker and addBlankImageSticker raise it, and the main
     * view's delete listener lowers it for image stickers.
     */
    public int activeMode;

    /**
     * Folder that holds downloaded overlay pictures, resolved again on every loadBackgroundEffect
     * call.
     */
    public String effectsDir;
    /**
     * Current overlay bitmap shown in fontImage, centre-cropped to the canvas aspect by
     * cropBitmapFromUri.
     */
    public Bitmap backgroundBitmap;

    /**
     * Layers fragment created by showEditorFragment; toggleBottomPanel refreshes it before sliding
     * the panel in, so showEditorFragment must have run first.
     */
    public EditorFragment colorManager;

    /**
     * Shows an overlay picture in fontImage at the overlay bar's opacity. The file name is the
     * last URL segment; a copy already in effectsDir is used directly, otherwise it is downloaded
     * behind a loading dialog and shown on completion. A download error only dismisses the dialog
     * and leaves the previous overlay.
     */
    public void loadBackgroundEffect(String effectUrl) {

        effectsDir = imageHelper.getFolderPath(this, "bgeffects");
        // An effect URL equal to this path, with nothing before ".jpg", is ignored and nothing is
        // shown or downloaded.
        if (!effectUrl.contains("/files/storysrc/effects/bgeffect/.jpg")) {
            // Example: ".../bgeffect/o3.jpg" gives the file name o3.jpg inside effectsDir.
            String fileName = effectUrl.substring(effectUrl.lastIndexOf('/') + 1);
            File effectFile = new File(effectsDir, fileName);

            if (effectFile.exists()) {
                backgroundBitmap = cropBitmapFromUri(this, Uri.fromFile(effectFile));
                binding.fontImage.setVisibility(View.VISIBLE);
                binding.fontImage.setImageBitmap(backgroundBitmap);
                // The opacity bar runs 0..100, so progress 60 gives alpha 0.6.
                binding.fontImage.setAlpha(binding.stickerToolbar.opacitySeekBar.getProgress() / 100.0f);
            } else {
                LoadingDialog.show(this, "Downloading Effect...", false);
                AdsInitializer.download(effectUrl, effectsDir,
                        fileName).build().start(new DownloadListener() {

                    @Override
                    public void onError(DownloadException exception) {
                        // Dismissal is wrapped because the dialog may already be gone when the
                        // download callback fires.
                        try {
                            if (LoadingDialog.isShowing()) {
                                LoadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadComplete() {
                        try {
                            if (LoadingDialog.isShowing()) {
                                LoadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Decoded from the same folder and file name the download was asked to
                        // write.
                        File downloadedFile = new File(effectsDir, fileName);
                        backgroundBitmap = cropBitmapFromUri(CreatePosterActivity.this, Uri.fromFile(downloadedFile));

                        binding.fontImage.setVisibility(View.VISIBLE);
                        binding.fontImage.setImageBitmap(backgroundBitmap);

                        float alpha = binding.stickerToolbar.opacitySeekBar.getProgress() / 100.0f;
                        binding.fontImage.setAlpha(alpha);
                    }
                });
            }
        }
    }

    /**
     * Sets the selected text sticker's letter spacing to the given value (the letter spacing bar
     * sends progress * 2 / 100) and rebuilds its background to the new text size. Other sticker
     * types are ignored. The result is replaced on the main sticker view.
     */
    public void applyTextOpacity(float alpha) {
        Sticker sticker = currentSticker;
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;


            // The background colour is saved and cleared first, so refresh measures the text
            // alone, and is painted back afterwards at the new size.
            int highlightColor = textSticker.getBackgroundColor();

            textSticker.setBackgroundColor(0);
            textSticker.setLetterSpacing(alpha);
            textSticker.refresh();

            // Reset the background to a transparent shape of the sticker's size
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.setIntrinsicWidth(Math.round(textSticker.getWidth()));
            shape.setIntrinsicHeight(Math.round(textSticker.getHeight()));
            shape.getPaint().setColor(Color.TRANSPARENT);

            textSticker.setDrawable(shape);
            textSticker.refresh();
            // Only a sticker that had a background colour gets a coloured bitmap. Half of each
            // padding value is added: text 300 wide with padding 40 gives a 320-pixel background.
            if (highlightColor != 0) {
                Bitmap backgroundBitmap = Bitmap.createBitmap(
                        Math.round(textSticker.getWidth()) + textSticker.getPaddingWidth() * 50 / 100,
                        Math.round(textSticker.getHeight()) + textSticker.getPaddingHeight() * 50 / 100,
                        Bitmap.Config.ARGB_8888);
                backgroundBitmap.eraseColor(highlightColor);
                BitmapDrawable shapeDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                shapeDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(highlightColor);
                textSticker.setDrawable(shapeDrawable);
                textSticker.refresh();
            }
            textSticker.refresh();
            // The replace goes to the main sticker view.
            this.binding.stickerView.replace(textSticker);
        }
    }

    /**
     * Sets the selected sticker's line spacing multiplier and rebuilds its background in the same
     * way as applyTextOpacity. currentSticker is cast without a check, so it must be a
     * TextSticker; the line spacing bar calls it with values of 1.0 and above.
     */
    public void applyTextSize(float size) {
        TextSticker textSticker = (TextSticker) this.currentSticker;
        textSticker.setLineSpacingMultiplier(size);
        int highlightColor = textSticker.getBackgroundColor();
        textSticker.setBackgroundColor(0);
        textSticker.refresh();

        // Reset the background to a transparent shape of the sticker's size
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.setIntrinsicWidth(textSticker.getWidth());
        shape.setIntrinsicHeight(textSticker.getHeight());
        shape.getPaint().setColor(Color.TRANSPARENT);
        textSticker.setDrawable(shape);
        textSticker.refresh();
        if (highlightColor != 0) {
            Bitmap backgroundBitmap = Bitmap.createBitmap(
                    textSticker.getWidth() + textSticker.getPaddingWidth() * 50 / 100,
                    textSticker.getHeight() + textSticker.getPaddingHeight() * 50 / 100,
                    Bitmap.Config.ARGB_8888);
            backgroundBitmap.eraseColor(highlightColor);
            BitmapDrawable shapeDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
            shapeDrawable.setAlpha(textSticker.getBackgroundAlpha());
            textSticker.setBackgroundColor(highlightColor);
            textSticker.setDrawable(shapeDrawable);
            textSticker.refresh();
        }
        textSticker.refresh();
        this.binding.stickerView.replace(textSticker);
    }

    /**
     * Returns to the plain menu state: unlocks the main view, clears the arrow press flags, shows
     * the bottom menu, hides every sticker panel and clears currentSticker, without clearing the
     * sticker view's own selection.
     */
    public void hideAllPanels() {
        binding.stickerView.setLocked(false);
        isDrawing = false;
        hasDesignChanges = false;
        binding.bottomBar.menuLayout.setVisibility(View.VISIBLE);
        binding.panel.panelLayout.setVisibility(View.GONE);
        binding.colorPanel.shadowText.setVisibility(View.GONE);
        binding.canvasFrame.setVisibility(View.GONE);
        binding.stickerToolbar.toolbarLayout.setVisibility(View.GONE);
        binding.previewFrame.setVisibility(View.GONE);
        currentSticker = null;
    }

    /**
     * Text counterpart of selectTab: hides all fifteen text tool sections, shows panel, resets all
     * fifteen tab labels to the unselected look, then highlights tab.
     */
    public void selectTextTab(LinearLayout panel, TextView tab) {
        binding.colorPanel.fontLayout.setVisibility(View.GONE);
        binding.colorPanel.shadowPanel.setVisibility(View.GONE);
        binding.colorPanel.colorLayout.setVisibility(View.GONE);
        binding.colorPanel.backgroundLayout.setVisibility(View.GONE);
        binding.colorPanel.opacityLayout.setVisibility(View.GONE);
        binding.colorPanel.rotationLayout.setVisibility(View.GONE);
        binding.colorPanel.alignmentLayout.setVisibility(View.GONE);
        binding.colorPanel.spacingText.setVisibility(View.GONE);
        binding.colorPanel.scaleText.setVisibility(View.GONE);
        binding.colorPanel.sizeLayout.setVisibility(View.GONE);
        binding.colorPanel.glowText.setVisibility(View.GONE);
        binding.colorPanel.curveLayout.setVisibility(View.GONE);
        binding.colorPanel.gradientLayout.setVisibility(View.GONE);
        binding.colorPanel.strokeText.setVisibility(View.GONE);
        binding.colorPanel.styleLayout.setVisibility(View.GONE);


        panel.setVisibility(View.VISIBLE);
        binding.colorPanel.fontTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.colorTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.backgroundTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.opacityTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.rotationTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.alignmentTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.spacingTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.scaleTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.sizeTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.shadowTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.glowTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.curveTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.gradientTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.strokeTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.styleTab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_normal));

        binding.colorPanel.fontTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.colorTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.backgroundTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.opacityTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.rotationTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.alignmentTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.spacingTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.scaleTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.sizeTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.shadowTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.glowTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.curveTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.gradientTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.strokeTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.colorPanel.styleTab.setBackgroundResource(R.drawable.bg_text_unselect);

        tab.setTextColor(ContextCompat.getColor(this,
                R.color.tabtextcolor_selected));
        tab.setBackgroundResource(R.drawable.bg_text_select);

    }

    /**
     * Loads font as a typeface ("default" in any case, or a path that is not an existing file,
     * gives Typeface.DEFAULT), keeps the sticker's bold and italic style, rebuilds the background
     * and shifts the sticker so its alignment edge stays in place. A sticker state is saved first;
     * any exception, including a non-text selection, is printed.
     */
    public void applyFont(String font) {

        try {
            fontName = font;
            binding.stickerView.saveStickerState(currentSticker, stickerView2);
            refreshLayout();
            TextSticker textSticker = (TextSticker) currentSticker;
            // Width before the font change, needed to keep the aligned edge fixed once the new
            // font changes the width.
            float oldWidth = textSticker.getCurrentWidth();
            Typeface typeface = Typeface.DEFAULT;
            if (!fontName.equalsIgnoreCase("default")) {
                if (new File(font).exists()) {
                    typeface = Typeface.createFromFile(new File(font));
                }
            }
            textSticker.setTypeface(typeface);
            Typeface createFromFile;
            if (textSticker.isBold() && textSticker.isItalic()) {
                createFromFile = Typeface.create(typeface, Typeface.BOLD_ITALIC);
                textSticker.setTypeface(createFromFile);
            } else if (textSticker.isItalic()) {
                createFromFile = Typeface.create(typeface, Typeface.ITALIC);
                textSticker.setTypeface(createFromFile);
            } else if (textSticker.isBold()) {
                createFromFile = Typeface.create(typeface, Typeface.BOLD);
                textSticker.setTypeface(createFromFile);
            }

            int highlightColor = textSticker.getBackgroundColor();
            textSticker.setBackgroundColor(0);
            textSticker.setFontName(fontName);
            textSticker.refresh();


            textSticker.refresh();
            // Rebuild the background in the saved background color
            if (highlightColor != 0) {
                Bitmap backgroundBitmap = Bitmap.createBitmap(
                        textSticker.getWidth() + textSticker.getPaddingWidth() * 50 / 100,
                        textSticker.getHeight() + textSticker.getPaddingHeight() * 50 / 100,
                        Bitmap.Config.ARGB_8888);
                backgroundBitmap.eraseColor(highlightColor);
                BitmapDrawable shapeDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                shapeDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(highlightColor);
                textSticker.setDrawable(shapeDrawable);
                textSticker.refresh();
            }

            // Shift the sticker so that alignment 3 keeps its right edge and alignment 2 its center
            if (textSticker.getAlignment() == 3) {
                // Example: text 200 wide becomes 160; right alignment (3) moves it 40 to the
                // right, centre alignment (2) moves it 20.
                float newWidth = oldWidth - textSticker.getCurrentWidth();
                Matrix matrix = textSticker.getMatrix();
                matrix.postTranslate(newWidth, 0.0f);
                textSticker.setMatrix(matrix);
            } else if (textSticker.getAlignment() == 2) {
                float newWidth = (oldWidth - textSticker.getCurrentWidth()) / 2.0f;
                Matrix matrix = textSticker.getMatrix();
                matrix.postTranslate(newWidth, 0.0f);
                textSticker.setMatrix(matrix);
            }

            textSticker.refresh();
            textSticker.refresh();

            binding.stickerView.replace(textSticker);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the selected sticker's alpha (0..255) and shows it as a percent, for example 191 gives
     * 19100 / 255 = 74. The sticker is replaced on the selected view, or on the main view when
     * none is selected. currentSticker must be non-null.
     */
    public void setStickerOpacity(int alpha) {
        int alphaPercent = (alpha * 100) / 255;
        binding.colorPanel.opacityValueText.setText(alphaPercent + "");
        currentSticker.setAlpha(alpha);
        (stickerView2 != null ? stickerView2 : binding.stickerView).replace(currentSticker);
    }

    /**
     * Slides the leave panel (templatesLayout) in and locks the main view while it shows, or
     * unlocks the view and slides the panel out. onBackPressed calls it when no other panel is
     * open.
     */
    public final void toggleToolPanel() {
        if (binding.templatesLayout.getVisibility() == View.GONE) {

            binding.templatesLayout.setVisibility(View.VISIBLE);
            binding.stickerView.setLocked(true);

            binding.templatesLayout.animate()
                    .translationX(binding.templatesLayout.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

            binding.templatesLayout.setOnClickListener(v -> doNothing(v));

        } else {
            binding.stickerView.setLocked(false);
            binding.templatesLayout.animate()
                    .translationX(-binding.templatesLayout.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            // The panel is hidden only after its 200 ms slide-out has run.
            new Handler().postDelayed(() -> hideTopPanel(), 200);
        }
    }

    /**
     * Draws the whole poster view into a bitmap of canvas size; the eyedropper screens sample from
     * it. canvasWidth and canvasHeight must be at least 1, or createBitmap throws.
     */
    public Bitmap createPosterBitmap() {
        Bitmap bitmap = Bitmap.createBitmap((int) canvasWidth, (int) canvasHeight, Bitmap.Config.ARGB_8888);
        binding.topBar.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Slides the layers panel in, refreshing the fragment's list for the main view first, or
     * slides it out. clearStickerSelection runs in both directions and autosaves.
     */
    public void toggleBottomPanel() {
        // Read before clearStickerSelection, which hides the panel.
        boolean closed = binding.canvasFrame.getVisibility() == View.GONE;
        clearStickerSelection();

        if (closed) {
            colorManager.refresh(false, binding.stickerView, binding.canvasFrame);
            binding.canvasFrame.setVisibility(View.VISIBLE);

            binding.canvasFrame.animate()
                    .translationX(binding.canvasFrame.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

        } else {
            // Left visible for the slide-out; hideBottomPanel hides it once the 200 ms animation
            // is over.
            binding.canvasFrame.setVisibility(View.VISIBLE);
            binding.canvasFrame.animate()
                    .translationX(-binding.canvasFrame.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();

            new Handler().postDelayed(() -> hideBottomPanel(), 200);
        }
    }

    /**
     * Puts a new layers fragment for the main view and canvasFrame into lay_container and keeps it
     * in colorManager. If commit throws, for instance after the state has been saved, the
     * exception is printed and the fragment is not shown, while colorManager still refers to it.
     */
    public final void showEditorFragment() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.lay_container, colorManager = EditorFragment.newInstance(binding.stickerView, binding.canvasFrame), "fragment");
        try {
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the selected view's controls unless it is locked, without clearing the selection;
     * onTouch calls it on every event of a held button.
     */
    public void clearStickerSelection2() {
        if (stickerView2 != null && !stickerView2.isLocked()) {
            stickerView2.hideControls();
            stickerView2.invalidate();
        }
    }
    /**
     * outputFile is the picture file of the last restored layer; outputFile2 is the last exported
     * image file, which saveDesign stores in the card.
     */
    public File outputFile, outputFile2;

    /**
     * Read from the "isSavePoster" extra by readIntentAndScreen.
     */
    public boolean isPosterSaved;
    /**
     * Largest size UCrop may return: screen width, and screen height minus 104 dp.
     */
    public float cropWidth, cropHeight;


    /**
     * Id from the "posterId" extra, stored in the card and the database row when the poster is
     * saved.
     */
    public String posterId;
    public BackgroundInfo backgroundInfo;

    //------------------- POSTER ------------------------------

    public Drawable backgroundDrawable;
    public final int bottomMargin = 1017;
    /**
     * Frame data saved into the draft; it holds frameImagePath for edited templates.
     */
    public FrameStyle frameJson;
    /**
     * "jpg", "png" or "pdf", chosen in exportPoster; saveBitmapToFile writes PNG only for "png"
     * and JPEG for anything else.
     */
    public String exportFormat = "jpg";
    /**
     * Binding of the text dialog currently open; applyTextInput reads the typed text from it.
     */
    public AddTextPopupBinding dialogBinding;
    /**
     * Row id returned by insertPoster, passed to ImageSaveActivity as "myposterId".
     */
    public int savedPosterId;


    // handling switch color back ground image /////////////
    public void restoreSticker(LayerData layerData, int index) {

        // Builds one template image layer as a DrawableSticker on the main view. The picture comes
        // from the .Stickers folder by the file name in the layer URL, or from the stored path for
        // database designs. It is flipped as recorded, sized and placed in screen units,
        // recoloured by type (1 tint, 2 hue, 3 both) and added. Any exception skips the layer.
        try {
            String outputDir = imageHelper.getDirectory(this, ".Stickers");
            // URLUtil.guessFileName takes the last path segment, so ".../img/star.png" is looked
            // for as star.png in the folder.
            String stickerFileName = URLUtil.guessFileName(layerData.getStickerImage(), null, null);
            outputFile = new File(outputDir, stickerFileName);
            if (comeFromDb) {
                outputFile = new File(layerData.getStickerImage());
            }
            if (outputFile.exists()) {
                Bitmap decodedBitmap = decodeBitmapFromUri(Uri.fromFile(outputFile));
                try {
                    // When AppUtils.isWebpFile accepts the file it is rewritten as WebP at quality
                    // 80; a failure is reported and the layer still loads from the decoded bitmap.
                    if (AppUtils.isWebpFile(outputFile)) {
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        decodedBitmap.compress(Bitmap.CompressFormat.WEBP, 80, fileOutputStream);
                        fileOutputStream.close();
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().report();
                }
                // The first scale by 1 leaves the bitmap as it is; only the flip scales mirror it,
                // always around the bitmap's centre.
                Matrix matrix = new Matrix();
                matrix.postScale(1f, 1f, decodedBitmap.getWidth() / 2f, decodedBitmap.getHeight() / 2f);
                if (layerData.isxFlip() && layerData.isyFlip()) {
                    matrix.postScale(-1f, -1f, decodedBitmap.getWidth() / 2f, decodedBitmap.getHeight() / 2f);
                } else if (layerData.isxFlip()) {
                    matrix.postScale(-1f, 1f, decodedBitmap.getWidth() / 2f, decodedBitmap.getHeight() / 2f);
                } else if (layerData.isyFlip()) {
                    matrix.postScale(1f, -1f, decodedBitmap.getWidth() / 2f, decodedBitmap.getHeight() / 2f);
                }
                Bitmap origBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0,
                        decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
                // Example: a layer 400x300 at scale 0.5 gives 200x150, and one pixel more each way
                // (201x151) for templates that are not from the database.
                int width = Math.round(layerData.getWidth() * scaleX);
                int height = Math.round(layerData.getHeight() * scaleY);

                if (!comeFromDb) {
                    width = width + 1;
                    height = height + 1;
                }

                // Positions are truncated toward zero, while the sizes above are rounded.
                int xPos = (int) (layerData.getXPos() * scaleX);
                int yPos = (int) (layerData.getYPos() * scaleY);

                if (!comeFromDb) {
                    if (layerData.getColorOption() == 1) {

                        // For non-first variants the layer's bgOption JSON maps bgOption to either
                        // a "#..." colour that tints the picture, "|||" which drops this layer, or
                        // a layer JSON whose picture, position and size replace the defaults when
                        // that picture file exists.
                        if (!bgOption.equalsIgnoreCase("bg_option_1")) {
                            try {
                                JSONObject jsonColorOptions = new JSONObject(layerData.getBgOption());
                                String colorOption = jsonColorOptions.getString(bgOption);
                                // if color is in # format
                                if (colorOption.contains("#")) {
                                    // A bare "#" leaves the picture untinted.
                                    if (!colorOption.equals("#")) {
                                        origBitmap = imageHelper.tintBitmap(origBitmap, Color.parseColor(colorOption));
                                    }
                                } else {

                                    if (colorOption.equalsIgnoreCase("|||")) {
                                        // Returning here drops the layer and also skips the
                                        // activeMode increment at the end of the method.
                                        return;
                                    } else {
                                        try {
                                            TextLayer layerData1 = new JsonParser().fromJson(colorOption, TextLayer.class);

                                            String outputDir1 = outputDir;
                                            String stickerFileName1 = URLUtil.guessFileName(layerData1.getStickerImage(), null, null);

                                            outputFile = new File(outputDir1, stickerFileName1);
                                            if (outputFile.exists()) {
                                                xPos = (int) (layerData1.getxPos() * scaleX);
                                                yPos = (int) (layerData1.getyPos() * scaleY);
                                                origBitmap = decodeBitmapFromUri(Uri.fromFile(outputFile));
                                                width = Math.round(layerData1.getWidth() * scaleX);
                                                height = Math.round(layerData1.getHeight() * scaleY);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }


                // Two drawables over the same bitmap: backgroundDrawable may be swapped for a
                // recoloured one below, while bgDrawable1 stays the untouched original that colour
                // resets go back to.
                backgroundDrawable = new BitmapDrawable(getResources(), origBitmap);
                BitmapDrawable bgDrawable1 = new BitmapDrawable(getResources(), origBitmap);


                if (layerData.getType() == 1) {
                    Bitmap bitmap = imageHelper.tintBitmap(origBitmap, layerData.getColor());
                    backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
                } else if (layerData.getType() == 2) {
                    Bitmap bitmap = imageHelper.adjustHue(origBitmap, layerData.getHue());
                    backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
                } else if (layerData.getType() == 3) {
                    Bitmap bitmap = imageHelper.tintBitmap(origBitmap, layerData.getColor());
                    Bitmap bitmap1 = imageHelper.adjustHue(bitmap, layerData.getHue());
                    backgroundDrawable = new BitmapDrawable(getResources(), bitmap1);
                }

                DrawableSticker drawableSticker = new DrawableSticker(backgroundDrawable, width, height);
                drawableSticker.setOriginalDrawable(bgDrawable1);
                drawableSticker.setAngle(layerData.getAngle());
                drawableSticker.setScale(1f);
                drawableSticker.setId(AppUtils.stickerIdCounter);
                AppUtils.stickerIdCounter++;
                drawableSticker.setLayerIndex(index);
                drawableSticker.setType(layerData.getType());
                drawableSticker.setColor(layerData.getColor());
                drawableSticker.setHue(layerData.getHue());
                drawableSticker.setXFlip(layerData.isxFlip());
                drawableSticker.setYFlip(layerData.isyFlip());
                drawableSticker.setColorOption(layerData.getColorOption());
                drawableSticker.setBgOption(layerData.getBgOption());
                drawableSticker.setImagePath(outputFile.getAbsolutePath());

                // Database designs carry their full matrix and opacity; the position comes from
                // the matrix, so xPos and yPos are zeroed.
                if (comeFromDb) {
                    Matrix matrix1 = new Matrix();
                    matrix1.setValues(layerData.getMatrixData());
                    drawableSticker.setMatrix(matrix1);
                    drawableSticker.setOpacity(layerData.getOpacity());
                    xPos = 0;
                    yPos = 0;
                }

                drawableSticker.setXPos(xPos);
                drawableSticker.setYPos(yPos);

                // Lock flag 1 locks the sticker; onStickerSelected then drops it from the
                // selection instead of opening its tools.
                if (layerData.getIslock() == 1) {
                    drawableSticker.setLocked(true);
                }
                drawableSticker.setId(AppUtils.stickerIdCounter++);
                binding.stickerView.addSticker(drawableSticker);
            } else {

                // The picture file is absent. Only non-first variants build a sticker here, from
                // posterBitmap, which a variant override may replace with its own picture.
                if (!bgOption.equalsIgnoreCase("bg_option_1")) {

                    int xPos = (int) (layerData.getXPos() * scaleX);
                    int yPos = (int) (layerData.getYPos() * scaleY);
                    int width = Math.round(layerData.getWidth() * scaleX);
                    int height = Math.round(layerData.getHeight() * scaleY);


                    if (layerData.getColorOption() == 1) {

                        if (!bgOption.equalsIgnoreCase("bg_option_1")) {
                            try {
                                JSONObject jsonColorOptions = new JSONObject(layerData.getBgOption());
                                String colorOption = jsonColorOptions.getString(bgOption);
                                // if color is in # format
                                if (colorOption.contains("#")) {
                                    if (!colorOption.equals("#")) {
                                        posterBitmap = imageHelper.tintBitmap(posterBitmap, Color.parseColor(colorOption));
                                    }
                                } else {

                                    if (colorOption.equalsIgnoreCase("|||")) {
                                        return;
                                    } else {
                                        try {
                                            TextLayer layerData1 = new JsonParser().fromJson(colorOption, TextLayer.class);

                                            String outputDir1 = outputDir;
                                            String stickerFileName1 = URLUtil.guessFileName(layerData1.getStickerImage(), null, null);

                                            outputFile = new File(outputDir1, stickerFileName1);
                                            if (outputFile.exists()) {
                                                xPos = (int) (layerData1.getxPos() * scaleX);
                                                yPos = (int) (layerData1.getyPos() * scaleY);
                                                posterBitmap = decodeBitmapFromUri(Uri.fromFile(outputFile));
                                                width = Math.round(layerData1.getWidth() * scaleX);
                                                height = Math.round(layerData1.getHeight() * scaleY);
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }


                    backgroundDrawable = new BitmapDrawable(getResources(), posterBitmap);
                    if (layerData.getType() == 1) {
                        posterBitmap = imageHelper.tintBitmap(posterBitmap, layerData.getColor());
                        backgroundDrawable = new BitmapDrawable(getResources(), posterBitmap);
                    } else if (layerData.getType() == 2) {
                        posterBitmap = imageHelper.adjustHue(posterBitmap, layerData.getHue());
                        backgroundDrawable = new BitmapDrawable(getResources(), posterBitmap);
                    } else if (layerData.getType() == 3) {
                        posterBitmap = imageHelper.tintBitmap(posterBitmap, layerData.getColor());
                        posterBitmap = imageHelper.adjustHue(posterBitmap, layerData.getHue());
                        backgroundDrawable = new BitmapDrawable(getResources(), posterBitmap);
                    }

                    DrawableSticker drawableSticker = new DrawableSticker(backgroundDrawable, width, height);
                    drawableSticker.setAngle(layerData.getAngle());
                    drawableSticker.setScale(1f);
                    drawableSticker.setId(AppUtils.stickerIdCounter);
                    AppUtils.stickerIdCounter++;
                    drawableSticker.setLayerIndex(index);
                    drawableSticker.setType(layerData.getType());
                    drawableSticker.setColor(layerData.getColor());
                    drawableSticker.setHue(layerData.getHue());
                    drawableSticker.setXFlip(layerData.isxFlip());
                    drawableSticker.setYFlip(layerData.isyFlip());
                    drawableSticker.setColorOption(layerData.getColorOption());
                    drawableSticker.setBgOption(layerData.getBgOption());
                    drawableSticker.setImagePath(outputFile.getAbsolutePath());

                    if (comeFromDb) {
                        Matrix matrix1 = new Matrix();
                        matrix1.setValues(layerData.getMatrixData());
                        drawableSticker.setMatrix(matrix1);
                        drawableSticker.setOpacity(layerData.getOpacity());
                        xPos = 0;
                        yPos = 0;

                    }

                    drawableSticker.setXPos(xPos);
                    drawableSticker.setYPos(yPos);
                    if (layerData.getIslock() == 1) {
                        drawableSticker.setLocked(true);
                    }
                    drawableSticker.setId(AppUtils.stickerIdCounter++);
                    binding.stickerView.addSticker(drawableSticker);
                }
            }
            // Counts restored image layers, so later image stickers are inserted after them and
            // below the text.
            activeMode++;
        } catch (Exception ignored) {

            ignored.printStackTrace();
        }
    }

    /**
     * Reads the screen size for the crop limits and the launch extras. For an edited template it
     * parses the "poster" JSON stored by the caller, takes the poster size from it and, for a
     * non-first background variant, overrides the size from bgOptionSize.
     */
    public void readIntentAndScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        cropWidth = displayMetrics.widthPixels;
        // Example: a 2400-pixel screen at density 2.75 gives 2400 - 286 = 2114 pixels of crop
        // height.
        cropHeight = displayMetrics.heightPixels - DensityUtils.dpToPx(104f);


        isEditing = getIntent().getBooleanExtra("isposter", false);
        comeFromDb = getIntent().getBooleanExtra("isComeFromDb", false);
        isPosterSaved = getIntent().getBooleanExtra("isSavePoster", false);
        if (isEditing) {
            String backgroundInfoJson = imageHelper.loadJsonString(this, "poster");
            backgroundConfig = new JsonParser().fromJson(backgroundInfoJson, TemplateInfo.class);
            posterId = getIntent().getStringExtra("posterId");
            backgroundImagePath = getIntent().getStringExtra("filepath");
            frameImagePath = getIntent().getStringExtra("frameImage");

            frameJson = new FrameStyle();
            frameJson.setFrameImage(frameImagePath);

            backgroundInfo = backgroundConfig.getBackgroundInfo();
            posterWidth = backgroundConfig.getWidth();
            posterHeight = backgroundConfig.getHeight();


            if (!bgOption.equalsIgnoreCase("bg_option_1")) {
                if (backgroundConfig.getBgOptionSize() != null) {
                    try {
                        JSONObject jsonColorOptions = new JSONObject(backgroundConfig.getBgOptionSize());
                        String colorOptionSize = jsonColorOptions.getString(bgOption);

                        // The entry is split on a literal asterisk: "1080*1350" gives width 1080
                        // and height 1350; a missing key or bad number is printed and keeps the
                        // template size.
                        String[] sizeArray = colorOptionSize.split("\\*");
                        posterWidth = Float.parseFloat(sizeArray[0]);
                        posterHeight = Float.parseFloat(sizeArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        }
    }

    /**
     * Creates a black text sticker at size 30 with the default font, centred, on a transparent
     * background, saves a sticker state and adds it to the main view with the next id from
     * stickerIdCounter.
     */
    public void addTextSticker(String selectedText) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.sticker_transparent_background);
        TextSticker textSticker = new TextSticker(this, drawable);
        textSticker.setText(selectedText);
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextSize(30f);
        textSticker.setMaxTextSize(30f);
        textSticker.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textSticker.setTypeface(Typeface.DEFAULT);
        textSticker.setFontName("DEFAULT");
        textSticker.setAngle(0f);
        textSticker.setScale(1f);
        textSticker.setLineCount(2);
        textSticker.setShadowVisible(true);
        textSticker.refresh();
        textSticker.refresh();

        binding.stickerView.showControls();
        textSticker.refresh();
        textSticker.setId(AppUtils.stickerIdCounter++);
        binding.stickerView.saveStickerState(textSticker, binding.stickerView);
        binding.stickerView.addSticker(textSticker, -1);
        refreshLayout();
    }

    /**
     * Shows a toast, sets the posterSaved flag, opens ImageSaveActivity with the new row id and
     * closes this screen.
     */
    public void showSavedAndFinish() {
        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        AppUtils.posterSaved = true;
        Intent intent = new Intent(this, ImageSaveActivity.class);
        intent.putExtra("myposterId", savedPosterId);
        startActivity(intent);
        finish();
    }

    /**
     * PosterCallback hook; clearDraftAndExit calls it after a finished, non-draft save.
     */
    @Override
    public void onSaveComplete() {
        showSavedAndFinish();
    }


    /**
     * Opens a text dialog. With a sticker it is titled and labelled as an update and prefilled
     * with the sticker's text; with null it adds new text. Both buttons get the same sticker
     * reference through their lambdas.
     */
    public void showEditTextDialog(TextSticker textSticker) {

        Dialog dialogEditText;

        // Not cancelable, so only the cancel and add/update buttons close it.
        dialogEditText = new Dialog(this, R.style.ThemeWithCorners);
        dialogBinding = AddTextPopupBinding.inflate(getLayoutInflater());
        dialogEditText.setContentView(dialogBinding.getRoot());
        dialogEditText.setCancelable(false);
        if (textSticker != null) {
            dialogBinding.btnAddTextDialog.setText(getString(R.string.update));
            dialogBinding.txtTitle.setText(getString(R.string.update_text));
            dialogBinding.autoFitEditText.setText(textSticker.getText());
        } else {
            dialogBinding.autoFitEditText.setText("");
        }

        dialogBinding.btnCancelDialog.setOnClickListener(view1 -> {
            dismissDialog(dialogEditText, view1);
        });

        dialogBinding.btnAddTextDialog.setOnClickListener(view1 -> {
            applyTextInput(textSticker, dialogEditText, view1);
        });

        dialogEditText.show();
    }

    // Helper method to save the bitmap to a file
    public final void saveBitmapToFile(Bitmap bitmap) {
        // A new file is created for exportFormat; quality 100 applies to JPEG, and a "pdf" format
        // that reaches here from saveDesign's fallback is written as JPEG too. Exceptions are
        // printed and outputFile2 still names the file.
        outputFile2 = ImageFileCreator.createFile(exportFormat);

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile2);
            bitmap.compress(exportFormat.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    //--------------------- COLORS ----------------------------

    public ColorItem colorItem;
    /**
     * Text colours already inserted into colorPalette, as "#RRGGBB"; it keeps the same colour from
     * being added twice.
     */
    public ArrayList<String> colorHexes = new ArrayList<>();
    /**
     * Palette parsed from rgbcolors.json in setupListeners; addTextSticker inserts template text
     * colours at its front.
     */
    public ColorListResponse colorPalette;

    //--------------------- HELPER ----------------------------

    public JsonParser jsonParser;
    /**
     * Time formatted in onCreate; saveDraft stores it as the draft time.
     */
    public String dateText;

    /**
     * Rebuilds a template text layer. Values come from textStyle, scaled to the screen; a
     * non-first variant with colour option 1 may override the colour or (isArcFlipped 1) the whole
     * layer from its bgOption JSON. The colour joins the palette, the font file is resolved, bold
     * and italic applied, and the sticker is placed by alignment before being added.
     */
    public void addTextSticker(TextStyle textStyle) {
        try {
            TextSticker sticker = new TextSticker(this);
            sticker.setText(textStyle.getText());
            int textColor = ContextCompat.getColor(this, R.color.black);
            try {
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
            // Text size scales with the vertical factor only.
            float textSize2 = textSize * scaleY;
            float xPos2 = textStyle.getXPos() * scaleX;
            float yPos2 = textStyle.getYPos() * scaleY;
            sticker.setAngle(textStyle.getAngle());
            if (textStyle.getColorOption() == 1 && !bgOption.equalsIgnoreCase("bg_option_1")) {
                try {
                    // Per-background override: either a full text layer or just a color
                    String newText = new JSONObject(textStyle.getBgOption()).getString(this.bgOption);
                    // isArcFlipped 1 marks the override as a full layer JSON; "|||" drops this
                    // text entirely, and the finally-style lines at the end do not run either.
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
                        textColor = Color.parseColor(newText);
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            // Alpha is dropped: 0xFF336699 gives "#336699".
            String textHex = String.format("#%06X", textColor & 0x00FFFFFF);
            if (!this.colorHexes.contains(textHex)) {
                ColorItem item = new ColorItem();
                item.setRgb(textHex);
                this.colorItem = item;
                // Inserted at colorHexes.size(), so template colours gather at the front of the
                // palette in the order they are met.
                this.colorPalette.getColors().add(this.colorHexes.size(), this.colorItem);
                this.colorHexes.add(textHex);
            }
            sticker.setTextColor(textColor);
            sticker.setColorOption(textStyle.getColorOption());
            sticker.setBgOption(textStyle.getBgOption());
            sticker.setId(AppUtils.stickerCounter);
            sticker.setLocked(textStyle.getIsLock() == 1);
            AppUtils.stickerCounter = AppUtils.stickerCounter + 1;
            sticker.setTextSize(textSize2);
            // The effective alignment is set again below from the variant-aware value, starting
            // from ALIGN_NORMAL.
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
            // The stored font path has the app fonts folder prefix cut off and is re-rooted under
            // the app folder; database designs use the stored path as it is instead.
            File fontFile = new File(imageHelper.getAppDir(this, ""), textStyle.getFontPath().replace(imageHelper.getAppDir(this, "fonts"), ""));
            sticker.setTypeface(Typeface.DEFAULT);
            sticker.setFontPath("default");
            if (textStyle.getIsUnderLine() == 1) {
                sticker.setUnderline(true);
            }
            if (this.comeFromDb) {
                fontFile = new File(textStyle.getFontPath());
                sticker.setOpacity(textStyle.getOpacity());
                sticker.setLetterSpacing(textStyle.getLetterSpacing());
                // Line spacing progress p maps to the multiplier (p + 20) * 5 / 100, so 0 gives
                // 1.0 and 10 gives 1.5, the same formula as the line spacing bar.
                float spacing = (textStyle.getLineSpacing() + 20) * 5 / 100.0f;
                sticker.setLineSpacing(textStyle.getLineSpacing());
                sticker.setLineSpacingMultiplier(spacing);
            }
            if (fontFile.exists()) {
                try {
                    Typeface customFont = Typeface.createFromFile(fontFile);
                    sticker.setTypeface(customFont);
                    sticker.setFontPath(fontFile.getAbsolutePath());
                    // A font already listed in fontList moves to index 1. Entry 0 keeps its
                    // place.
                    if (fontList.contains(fontFile.getAbsolutePath())) {
                        fontList.remove(fontFile.getAbsolutePath());
                        fontList.add(1, fontFile.getAbsolutePath());
                    }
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
            sticker.refresh();
            sticker.refresh();
            // The transparent background is sized to the measured text, so the sticker's bounds
            // match the text.
            ShapeDrawable drawable = new ShapeDrawable(new RectShape());
            drawable.setIntrinsicWidth(sticker.getTextWidth());
            drawable.setIntrinsicHeight(sticker.getTextHeight());
            drawable.getPaint().setColor(Color.TRANSPARENT);
            sticker.setDrawable(drawable);
            sticker.refresh();
            if (textStyle.getShadow() > 0) {
                sticker.setShadow(textStyle.getShadow(), textStyle.getShadowColor());
            }
            sticker.setAlignmentMode(textStyle.getAlignment());
            // Template boxes may be wider than the text: centre alignment adds half the spare
            // width, right alignment all of it. Box 300 at scale 1 with text 200 adds 50 centred
            // or 100 right.
            if (textStyle.getAlignment() == 2) {
                xPos2 += ((textWidth * scaleX) - sticker.getContentWidth()) / 2.0f;
            } else if (textStyle.getAlignment() == 3) {
                xPos2 += (textWidth * scaleX) - sticker.getContentWidth();
            }
            // Text is centred vertically in its box: box 100 with text 60 adds 20.
            yPos2 += ((textHeight * scaleY) - sticker.getContentHeight()) / 2;
            // Database designs restore their matrix and background; the position is in the matrix,
            // so x and y become zero.
            if (comeFromDb) {
                Matrix matrix = new Matrix();
                matrix.setValues(textStyle.getMatrixData());
                sticker.setMatrix(matrix);
                if (textStyle.getBgColor() != 0) {
                    sticker.setBgColor(textStyle.getBgColor());
                    sticker.setBgOpacity(textStyle.getBgOpacity());
                    sticker.setBgWidth(textStyle.getBgWidth());
                    sticker.setBgHeight(textStyle.getBgHeight());
                    // Background bitmap is the text size plus half the stored padding: text 200x60
                    // with bgWidth 40 and bgHeight 20 gives 220x70.
                    Bitmap bmp = Bitmap.createBitmap(sticker.getTextWidth() + ((textStyle.getBgWidth() * 50) / 100),
                            sticker.getTextHeight() + ((textStyle.getBgHeight() * 50) / 100),
                            Bitmap.Config.ARGB_8888);
                    bmp.eraseColor(sticker.getBgColor());
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bmp);
                    bitmapDrawable.setAlpha(sticker.getBgOpacity());
                    sticker.setDrawable(bitmapDrawable);
                    sticker.refresh();
                }
                xPos2 = 0f;
                yPos2 = 0f;
            }
            sticker.setX(xPos2);
            sticker.setY(yPos2);
            int stickerId = AppUtils.stickerCounter;
            AppUtils.stickerCounter = stickerId + 1;
            sticker.setId(stickerId);
            binding.stickerView.addSticker(sticker);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Hidden after every template text, whether or not the sticker was added.
        binding.panel.progressView.setVisibility(View.GONE);
        binding.colorPanel.colorPanelTitle.setVisibility(View.GONE);
    }

    /**
     * Updates the preview size and caches the background bitmap for the bottom bar
     */
    public void loadPreviewBitmap() {
        // Clearing the selection also autosaves, before the background state is saved for undo.
        clearStickerSelection();
        binding.stickerView.saveBackgroundState(
                binding.posterImage, binding.header.layoutRoot, binding.header.layoutBase
        );

        try {
            // The unblurred copy is refreshed only while the bottom bar content is shown;
            // otherwise, or when conversion throws, the content is hidden.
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
        // A design started from scratch gets a fresh template sized to the poster, or to the
        // canvas when a poster side is zero.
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

        // 100000 marks no overlay; an applied overlay stores 100001 with its name and opacity.
        backgroundConfig.setIsOverlay(100000);
        if (bgEffectApplied) {
            backgroundConfig.setOverlayOpcity(
                    binding.stickerToolbar.overlayOpacitySeekBar.getProgress()
            );
            backgroundConfig.setOverlayname(overlayName);
            backgroundConfig.setIsOverlay(100001);
        }

        backgroundInfo = new BackgroundInfo();
        backgroundInfo.setBlur(binding.posterImage.getBlur());
        // posterImage keeps either a colour string or a file path in getFile; whichever kind it
        // holds goes into the matching field and the other field is emptied.
        if (binding.posterImage.isColorBackground()) {
            backgroundInfo.setBackgroundImage("");
            backgroundInfo.setBackgroundColor(binding.posterImage.getFile());
        } else {
            backgroundInfo.setBackgroundColor("");
            backgroundInfo.setBackgroundImage(binding.posterImage.getFile());
        }
        backgroundConfig.setBackgroundInfo(backgroundInfo);
        backgroundConfig.setFrameJson(frameJson);

        ArrayList<StickerItem> stickerItems = new ArrayList<>();

        ArrayList<LayerData> layerDataList = new ArrayList();
        ArrayList<TextStyle> textStyles = new ArrayList();
        // The draft is stored only when the last sticker layer holds stickers
        boolean isDrawableSticker = true;
        // HashMap iteration follows key hashes, so the flag reflects the last key iterated; with
        // no layer views it stays true and the draft is always stored. Each layer sticker is cast
        // to DrawableSticker.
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
            // Main-view stickers are split by type into image layers and text styles, keeping
            // their order in the view.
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

        if (isDrawableSticker) {
            // The draft is three preference strings: time, variant and the template JSON.
            this.imageHelper.saveString(this, "poster_draft_time", dateText);
            this.imageHelper.saveString(this, "poster_draft_bg_option", bgOption);
            this.imageHelper.saveString(this, "poster_draft", jsonParser.toJson(backgroundConfig));
        }
    }

    /**
     * Paints a text-size bitmap in color at the given alpha behind the selected text sticker and
     * replaces it on stickerView2. Non-text stickers and text without lines are left alone.
     * bgColor and bgOpacity are recorded so resizing and reopening can rebuild the background.
     */
    public void applyBackgroundColor(int color, int alpha) {
        Sticker stickerItem = currentSticker;
        if (stickerItem instanceof TextSticker) {
            TextSticker sticker = (TextSticker) stickerItem;
            if (!(sticker.getLines() == null || sticker.getLines().isEmpty())) {
                Bitmap bmp = Bitmap.createBitmap(sticker.getTextWidth(), sticker.getTextHeight(), Bitmap.Config.ARGB_8888);
                bmp.eraseColor(color);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bmp);
                bitmapDrawable.setAlpha(alpha);
                sticker.setBgColor(color);
                sticker.setBgOpacity(alpha);
                currentSticker = sticker;
                currentSticker.setDrawable(bitmapDrawable);
                stickerView2.replace(currentSticker);
            }
        }
    }

    /**
     * Opens the colour picker without an opacity bar; a picked colour goes to applyColorIndex.
     */
    public void showColorPicker() {
        ColorPickerDialog colorPicker = ColorPickerDialog.createColorPickerDialog(this);
        colorPicker.hideOpacityBar();
        colorPicker.setLastColor(-16777216);
        colorPicker.setOnColorPickedListener((i, str) -> applyColorIndex(i, str));
        colorPicker.show();
    }

    /**
     * Rebuilds the text background after a width or height bar change. Only the change from the
     * stored value counts, halved: stored 40, new 60 adds 10 pixels. The other axis goes back to
     * the plain text size.
     */
    public void resizeTextBackground(int size, boolean isWidth) {
        Sticker stickerItem = currentSticker;
        if (stickerItem instanceof TextSticker) {
            TextSticker sticker = (TextSticker) stickerItem;
            if (!(sticker.getLines() == null || sticker.getLines().isEmpty())) {
                Bitmap bmp;
                if (isWidth) {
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
                bmp.eraseColor(sticker.getBgColor());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bmp);
                bitmapDrawable.setAlpha(sticker.getBgOpacity());
                sticker.refresh();
                currentSticker = sticker;
                currentSticker.setDrawable(bitmapDrawable);
                stickerView2.replace(currentSticker);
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
        // A sticker state is saved first. The picture is mirrored around its centre and the flip
        // flags toggled, so flipping twice gives the original back.
        binding.stickerView.saveStickerState(currentSticker, stickerView2);
        refreshLayout();
        // When backgroundDrawable is set, the sticker's own current drawable becomes the source
        // for the mirror.
        if (backgroundDrawable != null) {
            backgroundDrawable = sticker.getDrawable();
        }
        Bitmap imgBitmap = imageHelper.toBitmap(backgroundDrawable);
        Matrix matrix = new Matrix();
        matrix.postScale(
                (float) (flipxAxis ? -1 : 1),
                (float) (flipic ? -1 : 1),
                ((float) imgBitmap.getWidth()) / 2.0f,
                ((float) imgBitmap.getHeight()) / 2.0f);
        Bitmap newBitmap = Bitmap.createBitmap(imgBitmap, 0, 0, imgBitmap.getWidth(), imgBitmap.getHeight(), matrix, true);
        backgroundDrawable = new BitmapDrawable(getResources(), newBitmap);
        if (flipxAxis) {
            sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        }
        if (flipic) {
            sticker.setFlippedVertically(!sticker.isFlippedVertically());
        }
        sticker.setDrawable(backgroundDrawable);
        if (stickerView2 != null) {
            stickerView2.replace(sticker);
        }
    }

    /**
     * Adds a 1000x500 filled placeholder image sticker. The bitmap is saved to a file so the
     * sticker has an image path, and it is inserted after the existing image stickers.
     */
    public void addBlankImageSticker() {
        try {
            Bitmap blankBitmap = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_4444);
            blankBitmap.eraseColor(-1);
            String savedPath = AppUtils.saveBitmap(this, blankBitmap);
            this.backgroundDrawable = new BitmapDrawable(getResources(), blankBitmap);
            DrawableSticker mySticker = new DrawableSticker(this.backgroundDrawable);
            mySticker.setImagePath(savedPath);
            // New image stickers go right after the existing image stickers
            this.activeMode = 0;
            // Example: stickers [image, text, image] give insertion index 2.
            for (int i = 0; i < this.binding.stickerView.getStickerCount(); i++) {
                if (this.binding.stickerView.getStickers().get(i) instanceof DrawableSticker) {
                    this.activeMode++;
                }
            }

            mySticker.setId(AppUtils.stickerCounter);
            AppUtils.stickerCounter = AppUtils.stickerCounter + 1;
            mySticker.bindSticker(mySticker);
            this.binding.stickerView.addSticker(mySticker, this.activeMode);
            refreshLayout();
            this.activeMode++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BackgroundAdapter backgroundAdapter;
    public String savedPath;
    public Bitmap stickerBitmap;
    public FrameStyle frameStyle;
    /**
     * Overlay list adapter; applyOverlayTemplate and onOverlayTabSelected set its selected
     * position.
     */
    public OverlayAdapter overlayAdapter;
    public EditorFragment editorFragment;
    public final int requestPickCrop = 1013;
    public boolean editing = false;
    public boolean isLoaded;
    public boolean isCropMode;
    /**
     * Absolute font paths in sorted order with "DEFAULT" at index 0; the font adapter and the
     * fonts tab index into it.
     */
    public ArrayList<String> fontList = new ArrayList<>();
    public float lastOpacityProgress;
    /**
     * Request code for picking a layer picture; the picker callback sends such a pick to UCrop at
     * the layer's aspect.
     */
    public int currentOrientation = 1308;
    /**
     * True when a pick should replace the selected sticker's picture; in applyStickerOption it
     * also selects hue instead of tint.
     */
    public boolean isColorMode = false;
    /**
     * Set while an eyedropper colour result is applied; the click and touch-down listeners skip
     * reselection while it is true, and onActivityResult clears it at its end.
     */
    public boolean isColorPickerOpen = false;
    /**
     * Template image layer items by id, filled in addSticker; openPhotoEditor finds a layer by its
     * view id.
     */
    public HashMap<Integer, StickerItem> layerMap = new HashMap<>();
    public int selectedPosition;

    /**
     * Restores every template layer in order: placeholder views for image items, then image
     * layers, then text layers. Layers tagged 1, 2 or 3 appear only under the matching bg_option;
     * tag 0 appears under every variant. Database designs use scale 1.
     */
    public final void restoreStickers() {
        if (comeFromDb) {
            scaleX = 1.0F;
            scaleY = 1.0F;
        }

        for (int i = 0; i < backgroundConfig.getImageStickerJson().size(); i++) {
            addSticker(backgroundConfig.getImageStickerJson().get(i), i);
        }

        for (int y = 0; y < backgroundConfig.getStickerInfo().size(); y++) {
            // The tag is kept in strokeSize for image layers and arcRadius for text; tag 2 shows
            // only under bg_option_2.
            if ((backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 1 && bgOption.equalsIgnoreCase("bg_option_1")) ||
                    (backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 2 && bgOption.equalsIgnoreCase("bg_option_2")) ||
                    (backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 3 && bgOption.equalsIgnoreCase("bg_option_3")) ||
                    (backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 0)) {
                restoreSticker(backgroundConfig.getStickerInfo().get(y), y);
            }
        }

        for (int j = 0; j < backgroundConfig.getTextInfo().size(); j++) {
            if ((backgroundConfig.getTextInfo().get(j).getArcRadius() == 1 && bgOption.equalsIgnoreCase("bg_option_1")) ||
                    (backgroundConfig.getTextInfo().get(j).getArcRadius() == 2 && bgOption.equalsIgnoreCase("bg_option_2")) ||
                    (backgroundConfig.getTextInfo().get(j).getArcRadius() == 3 && bgOption.equalsIgnoreCase("bg_option_3")) ||
                    (backgroundConfig.getTextInfo().get(j).getArcRadius() == 0)) {
                addTextSticker(backgroundConfig.getTextInfo().get(j));
            }
        }
    }

    /**
     * Applies a colour value to the selected sticker after saving its state. Image stickers: in
     * colour mode the value is a hue (type 2, or 3 if already tinted), otherwise a tint (type 1),
     * both made from backgroundDrawable. Text: background colour when hasBackground, else text
     * colour. Ends by clearing hasBackground and saving the draft.
     */
    public void applyStickerOption(final int option) throws Exception {

        try {
            binding.stickerView.saveStickerState(currentSticker, stickerView2);


            if (stickerView2 != null) {
                if (stickerView2 != binding.stickerView) {
                    // Editing a sticker inside a layer view makes the db view visible.
                    binding.db.setVisibility(View.VISIBLE);
                }
            }

            refreshLayout();

            if (currentSticker instanceof DrawableSticker && backgroundDrawable != null) {
                if (isColorMode) {
                    currentSticker.setHue(option);

                    if (currentSticker.getType()==1 ||currentSticker.getType()==3) {
                        currentSticker.setType(3);
                    }else {
                        currentSticker.setType(2);
                    }


                    // Recoloured from backgroundDrawable, the picture taken when a sticker was
                    // last touched, not from the sticker's current drawable.
                    BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(),
                            imageHelper.createColoredBitmap(imageHelper.drawableToBitmap(backgroundDrawable), option));
                    currentSticker.setDrawable( blurredDrawable);
                    stickerView2.replace(currentSticker);
                } else {
                    currentSticker.setType(1);
                    currentSticker.setColor(option);

                    BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(),
                            imageHelper.createFilteredBitmap(imageHelper.drawableToBitmap(backgroundDrawable), option));

                    currentSticker.setDrawable(blurredDrawable );
                    stickerView2.replace(currentSticker);
                }

            } else if (currentSticker instanceof TextSticker) {
                final TextSticker textSticker = (TextSticker) currentSticker;
                if (textSticker.getText() != null && !textSticker.getText().isEmpty()) {
                    if (hasBackground) {
                        // Background alpha is taken from seekBar11's progress.
                        applyBackgroundColor(option, binding.colorPanel.seekBar11.getProgress());
                    } else {
                        textSticker.setTextColor(option);
                    }
                    textSticker.refresh();
                    textSticker.refresh();
                    stickerView2.replace(textSticker);
                }
            }
            hasBackground = false;
            saveDraft();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Wires every control to its handler, loads the fonts, creates the layers fragment and lists,
     * builds the colour lists from rgbcolors.json and registers the main view's sticker listener.
     * onCreate runs it before the intent is read.
     */
    public void setupListeners() {
        registerClickTargets();
        binding.bottomLayout.setOnClickListener(v -> onSkipClick(v));
        binding.contentLayout.setOnClickListener(v -> closeEditor(v));

        binding.addImage.setOnClickListener(v -> selectStickerAt(v));
        binding.shareImage.setOnClickListener(v -> openPhotoEditor(v));

        binding.editPanel.layerDownIcon.setOnClickListener(v -> alignStickerHorizontal(v));
        binding.editPanel.flipIcon.setOnClickListener(v -> alignStickerVertical(v));
        binding.stickerPanel.stickerTabButton.setOnClickListener(v -> showStickerTab(v));


        binding.editPanel.fontPanel.setOnClickListener(v -> applyShadowColor(v));
        binding.editPanel.spacingPanel.setOnClickListener(v -> applyOutlineColor(v));
        binding.editPanel.borderPanel.setOnClickListener(v -> openEraser(v));
        binding.editPanel.framePanel.setOnClickListener(v -> startBackgroundTask(v));
        binding.editPanel.overlayPanel.setOnClickListener(v -> openShapeCrop(v));

        // SeekBars
        binding.editPanel.brightnessSeekBar.setOnSeekBarChangeListener(this);
        binding.stickerPanel.stickerSeekBar.setOnSeekBarChangeListener(this);
        binding.editPanel.rotateSeekBar.setOnSeekBarChangeListener(this);
        binding.editPanel.sizeSeekBar.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar3.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar2.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar5.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar6.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar1.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar11.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar9.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar10.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar8.setOnSeekBarChangeListener(this);
        binding.textEditPanel.rotationSeekBar.setOnSeekBarChangeListener(this);
        binding.headerPanel.headerSeekBar.setOnSeekBarChangeListener(this);
        binding.stickerToolbar.overlayOpacitySeekBar.setOnSeekBarChangeListener(this);

        binding.editPanel.textIcon.setOnClickListener(v -> pickStickerColor(v));
        binding.colorPanel.imageView3.setOnClickListener(v -> pickStickerColorAndReturn(v));
        binding.closeImage.setOnClickListener(v -> applyEdit(v));
        binding.deleteImage.setOnClickListener(v -> reloadPoster(v));

        loadFontList();
        binding.colorPanel.imageView9.setOnClickListener(v -> handleSaveClick(v));
        binding.colorPanel.imageView14.setOnClickListener(v -> handleConfirmClick(v));

        showEditorFragment();
        setupStickerRecycler();

        // Colors JSON
        String jsonString = AppUtils.readAssetFile("rgbcolors.json", this);
        // Parsed twice: colorPalette is the text palette, while data gets a null at index 0 as the
        // empty slot the image and background lists treat as removal.
        colorPalette = new JsonParser().fromJson(jsonString, ColorListResponse.class);
        ColorListResponse data = new JsonParser().fromJson(jsonString, ColorListResponse.class);
        data.getColors().add(0, null);

        // Setup LayoutManagers
        binding.editPanel.stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorPanel.recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorPanel.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Adapters
        ColorAdapter colorAdapter = new ColorAdapter(data.getColors());
        binding.editPanel.stickerList.setAdapter(colorAdapter);
        // One adapter serves two lists, both showing the empty slot at position 0.
        binding.colorPanel.recyclerView2.setAdapter(colorAdapter);

        // Item click listeners
        binding.editPanel.stickerList.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onColorItemClick(data, view, position);
        }));

        binding.colorPanel.recyclerView3.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onColorPicked(view, position);
        }));

        binding.colorPanel.recyclerView2.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onColorOptionSelected(data, view, position);
        }));

        binding.colorPanel.imageView2.setOnClickListener(v -> openColorDialog(v));
        binding.editPanel.rotateIcon.setOnClickListener(v -> handleBackClick(v));
        binding.editImage.setOnClickListener(v -> handleExportClick(v));
        binding.rotateImage.setOnClickListener(v -> handleBackPressed(v));
        binding.titleText.setOnClickListener(v -> showCropOptions(v));

        // Touch listeners
        binding.editPanel.redoIcon.setOnTouchListener(this);
        binding.editPanel.layerUpIcon.setOnTouchListener(this);
        binding.editPanel.cropIcon.setOnTouchListener(this);
        binding.editPanel.filterIcon.setOnTouchListener(this);
        binding.editPanel.italicIcon.setOnTouchListener(this);
        binding.editPanel.underlineIcon.setOnTouchListener(this);
        binding.editPanel.boldIcon.setOnTouchListener(this);
        binding.editPanel.alignLeftIcon.setOnTouchListener(this);
        binding.colorPanel.imageView8.setOnTouchListener(this);
        binding.colorPanel.imageView16.setOnTouchListener(this);
        binding.colorPanel.imageView11.setOnTouchListener(this);
        binding.colorPanel.imageView12.setOnTouchListener(this);
        binding.colorPanel.imageView29.setOnTouchListener(this);
        binding.colorPanel.imageView30.setOnTouchListener(this);
        binding.colorPanel.imageView28.setOnTouchListener(this);
        binding.colorPanel.imageView31.setOnTouchListener(this);

        // Opacity / saturation
        binding.colorPanel.imageView22.setOnClickListener(v -> decreaseOpacity(v));
        binding.colorPanel.imageView23.setOnClickListener(v -> increaseOpacity(v));
        binding.colorPanel.imageView24.setOnClickListener(v -> decreaseSaturation(v));
        binding.colorPanel.imageView25.setOnClickListener(v -> increaseSaturation(v));

        // Image flips / rotations
        binding.colorPanel.imageView17.setOnClickListener(v -> flipStickerHorizontal(v));
        binding.colorPanel.imageView6.setOnClickListener(v -> flipStickerVertical(v));
        binding.colorPanel.imageView18.setOnClickListener(v -> rotateStickerLeft(v));
        binding.editPanel.undoIcon.setOnClickListener(v -> flipStickerHorizontalPanel(v));
        binding.editPanel.alignIcon.setOnClickListener(v -> rotateStickerRight(v));



        // Main view listener: gestures that change a sticker save a state, refresh the undo icons
        // and resync the panels through onStickerSelected.
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                binding.stickerView.saveStickerState(currentSticker, binding.stickerView);
                refreshLayout();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.showControls();
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                binding.stickerView.saveStickerState(currentSticker, binding.stickerView);
                refreshLayout();
                onStickerSelected(sticker, binding.stickerView);

                binding.stickerView.showControls();
            }

            @Override
            public void onStickerReplaced(@NonNull Sticker sticker) {
                binding.stickerView.showControls();

                onStickerSelected(sticker, binding.stickerView);

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                binding.stickerView.saveStickerState(currentSticker, binding.stickerView);
                onStickerSelected(sticker, binding.stickerView);
                refreshLayout();

                binding.stickerView.showControls();
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

                // While isColorPickerOpen is set the tap is ignored; the flag is then cleared.
                if (!isColorPickerOpen) {
                    currentSticker = sticker;
                    binding.editPanel.toolsScroll.smoothScrollTo(0, 0);
                    binding.colorPanel.horizontalScrollView.smoothScrollTo(0, 0);

                    if (sticker instanceof DrawableSticker) {

                        // Kept as the source picture for later recolouring in applyStickerOption.
                        backgroundDrawable = sticker.getDrawable();
                        ((DrawableSticker) sticker).bindSticker((DrawableSticker) sticker);
                    } else {

                        ((TextSticker) sticker).bindSticker((TextSticker) sticker);
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
                isColorPickerOpen = false;
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

                binding.stickerView.saveStickerState(currentSticker, binding.stickerView);
                refreshLayout();
                if (sticker instanceof DrawableSticker) {
                    // Keeps the image-sticker insertion index in step with the view.
                    activeMode--;
                }
                currentSticker = null;
                binding.editPanel.bottomPanel.setVisibility(View.GONE);
                binding.colorPanel.relativeLayout1.setVisibility(View.GONE);
                binding.bottomBar.hintLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Double tap on an image runs the reset button's action; on text it opens the edit
                // dialog.
                stickerView2 = binding.stickerView;
                currentSticker = sticker;
                if (sticker instanceof DrawableSticker) {
                    binding.editPanel.resetIcon.performClick();
                } else {
                    showEditTextDialog((TextSticker) sticker);
                }
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                currentSticker = sticker;
                if (!isColorPickerOpen) {
                    backgroundDrawable = sticker.getDrawable();
                    binding.editPanel.toolsScroll.smoothScrollTo(0, 0);
                    binding.colorPanel.horizontalScrollView.smoothScrollTo(0, 0);

                    if (sticker instanceof TextSticker) {
                        ((TextSticker) sticker).bindSticker((TextSticker) sticker);

                    } else {
                        ((DrawableSticker) sticker).bindSticker((DrawableSticker) sticker);
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
                isColorPickerOpen = false;
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

                refreshLayout();
                onStickerSelected(sticker, binding.stickerView);

            }
        });

        // The frame image sits above the stickers and forwards touches to the main view.
        binding.flipImage.setOnTouchListener((view, motionEvent) -> onStickerTouch(view, motionEvent));
        binding.posterImage.setOnTouchListener((view, motionEvent) -> onCanvasTouch(view, motionEvent));


        binding.bottomBar.stickerButton.setOnClickListener(view-> openStickerPicker(view));
        binding.bottomBar.shapeStickerButton.setOnClickListener(view-> openShapeStickerPicker(view));
        binding.bottomBar.textArtButton.setOnClickListener(view-> openTextArtPicker(view));
        binding.bottomBar.resetButton.setOnClickListener(view-> resetPoster(view));
        binding.bottomBar.backgroundButton.setOnClickListener(view-> openBackgroundPicker(view));
        binding.bottomBar.loadMoreLayout.setOnClickListener(view -> handleExportClick(view));
        binding.saveImage.setOnClickListener(view-> exportPoster(view));

        // The help button is shown only when the "is_show_help_center" preference is "1".
        if (imageHelper.getPreference(this, "is_show_help_center", "0").equals("1")) {
            binding.downloadImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.help_gif).into(binding.downloadImage);
            binding.downloadImage.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        }
        binding.downloadImage.setOnClickListener(view-> openHelpCenter(view));


    }
    /**
     * Poster database helper created in onCreate; saveDesign deletes and inserts rows through it.
     */
    public PosterDatabase posterDao;
    /**
     * Layer item whose placeholder was tapped; crop and photo-editor results set its picture and
     * add it to its view.
     */
    public StickerItem currentLayer;
    public File cacheFile;
    public String activeStickerText;
    public int baseSize;
    /**
     * Image-sticker count used as the insertion index by addImageStickerFromUri; layer delete
     * listeners lower it.
     */
    public int drawableStickerCount;
    /**
     * Press flag for the rotate and zoom buttons in onTouch, so one held press saves one state.
     */
    public boolean isDragging;

    /**
     * Runs on the save thread. It falls back to the canvas size, autosaves, resizes the snapshot,
     * bumps the "order" preference, writes the image or PDF unless it is a draft, adds a sample
     * image and replaces any earlier database row for this template by inserting a new one.
     */
    public void saveDesign() {
        if (this.posterWidth == 0.0f || this.posterHeight == 0.0f) {
            this.posterHeight = (int) this.canvasHeight;
            this.posterWidth = (int) this.canvasWidth;
        }

        saveDraft();

        // "hd" (any letter case) doubles both sides, so 1080x1350 becomes 2160x2700. Any other
        // value keeps the poster size. exportSize must not be null.
        if (this.exportSize.equalsIgnoreCase("hd")) {
            this.posterBitmap = this.imageHelper.resizeBitmap(this.posterBitmap, (int) this.posterWidth * 2, (int) this.posterHeight * 2);
        } else {
            this.posterBitmap = this.imageHelper.resizeBitmap(this.posterBitmap, (int) this.posterWidth, (int) this.posterHeight);
        }

        TemplateItem card = new TemplateItem();
        card.setHeight(this.posterHeight);
        card.setWidth(this.posterWidth);
        card.setId(this.posterId);

        // Stored "4" gives position 4 and the preference becomes "5"; an unparsable value gives
        // position 0.
        String positionString = this.imageHelper.readPreference(this, "order", "0");
        int position = 0;
        try {
            position = Integer.parseInt(positionString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.savePreference(this, "order", "" + (position + 1));

        if (!this.isDraft) {
            if (this.exportFormat.equalsIgnoreCase("pdf")) {
                // PDF: ImageFileCreator builds the file from the bitmap; a null path falls back to
                // writing an image file.
                String path = ImageFileCreator.createFile(this.posterBitmap);

                if (path != null) {
                    this.cacheFile = new File(path);
                    card.setImagepath(this.cacheFile.getAbsolutePath());
                    this.imageHelper.handlePdfFile(this.cacheFile, this);
                } else {
                    saveBitmapToFile(this.posterBitmap);
                    card.setImagepath(this.outputFile2.getAbsolutePath());
                    this.imageHelper.handleImageFile(this.outputFile2, this);
                }
            } else {
                saveBitmapToFile(this.posterBitmap);
                card.setImagepath(this.outputFile2.getAbsolutePath());
                this.imageHelper.handleImageFile(this.outputFile2, this);
            }
        }

        try {
            card.setSample_image(AppUtils.createSampleImage(this, this.posterBitmap));

            // Drafts keep no image path, only the sample image.
            if (this.isDraft) {
                card.setImagepath("");
            }

            TemplateInfo templateInfo2 = this.backgroundConfig;
            // A template with a database id other than -1 is deleted first, so saving again
            // replaces its row.
            if (templateInfo2 != null && templateInfo2.getDbId() != -1) {
                this.posterDao.deletePoster(this.backgroundConfig.getDbId());
            }

            this.savedPosterId = this.posterDao.insertPoster(this.jsonParser.toJson(this.backgroundConfig), this.posterId, this.jsonParser.toJson(card), position);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Decodes whatever the content resolver can open, file or content URI, at full size. It
     * returns null when no descriptor comes back or the data is not an image; when opening throws,
     * a "Please try again" toast is shown too.
     */
    public final Bitmap decodeBitmapFromUri(Uri imageUri) {
        ParcelFileDescriptor pfd;
        Bitmap loadedBitmap = null;
        try {
            pfd = getContentResolver().openFileDescriptor(imageUri, "r");
            if (pfd != null && pfd.getFileDescriptor() != null) {
                loadedBitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                pfd.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        return loadedBitmap;
    }

    /**
     * Lists the fonts folder, skips one font file by name regardless of case, sorts the absolute
     * paths and puts "DEFAULT" first. An empty or missing folder leaves the list empty, without
     * "DEFAULT".
     */
    public void loadFontList() {
        File[] listFiles = new File(this.imageHelper.getFolderPath(this, "fonts")).listFiles();
        this.fontList.clear();

        if (listFiles != null && listFiles.length != 0) {
            for (File file : listFiles) {
                if (!file.getAbsolutePath().toUpperCase().contains("HelloValentina-Regular.ttf".toUpperCase())) {
                    this.fontList.add(file.getAbsolutePath());
                }
            }

            Collections.sort(this.fontList);
            this.fontList.add(0, "DEFAULT");
        }
    }

    /**
     * Adds a picked picture as a new image sticker after the existing image stickers. It is
     * rewritten as WebP in place when shouldCompress accepts the file, and the bitmap is kept as
     * both the working drawable and the original for resets.
     */
    public final void addImageStickerFromUri(Uri imageUri) {
        try {
            // The path is resolved first because it is needed both for the in-place rewrite and as
            // the sticker's image path.
            String imagePathToSave = UriPathResolver.getPath(this, imageUri);
            Bitmap bitmap = decodeBitmapFromUri(imageUri);
            try {
                if (AppUtils.shouldCompress(new File(imagePathToSave))) {
                    FileOutputStream out = new FileOutputStream(imagePathToSave);
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
                    out.close();
                }
            } catch (Exception e) {
                CrashReporter.getInstance().report();
            }
            this.backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            DrawableSticker drawableSticker = new DrawableSticker(this.backgroundDrawable);
            drawableSticker.setOriginalDrawable(drawable);
            drawableSticker.setId(AppUtils.stickerIdCounter);
            AppUtils.stickerIdCounter++;
            drawableSticker.setImagePath(imagePathToSave);
            this.drawableStickerCount = 0;
            for (int i = 0; i < this.binding.stickerView.getStickerCount(); i++) {
                if (this.binding.stickerView.getStickers().get(i) instanceof DrawableSticker) {
                    this.drawableStickerCount++;
                }
            }
            drawableSticker.bindSticker(drawableSticker);
            binding.stickerView.addSticker(drawableSticker, this.drawableStickerCount);
            refreshLayout();
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates a placeholder layer view for a template image item: a grey box with an add icon,
     * sized and placed in screen units, rotated to the item's angle, registered in stickerViewMap
     * and added to loadingLayout. A tap on the placeholder starts pick and crop; database designs
     * get their stored picture at once.
     */
    public void addSticker(StickerItem design, int id) {
        design.setId(id);
        this.layerMap.put(id, design);
        StickerView stickerView = new StickerView(this);
        stickerView.setId(id);

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                // Layer view listener: states are saved on the main view but name this layer view,
                // and taps move the preview frame over the touched sticker.
                binding.stickerView.saveStickerState(CreatePosterActivity.this.currentSticker, stickerView);
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker layer) {
                binding.stickerView.saveStickerState(CreatePosterActivity.this.currentSticker, stickerView);
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.stickerView = stickerView;
                refreshLayout();
                onStickerSelected(layer, stickerView);
            }

            @Override
            public void onStickerReplaced(@NonNull Sticker sticker) {
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                binding.stickerView.saveStickerState(CreatePosterActivity.this.currentSticker, stickerView);
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }

            @Override
            public void onStickerClicked(@NonNull Sticker layer) {
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.currentSticker = layer;
                imageEditActivity.stickerView = stickerView;
                if (!imageEditActivity.isColorPickerOpen) {
                    onStickerSelected(layer, stickerView);
                }
                if (layer instanceof DrawableSticker) {
                    backgroundDrawable = layer.getDrawable();
                    DrawableSticker sticker = (DrawableSticker) layer;
                    ((DrawableSticker) layer).bindSticker(sticker);
                    activeStickerText = sticker.getImagePath();
                }
                CreatePosterActivity.this.isColorPickerOpen = false;
                CreatePosterActivity.this.stickerIndex = layer.getLayerIndex();
                // The preview frame is the sticker box plus 2 pixels per side: a 200x100 sticker
                // gets a 204x104 frame at x - 2, y - 2.
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().width = layer.getWidth() + 4;
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().height = layer.getHeight() + 4;
                // The frame rotates by the template item's angle, not the sticker's current angle.
                CreatePosterActivity.this.binding.previewFrame.animate().rotation(design.getAngle()).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.animate().x(((int) layer.getPositionX()) - 2).y(((int) layer.getPositionY()) - 2).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                if (sticker instanceof DrawableSticker) {
                    CreatePosterActivity.this.drawableStickerCount--;
                }
                binding.stickerView.saveStickerState(CreatePosterActivity.this.currentSticker, stickerView);
                refreshLayout();
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.currentSticker = null;
                imageEditActivity.binding.panel.editPanel.setVisibility(View.GONE);
                CreatePosterActivity.this.binding.colorPanel.colorList.setVisibility(View.GONE);
                CreatePosterActivity.this.binding.bottomBar.defaultTools.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.stickerView2 = stickerView;
                imageEditActivity.currentSticker = sticker;
                if (sticker instanceof DrawableSticker) {
                    imageEditActivity.binding.panel.editButton.performClick();
                    return;
                }
                showEditTextDialog((TextSticker) sticker);
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker layer) {
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.currentSticker = layer;
                imageEditActivity.stickerView = stickerView;
                if (!imageEditActivity.isColorPickerOpen) {
                    onStickerSelected(layer, stickerView);
                }
                if (layer instanceof DrawableSticker) {
                    backgroundDrawable = layer.getDrawable();
                    DrawableSticker sticker = (DrawableSticker) layer;
                    ((DrawableSticker) layer).bindSticker(sticker);
                    activeStickerText = sticker.getImagePath();
                }
                CreatePosterActivity.this.isColorPickerOpen = false;
                CreatePosterActivity.this.stickerIndex = layer.getLayerIndex();
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().width = layer.getWidth() + 4;
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().height = layer.getHeight() + 4;
                CreatePosterActivity.this.binding.previewFrame.animate().rotation(design.getAngle()).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.animate().x(((int) layer.getPositionX()) - 2).y(((int) layer.getPositionY()) - 2).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }
        });

        // Two pixels are added each way: a 300x200 item at scale 0.5 gives 152x102.
        int stickerWidth = Math.round(design.getWidth() * this.scaleX) + 2;
        int stickerHeight = Math.round(design.getHeight() * this.scaleY) + 2;
        int xPos = Math.round(design.getXPos() * this.scaleX);
        int yPos = Math.round(design.getYPos() * this.scaleY);

        // Layers with a color option may carry their own bounds for the selected background option
        if (design.getColor_option() == 1 && !this.bgOption.equalsIgnoreCase("bg_option_1")) {
            try {
                if (design.getBgOption() != null) {
                    String bgOption = new JSONObject(design.getBgOption()).getString(this.bgOption);
                    TextLayer textLayer = new JsonParser().fromJson(bgOption, TextLayer.class);
                    if (textLayer != null) {
                        xPos = Math.round(textLayer.getxPos() * this.scaleX);
                        yPos = Math.round(textLayer.getyPos() * this.scaleY);
                        stickerWidth = Math.round(textLayer.getWidth() * this.scaleX) + 2;
                        stickerHeight = Math.round(textLayer.getHeight() * this.scaleY) + 2;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AppCompatImageView imageView = new AppCompatImageView(this);
        imageView.setId(id);
        imageView.setMaxWidth(stickerWidth);
        imageView.setMaxHeight(stickerHeight);
        // Center the add icon inside the placeholder
        int padX = (stickerWidth / 2) - 30;
        int padY = (stickerHeight / 2) - 30;
        imageView.setPadding(padX, padY, padX, padY);
        imageView.postInvalidate();
        imageView.requestLayout();
        imageView.setBackgroundColor(Color.GRAY);
        imageView.setImageResource(R.drawable.ic_baseline_add);
        imageView.setVisibility(View.VISIBLE);
        stickerView.addView(imageView);
        imageView.setOnClickListener(view -> onColorSwatchClick(design, view));
        // The delete listener is set again for each layer; it removes whatever sticker is selected
        // when clicked.
        this.binding.backImage.setOnClickListener(view -> deleteCurrentSticker(view));
        // Position and rotation are applied through zero-duration animations, offset by the 2
        // pixels added to the size.
        stickerView.animate().x(xPos - 2).y(yPos - 2).setDuration(0L);
        this.stickerViewMap.put(id, stickerView);
        stickerView.animate().rotation(design.getAngle()).setDuration(0L);
        this.binding.loadingLayout.addView(stickerView, stickerWidth, stickerHeight);

        // The restore runs under isExportInProgress, so the stored picture is neither made current
        // nor autosaved.
        if (this.comeFromDb) {
            this.isExportInProgress = true;
            addStickerFromImage(design, id, stickerView);
        }
    }

    /**
     * Swaps the selected image sticker's picture for a picked one. After a ratio change
     * ("change_ratio" preference) a new sticker with the old matrix, angle, alpha and id replaces
     * it; otherwise the drawable is set in place. isPickingImage is cleared at the end.
     */
    public final void replaceStickerImageFromUri(Uri uri) {
        this.isImageLoaded = false;
        try {
            String path = UriPathResolver.getPath(this, uri);
            Bitmap bitmap = decodeBitmapFromUri(uri);
            try {
                if (AppUtils.shouldCompress(new File(path))) {
                    FileOutputStream out = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
                    out.close();
                }
            } catch (Exception e) {
                CrashReporter.getInstance().report();
            }
            backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // After a ratio change the sticker is rebuilt, otherwise its drawable is swapped in place
            if (AppUtils.getPreference(this, "change_ratio", "false").equalsIgnoreCase("true")) {
                try {
                    binding.stickerView.saveStickerState(this.currentSticker, this.stickerView2);
                    // The flag is consumed here, so only the first replacement after a ratio
                    // change rebuilds the sticker.
                    AppUtils.savePreference(this, "change_ratio", "false");
                    DrawableSticker currStickerV = (DrawableSticker) currentSticker;
                    DrawableSticker dt = new DrawableSticker(backgroundDrawable);
                    dt.setAlpha(currStickerV.getOpacity());
                    dt.setMatrix(currStickerV.getMatrix());
                    dt.setTranslateX(0.0f);
                    dt.setTranslateY(0.0f);
                    dt.setAngle(currStickerV.getAngle());
                    dt.setScale(1.0f);
                    dt.setImagePath(path);
                    dt.setOriginalDrawable(drawable);
                    dt.setId(currentSticker.getId());
                    if (stickerView2 != binding.stickerView) {
                        binding.previewFrame.getLayoutParams().width = currentSticker.getWidth() + 4;
                        binding.previewFrame.getLayoutParams().height = currentSticker.getHeight() + 4;
                        // Uses currentLayer's angle, so currentLayer must be set when the sticker
                        // lives in a layer view.
                        binding.previewFrame.animate().rotation(currentLayer.getAngle()).setDuration(0L);
                        binding.previewFrame.animate().x(((int) currentSticker.getPositionX()) - 2).y(((int) currentSticker.getPositionY()) - 2).setDuration(0L);
                        binding.previewFrame.setVisibility(View.VISIBLE);
                    }
                    stickerView2.setReplace(true);
                    stickerView2.replace(dt, true);
                    refreshLayout();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } else {
                try {
                    binding.stickerView.saveStickerState(this.currentSticker, this.stickerView2);
                    currentSticker.setDrawable(backgroundDrawable);
                    DrawableSticker dt2 = (DrawableSticker) currentSticker;
                    dt2.setImagePath(path);
                    dt2.setOriginalDrawable(drawable);
                    dt2.setId(currentSticker.getId());
                    stickerView2.replace(dt2);
                    refreshLayout();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        AppUtils.isPickingImage = false;
    }

    /**
     * Saves the background state, resets the header bar to 0, decodes the picture as the new
     * unblurred background, records its path in posterImage and autosaves. A failure shows the
     * message in a toast.
     */
    public final void setBackgroundFromUri(Uri uri) {
        try {
            binding.stickerView.saveBackgroundState(binding.posterImage, binding.header.seekBar.getProgress());
            refreshLayout();
            binding.bottomBar.progressLayout.setVisibility(View.VISIBLE);
            binding.header.seekBar.setProgress(0);
            backgroundBitmap2 = decodeBitmapFromUri(uri);
            String pathFromUri = UriPathResolver.getPath(this, uri);
            binding.posterImage.setFile(pathFromUri);
            binding.posterImage.setImageBitmap(backgroundBitmap2);
            saveDraft();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    public int selectedIndex = 0;
    public boolean isTextMode = false;
    public boolean isSaved = false;
    public String selectedCategory = "";
    public String selectedTitle = "";
    /**
     * Last zoom bar progress (middle 50); onProgressChanged compares against it to zoom in or out
     * by 5 percent.
     */
    public float fontSize = 50;
    public float letterSpacing = 50;
    /**
     * "small" or "hd", set by exportPoster; saveDesign compares it ignoring case.
     */
    public String exportSize = "small";
    public boolean isChanged = false;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public boolean isLoading = false;
    public boolean isFirstLoad = false;

    /**
     * Puts a picture into a template layer view. It is decoded from the layer's file, maybe
     * rewritten as WebP, sized to the layer in screen units, the placeholder child is hidden and
     * the sticker added. Unless a template is loading it becomes current and the draft is saved;
     * isExportInProgress is cleared either way.
     */
    public void addStickerFromImage(StickerItem layer, int zIndex, StickerView targetView) {


        try {
            File file = new File(layer.getImageStickerImage());
            Uri stickerUri = Uri.fromFile(file);


            Bitmap bitmap = decodeBitmapFromUri(stickerUri);


            try {


                if (AppUtils.isCompressible(file)) {

                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, fos);
                    fos.close();
                }
            } catch (Exception e) {
                CrashReporter.getInstance().log();
            }


            int stickerWidth = (int) (layer.getWidth() * scaleX) + 1;
            int stickerHeight = (int) (layer.getHeight() * scaleY) + 1;
            int layerX = (int) (layer.getXPos() * scaleX);
            int layerY = (int) (layer.getYPos() * scaleY);

            // a layer may carry its own bounds for the selected background option
            if (layer.getColor_option() == 1 && !bgOption.equalsIgnoreCase("bg_option_1")) {

                try {
                    if (layer.getBgOption() != null) {

                        JSONObject jsonObject = new JSONObject(layer.getBgOption());

                        String string = jsonObject.getString(bgOption);
                        TextLayer textLayer = new JsonParser().fromJson(string, TextLayer.class);
                        if (textLayer != null) {
                            layerX = Math.round(textLayer.getxPos() * scaleX);
                            layerY = Math.round(textLayer.getyPos() * scaleY);
                            stickerWidth = Math.round(textLayer.getWidth() * scaleX) + 1;
                            stickerHeight = Math.round(textLayer.getHeight() * scaleY) + 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            try {
                if (targetView.getStickers().size() > 0) {
                    stickerView.remove(stickerView.getCurrentSticker());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            Matrix matrix = new Matrix();
            matrix.postScale(1f, 1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            if (layer.isxFlip() && layer.isyFlip()) {
                matrix.postScale(-1f, -1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            } else if (layer.isxFlip()) {
                matrix.postScale(-1f, 1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            } else if (layer.isyFlip()) {
                matrix.postScale(1f, -1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            }

            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
            // Example: a 300x200 layer at scale 0.5 gives 151x101, then 152x102 for the sticker.
            DrawableSticker drawableSticker = new DrawableSticker(bitmapDrawable, stickerWidth + 1, stickerHeight + 1);


            drawableSticker.setTranslateX(0.0f);
            drawableSticker.setTranslateY(1.0f);
            drawableSticker.setColorOption(layer.getColor_option());
            drawableSticker.setBgOption(layer.getBgOption());
            drawableSticker.setAngle(0f);
            drawableSticker.setHue(0);
            drawableSticker.setPosX(layerX);
            drawableSticker.setPosY(layerY);
            drawableSticker.setLayerIndex(zIndex);
            drawableSticker.setImagePath(layer.getImageStickerImage());

            try {
                targetView.getChildAt(0).setVisibility(View.GONE);
                // AppUtils.isReplace selects the three-argument addSticker.
                if (AppUtils.isReplace) {
                    targetView.setReplace(true);
                    targetView.addSticker(drawableSticker, 2, -1);

                } else {
                    targetView.addSticker(drawableSticker);
                }
                // While a template loads, the restored picture is neither made current nor saved.
                if (!isExportInProgress) {
                    targetView.setCurrentSticker(drawableSticker);
                    targetView.invalidate();
                }


            } catch (Exception e) {

                if (AppUtils.isReplace) {
                    targetView.setReplace(true);
                    targetView.addSticker(drawableSticker, 2, -1);
                } else {
                    targetView.addSticker(drawableSticker);
                }

                if (!isExportInProgress) {
                    targetView.setCurrentSticker(drawableSticker);
                    targetView.invalidate();
                }
            }


            if (!isExportInProgress)
                saveDraft();

            isExportInProgress = false;

        } catch (Exception e) {


            e.printStackTrace();
        }


    }

    /**
     * Same fit as fitViewsToRatio, but only topBar is resized; a one-shot layout listener then
     * reads back topBar's real size and calls applyOverlayTemplate, which sizes the other views.
     */
    public void fitCanvasToAspect() {
        float desiredRatio = posterWidth / posterHeight;
        float viewportRatio = canvasWidth / canvasHeight;

        if (desiredRatio >= viewportRatio) {
            canvasHeight = (int) (canvasWidth / desiredRatio);
        } else {
            canvasWidth = (int) (canvasHeight * desiredRatio);
        }

        scaleX = canvasWidth / posterWidth;
        scaleY = canvasHeight / posterHeight;

        binding.topBar.getLayoutParams().width = (int) canvasWidth;
        binding.topBar.getLayoutParams().height = (int) canvasHeight;
        binding.topBar.invalidate();
        binding.topBar.requestLayout();

        ViewTreeObserver observer = binding.topBar.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The laid-out size replaces the computed one, so the other views match topBar
                    // exactly.
                    canvasWidth = binding.topBar.getWidth();
                    canvasHeight = binding.topBar.getHeight();
                    applyOverlayTemplate();
                }
            });
        }
    }

    /**
     * Paints a new poster's background colour, fits the views to the poster ratio, then fills the
     * font and palette lists. A malformed or null colour skips the fit, so the canvas keeps its
     * full laid-out size.
     */
    public void applyPosterColor(String colorHex) {
        try {
            binding.posterImage.setColor(colorHex);
            binding.posterImage.setBackgroundColor(Color.parseColor(colorHex));
            fitViewsToRatio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.progressBar.setVisibility(View.GONE);
        ColorPickerAdapter adapter = colorAdapter = new ColorPickerAdapter(fontList, this::applyFont);
        binding.colorPanel.colorRecycler.setAdapter(adapter);
        binding.colorPanel.paletteRecycler.setAdapter(new ColorAdapter(colorPalette.getColors()));
    }

    /**
     * Shows the selected view's controls again unless it is locked; called while and after a held
     * button.
     */
    public void clearStickerSelection3() {
        StickerView selectedView = stickerView2;
        if (selectedView != null && !selectedView.isLocked()) {
            stickerView2.showControls();
            stickerView2.invalidate();
        }
    }

    /**
     * Icons follow the sticker view's undo and redo state.
     */
    public void updateUndoRedoIcons() {
        AppCompatImageView undoButton;
        int undoIcon;
        // Both icons follow the history on the main view, where every layer's states are saved.
        if (binding.stickerView.canUndo()) {
            undoButton = binding.undoButton;
            undoIcon = R.drawable.ic_editor_undo_arrow;
        } else {
            undoButton = binding.undoButton;
            undoIcon = R.drawable.ic_editor_undo_arrow_disable;
        }
        undoButton.setImageResource(undoIcon);
        AppCompatImageView redoButton;
        int redoIcon;
        if (binding.stickerView.canRedo()) {
            redoButton = binding.redoButton;
            redoIcon = R.drawable.ic_editor_redo_arrow;
        } else {
            redoButton = binding.redoButton;
            redoIcon = R.drawable.ic_editor_redo_arrow_disable;
        }
        redoButton.setImageResource(redoIcon);
    }

    /**
     * Creates the overlay adapter and its list; a tap selects an effect through
     * onOverlayTabSelected. Runs inside setupListeners, before applyOverlayTemplate uses the
     * adapter.
     */
    public final void setupOverlayTabs() {
        overlayAdapter = new OverlayAdapter();
        // The overlay tabs scroll sideways.
        binding.stickerToolbar.optionsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.stickerToolbar.optionsRecycler.setHasFixedSize(true);
        binding.stickerToolbar.optionsRecycler.setAdapter(overlayAdapter);
        binding.stickerToolbar.optionsRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this,
                (view, position) -> onOverlayTabSelected(view, position)));
    }

    /**
     * Routes every result. Crop and photo-editor results fill the current layer; 6900, 1016 and
     * 1011 add or replace an image sticker; 1017 swaps the selected sticker's picture; 1010 sets
     * the background; 1012 and 1013 apply an eyedropper colour. Every completed result also goes
     * to ImagePicker, and a colour left in AppUtils.bgColor is applied at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only completed results that carry data reach this block. The background-colour check
        // further down runs for every result.
        if (resultCode != RESULT_CANCELED && data != null) {
            // The crop started through UCrop from the picker callback below.
            if (requestCode == UCrop.REQUEST_CROP) {
                currentLayer.setImageStickerImage(UriPathResolver.getPath(this, UCrop.getOutput(data)));
                addStickerFromImage(currentLayer, currentLayer.getId(), stickerView);
            } else if (requestCode == 77) {
                // The photo editor's result is read from AssetsHelper.imagePath.
                currentLayer.setImageStickerImage(AssetsHelper.imagePath);
                addStickerFromImage(currentLayer, currentLayer.getId(), stickerView);
            } else if (requestCode == 6900 || requestCode == 1016 || requestCode == 1011) {
                // 1011 is handled the same way as a picked sticker image
                if (isColorMode) {
                    // Colour mode means the pick replaces the selected sticker's picture.
                    replaceStickerImageFromUri(data.getData());
                } else {
                    addImageStickerFromUri(data.getData());
                }
            } else if (requestCode == 1017) {
                // State saved before the picture swap; currentSticker must be an image sticker.
                binding.stickerView.saveStickerState(currentSticker, stickerView2);
                Uri uri = data.getData();
                Bitmap bitmap = decodeBitmapFromUri(uri);
                String localFilePathString = UriPathResolver.getPath(this, data.getData());

                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                backgroundDrawable = drawable;
                currentSticker.setDrawable(drawable);
                DrawableSticker imageSticker = (DrawableSticker) currentSticker;
                imageSticker.setImagePath(localFilePathString);
                imageSticker.bindSticker(imageSticker);
                stickerView2.replace(imageSticker);

                refreshLayout();
            } else if (requestCode == 1010) {
                setBackgroundFromUri(data.getData());
            } else if (requestCode == 1012) {
                isColorPickerOpen = true;
                try {
                    applyStickerOption(AppUtils.lastPickedColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1013) {
                isColorPickerOpen = true;
                // The text background starts fully opaque: bar at 255, label at 100.
                binding.colorPanel.opacitySeekBar.setProgress(255);
                binding.colorPanel.opacityText.setText("100");
                binding.stickerView.saveStickerState(currentSticker, stickerView2);
                refreshLayout();
                applyBackgroundColor(AppUtils.lastPickedColor, 255);
            }

            // The callback acts only when pendingRequestCode matches one of the two picker flows.
            ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickerCallback() {
                @Override
                public void onError(Exception e, ImagePicker.PickerSource source, int type) {
                }

                @Override
                public void onImagesPicked(List<File> imageFiles, ImagePicker.PickerSource source, int type) {

                    try {
                        Uri croppedUri = Uri.fromFile(imageFiles.get(0));
                        int requestedCode = pendingRequestCode;
                        if (requestedCode == currentOrientation) {
                            // Crop output goes to the .Create folder under a time-stamped png
                            // name.
                            String fileName = "scv_" + System.currentTimeMillis() + ".png";
                            String root = imageHelper.getOutputDirectory(CreatePosterActivity.this, ".Create");
                            File destFile = new File(root, fileName);

                            float sizeWidth = currentLayer.getWidth();
                            float sizeHeight = currentLayer.getHeight();

                            if (currentLayer.getColor_option() == 1 && !bgOption.equalsIgnoreCase("bg_option_1")) {
                                try {
                                    if (currentLayer.getBgOption() != null) {
                                        JSONObject jsonObject = new JSONObject(currentLayer.getBgOption());
                                        String string = jsonObject.getString(bgOption);
                                        TextLayer textLayer = new JsonParser().fromJson(string, TextLayer.class);
                                        if (textLayer != null) {
                                            // The crop aspect follows the layer's size, or the
                                            // variant's scaled size: a 400x300 layer gives a 4:3
                                            // crop.
                                            sizeWidth = Math.round(textLayer.getWidth() * scaleX);
                                            sizeHeight = Math.round(textLayer.getHeight() * scaleY);

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                            UCrop.of(croppedUri, Uri.fromFile(destFile))
                                    .withAspectRatio(sizeWidth, sizeHeight)
                                    .withMaxResultSize((int) (cropWidth), (int) (cropHeight))
                                    .start(CreatePosterActivity.this);


                        } else if (requestedCode == alignmentMode) {

                            if (isColorMode) {

                                AppUtils.isCropping = false;
                                // The sticker's current size is handed to the crop screen through
                                // AppUtils.
                                AppUtils.cropStickerX = currentSticker.getCurrentWidth();
                                AppUtils.cropStickerY = currentSticker.getCurrentHeight();
                                AppUtils.isCropEnabled = false;
                                AppUtils.isCroppingImage = true;

                                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                                intent.setData(croppedUri);
                                startActivityIfNeeded(intent, 6900);


                            } else {

                                loadUriIntoPoster(CreatePosterActivity.this, croppedUri);
                            }


                        }
                        // Cleared so later results do not re-enter a picker flow.
                        pendingRequestCode = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // A colour left in AppUtils.bgColor with the changed flag replaces the background picture;
        // it is stored as "#RRGGBB" and saved for undo.
        if (AppUtils.hasBgColorChanged) {
            AppUtils.hasBgColorChanged = false;
            binding.posterImage.setImageBitmap(null);
            binding.posterImage.setBackgroundColor(AppUtils.bgColor);
            binding.posterImage.setColor(String.format("#%06X", Integer.valueOf(0xFFFFFF & AppUtils.bgColor)));
            binding.stickerView.saveBackgroundState(binding.posterImage, binding.header.alphaSeekBar.getProgress());
            refreshLayout();
        }


        isColorPickerOpen = false;
    }

    /**
     * Back closes the innermost open thing: a sticker tool panel (clearing the selection and
     * showing the menu), else the layers panel, else it toggles the leave panel.
     */
    @Override
    public void onBackPressed() {
        try {
            binding.overlayLayout.setVisibility(View.GONE);

            boolean isSticker = binding.colorPanel.colorPickerView.getVisibility() == View.VISIBLE ||
                    binding.panel.optionsLayout.getVisibility() == View.VISIBLE ||
                    binding.header.controlsLayout.getVisibility() == View.VISIBLE ||
                    binding.stickerToolbar.toolbarLayout.getVisibility() == View.VISIBLE;


            if (isSticker) {

                // Locked while the selection is cleared and unlocked after the panels are hidden.
                if (stickerView2 != null) {
                    stickerView2.clearCurrentSticker();
                    stickerView2.setLocked(true);
                }

                binding.panel.optionsLayout.setVisibility(View.GONE);
                binding.colorPanel.colorPickerView.setVisibility(View.GONE);
                binding.header.controlsLayout.setVisibility(View.GONE);
                binding.stickerToolbar.toolbarLayout.setVisibility(View.GONE);
                binding.bottomBar.menuLayout.setVisibility(View.VISIBLE);


                if (stickerView2 != null)
                    stickerView2.setLocked(false);

            } else {

                if (binding.canvasFrame.getVisibility() == View.VISIBLE) {
                    binding.canvasFrame.setVisibility(View.GONE);
                } else {

                    toggleToolPanel();


                }
            }


        } catch (Exception e) {

            super.onBackPressed();
        }

    }
    public boolean isSliding;
    public String templateName;
    public String textColor;
    public String shadowColor;
    public String posterTitle;


    public String backgroundColor;
    public File cameraFile;
    public float posterScale;
    public int selectedColor;

    /**
     * One handler for the views registered in registerClickTargets and the bottom bar action
     * button, chosen by id. Press flags are reset first. Text style buttons save a state, change
     * the text sticker and replace it on stickerView2; tab buttons only switch panels.
     */
    @Override
    public void onClick(View view) {
        editing = false;
        hasDesignChanges = false;
        isImageLoaded = false;

        try {
            if (view.getId() == R.id.btnAddImage) {

                // API 33 and later asks for READ_MEDIA_IMAGES, older versions for
                // WRITE_EXTERNAL_STORAGE, with camera in both; openAddLogo is passed as the
                // callback.
                if (Build.VERSION.SDK_INT >= 33) {
                    new PermissionRequester(this).withPermissions(READ_MEDIA_IMAGES, CAMERA).requestPermissions(this::openAddLogo);
                } else {
                    new PermissionRequester(this).withPermissions(WRITE_EXTERNAL_STORAGE, CAMERA).requestPermissions(this::openAddLogo);
                }

            } else if (view.getId() == R.id.btnAddText) {

                showEditTextDialog(null);

            } else if (view.getId() == R.id.btnRightFont) {


                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);
                    refreshLayout();
                    ((TextSticker) currentSticker).setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                    // 3 = right aligned
                    ((TextSticker) currentSticker).setAlignmentMode(3);
                    ((TextSticker) currentSticker).refresh();
                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.btnCenterFont) {
                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);
                    refreshLayout();
                    // 2 = centered
                    ((TextSticker) currentSticker).setAlignmentMode(2);
                    ((TextSticker) currentSticker).setAlignment(Layout.Alignment.ALIGN_CENTER);

                    ((TextSticker) currentSticker).refresh();
                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.btnAlignMentFont) {
                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);
                    refreshLayout();
                    // 1 = left aligned
                    ((TextSticker) currentSticker).setAlignmentMode(1);
                    ((TextSticker) currentSticker).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                    ((TextSticker) currentSticker).refresh();
                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.btnBoldFont) {
                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);
                    refreshLayout();

                    Typeface currentTypeface = ((TextSticker) currentSticker).getTypeface();
                    Typeface newTypeface = null;
                    // Bold toggle: bold+italic becomes italic, bold becomes normal, otherwise
                    // bold, or bold italic when italic. Typeface.create derives from the current
                    // typeface.
                    if (((TextSticker) currentSticker).isBold() && ((TextSticker) currentSticker).isItalic()) {
                        ((TextSticker) currentSticker).setBold(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.ITALIC);
                    } else if (((TextSticker) currentSticker).isBold()) {
                        ((TextSticker) currentSticker).setBold(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.NORMAL);
                    } else {
                        ((TextSticker) currentSticker).setBold(true);
                        newTypeface = ((TextSticker) currentSticker).isItalic() ? Typeface.create(currentTypeface, Typeface.BOLD_ITALIC) : Typeface.create(currentTypeface, Typeface.BOLD);
                    }

                    ((TextSticker) currentSticker).setTypeface(newTypeface);
                    ((TextSticker) currentSticker).refresh();
                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.btnItalicFont) {
                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);


                    refreshLayout();
                    Typeface currentTypeface = ((TextSticker) currentSticker).getTypeface();
                    Typeface newTypeface;
                    if (((TextSticker) currentSticker).isBold() && ((TextSticker) currentSticker).isItalic()) {
                        ((TextSticker) currentSticker).setItalic(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.BOLD);
                    } else if (((TextSticker) currentSticker).isItalic()) {
                        ((TextSticker) currentSticker).setItalic(false);
                        newTypeface = Typeface.create(currentTypeface, Typeface.NORMAL);
                    } else {
                        ((TextSticker) currentSticker).setItalic(true);
                        newTypeface = ((TextSticker) currentSticker).isBold() ? Typeface.create(currentTypeface, Typeface.BOLD_ITALIC) : Typeface.create(currentTypeface, Typeface.ITALIC);
                    }

                    ((TextSticker) currentSticker).setTypeface(newTypeface);
                    ((TextSticker) currentSticker).refresh();
                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.btnUnderlineFont) {
                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);


                    refreshLayout();
                    ((TextSticker) currentSticker).setUnderline(!((TextSticker) currentSticker).isUnderline());

                    ((TextSticker) currentSticker).refresh();
                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.btnCapitalFont) {
                if (currentSticker instanceof TextSticker) {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);


                    refreshLayout();
                    // Width before the case change, to keep the aligned edge fixed as in
                    // applyFont.
                    float startX = ((TextSticker) currentSticker).getCurrentWidth();

                    String text = ((TextSticker) currentSticker).getText();
                    if (((TextSticker) currentSticker).isCapital() && text != null) {
                        ((TextSticker) currentSticker).setCapital(false);
                        // Capitals are undone through revertUpperCase.
                        text = imageHelper.revertUpperCase(text);
                        ((TextSticker) currentSticker).setText(text);
                    } else if (text != null) {
                        ((TextSticker) currentSticker).setCapital(true);
                        ((TextSticker) currentSticker).setText(text.toUpperCase());
                    }

                    ((TextSticker) currentSticker).refresh();
                    // keep the text anchored to its alignment edge after the width changed
                    if (((TextSticker) currentSticker).getAlignment() == 3) {
                        float endX = ((TextSticker) currentSticker).getCurrentWidth();
                        float allow = startX - endX;
                        Matrix matrix = ((TextSticker) currentSticker).getMatrix();
                        matrix.postTranslate(allow, 0);
                        ((TextSticker) currentSticker).setMatrix(matrix);
                    } else if (((TextSticker) currentSticker).getAlignment() == 2) {
                        float endX = ((TextSticker) currentSticker).getCurrentWidth();
                        float allow = (startX - endX) / 2;
                        Matrix matrix = ((TextSticker) currentSticker).getMatrix();
                        matrix.postTranslate(allow, 0);
                        ((TextSticker) currentSticker).setMatrix(matrix);
                    }

                    ((TextSticker) currentSticker).refresh();

                    stickerView2.replace(currentSticker);

                }
            } else if (view.getId() == R.id.lay_edit) {
                if (currentSticker instanceof TextSticker) {
                    showEditTextDialog((TextSticker) binding.stickerView.getCurrentSticker());
                }
            } else if (view.getId() == R.id.lay_sticker_Zoom) {
                binding.stickerEditPanel.zoomSeekBar.setProgress(50);
                LinearLayout layout = binding.stickerEditPanel.zoomLayout;
                CustomTextView txt = binding.stickerEditPanel.zoomTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_text_zoom) {
                binding.textEditPanel.zoomSeekBar.setProgress(50);
                LinearLayout layout = binding.textEditPanel.zoomLayout;
                CustomTextView txt = binding.textEditPanel.zoomTab;
                selectTextTab(layout, txt);
            } else if (view.getId() == R.id.lay_sticker_control) {
                LinearLayout layout = binding.stickerEditPanel.controlLayout;
                CustomTextView txt = binding.stickerEditPanel.controlTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_color) {
                isColorMode = false;
                binding.stickerEditPanel.colorLayout.setVisibility(View.GONE);
                binding.stickerEditPanel.colorRecycler.scrollToPosition(0);
                LinearLayout layout = binding.stickerEditPanel.colorLayout;
                CustomTextView txt = binding.stickerEditPanel.colorTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_hue) {
                isColorMode = true;
                binding.stickerEditPanel.colorRecycler.scrollToPosition(0);
                LinearLayout layout = binding.stickerEditPanel.colorLayout;
                CustomTextView txt = binding.stickerEditPanel.hueTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_opacity) {
                isSliding = false;

                LinearLayout layout = binding.stickerEditPanel.opacityLayout;
                CustomTextView txt = binding.stickerEditPanel.opacityTab;
                selectTab(txt, layout);
            } else if (view.getId() == R.id.lay_sticker_duplicate || view.getId() == R.id.lay_text_duplicate) {

                ImageFileCreator.duplicateSticker(this, currentSticker, binding.stickerView);
                refreshLayout();

            } else if (view.getId() == R.id.lay_sticker_flip) {
                isColorMode = false;
                binding.stickerEditPanel.colorRecycler.scrollToPosition(0);

                LinearLayout layout = binding.stickerEditPanel.flipLayout;
                CustomTextView txt = binding.stickerEditPanel.flipTab;
                selectTab(txt, layout);

            } else if (view.getId() == R.id.lay_sticker_rotation) {
                // The rotation bar is offset by 180: angle -30 gives progress 150, and
                // onProgressChanged subtracts 180 again.
                binding.stickerEditPanel.rotationSeekBar.setProgress((int) currentSticker.getCurrentAngle() + 180);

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
                binding.textEditPanel.rotationSeekBar.setProgress((int) currentSticker.getCurrentAngle() + 180);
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
                // Requires a selected text sticker for the cast.
                String currentFontName = ((TextSticker) currentSticker).getFontName();
                // A font is highlighted only when its name is in fontList and the adapter exists.
                // If the name appears twice, indexOf picks the first one.
                if (fontList.contains(currentFontName) && colorAdapter != null) {
                    int index = fontList.indexOf(currentFontName);
                    colorAdapter.setSelectedPosition(index);

                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.textEditPanel.fontRecycler.getLayoutManager();
                        // Half the number of visible rows is used as the vertical scroll offset.
                        int linearHeight = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
                        layoutManager.scrollToPositionWithOffset(index, 0);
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

                // Hides the toolbar, clears the selection while locked, and returns to the main
                // options.
                binding.stickerToolbar.getRoot().setVisibility(View.GONE);
                currentSticker = null;
                stickerView2.clearCurrentSticker();
                stickerView2.setLocked(true);
                binding.stickerEditPanel.stickerEditLayout.setVisibility(View.GONE);

                binding.mainOptions.optionsContainer.setVisibility(View.VISIBLE);
                stickerView2.setLocked(false);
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
                isImageLoaded = true;
                imageHelper.replaceStickerImage(this, currentSticker);

            } else if (view.getId() == R.id.btnEffect) {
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
                currentSticker = null;
                stickerView2.clearCurrentSticker();
                stickerView2.setLocked(true);
                binding.textEditPanel.textEditLayout.setVisibility(View.GONE);
                binding.mainOptions.optionsContainer.setVisibility(View.VISIBLE);
                stickerView2.setLocked(false);


            } else if (view.getId() == R.id.iv_close_layoutblurView) {
                binding.mainOptions.optionsContainer.setVisibility(View.VISIBLE);
                binding.effectPanel.container.setVisibility(View.GONE);
                binding.blurPanel.container.setVisibility(View.GONE);
            }
        } catch (Exception exp) {

            exp.printStackTrace();
        }
    }
    public StickerView stickerView1;
    /**
     * 77 is the photo editor's request code, handled in onActivityResult as the edited layer
     * picture.
     */
    public final int firstRequestCode = 69;
    public final int secondRequestCode = 77;

    /**
     * Inflates the screen, creates helpers, reads bg_option and the creation time, wires listeners
     * and reads the intent, then waits for topBar's first layout: an edited template goes through
     * fitCanvasToAspect; a new poster through applyPosterColor and, if the intent carries a
     * picture, fitViewsToRatio and setBackgroundFromUri.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CreatePosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreen(this,"CreatePosterActivity");
        binding.bottomBar.actionButton.setOnClickListener(this);
        CrashReporter.getInstance().log("EditorActivity");

        imageHelper = new AppUtils(this);
        // Read before readIntentAndScreen, which chooses the poster size by variant.
        bgOption = imageHelper.getPrefString(this, "bg_option", "bg_option_1");
        Date c = new Date();
        // A fixed US locale keeps day and month names in English.
        SimpleDateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm aaa", Locale.US);
        dateText = df.format(c);
        jsonParser = new JsonParser();
        posterDao =new PosterDatabase(this);
        // imageHelper, jsonParser and posterDao are created above because listeners and loading
        // use them.
        setupListeners();
        readIntentAndScreen();
        if (isEditing){
            ViewTreeObserver vto = binding.topBar.getViewTreeObserver();
            // A dead observer ends onCreate here and the canvas is never sized.
            if (!vto.isAlive())return;
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Get current view dimensions
                    canvasWidth =binding.topBar.getWidth();
                    canvasHeight =binding.topBar.getHeight();
                    fitCanvasToAspect();
                }
            });
        }else {
            // New posters take size and colour from extras; a missing size stays 0.
            posterWidth = getIntent().getIntExtra("width",0);
            posterHeight = getIntent().getIntExtra("height",0);
            backgroundColor = getIntent().getStringExtra("color");
            ViewTreeObserver vto = binding.topBar.getViewTreeObserver();
            if (!vto.isAlive())return;
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Get current view dimensions
                    canvasWidth =binding.topBar.getWidth();
                    canvasHeight =binding.topBar.getHeight();
                    applyPosterColor(backgroundColor);
                    // A picture chosen as the background (BackgroundActivity, GradientBGActivity)
                    // arrives as the Intent data; without a size the canvas size is used.
                    if (getIntent().getData() != null) {
                        if (posterWidth == 0 || posterHeight == 0) {
                            posterWidth = canvasWidth;
                            posterHeight = canvasHeight;
                        }
                        fitViewsToRatio();
                        setBackgroundFromUri(getIntent().getData());
                    }

                }
            });
        }
    }

    /**
     * All seek bars share this listener and are told apart by id. The overlay and blur bars work
     * without a selection; the others act on currentSticker and do nothing when it is null.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            int id = seekBar.getId();
            if (id == R.id.sk_overlay_opacity) {
                binding.fontImage.setAlpha(progress / 100f);
            } else if (id == R.id.sk_blur_opacity) {
                binding.header.blurValueText.setText("" + binding.header.blurSeekBar.getProgress());
            } else {
                if (currentSticker != null) {
                    if (id == R.id.alpha_seekBar) {
                        int alphaPercent = progress * 100 / 255;
                        binding.panel.alphaValueText.setText("" + alphaPercent);
                        currentSticker.setAlpha(progress);
                        stickerView2.replace(currentSticker);
                    } else if (id == R.id.seekBar2) {
                        setStickerOpacity(progress);
                    } else {
                        switch (id) {
                            case R.id.seekBar_rotation:
                            case R.id.seekBar_text_rotation:
                                stickerView2.hideIcons();
                                stickerView2.setStickerRotation(progress - 180);
                                break;
                            case R.id.seekBar_text_zoom:
                            case R.id.seekBar_zoom:
                                stickerView2.hideControls();
                                // Zoom bars are relative: each change scales by 0.95 or 1.05
                                // depending on direction from the last progress, and reaching the
                                // middle 50 does nothing; 55 then 60 gives x1.05.
                                if (progress != 50) {
                                    if (fontSize > progress) {
                                        stickerView2.setZoom(0.95f);
                                    } else {
                                        stickerView2.setZoom(1.05f);
                                    }
                                }
                                fontSize = progress;
                                break;
                            case R.id.sk_bg_opacity:
                                TextSticker txt = (TextSticker) currentSticker;
                                int opacityPercent = progress * 100 / 255;
                                binding.colorPanel.bgOpacityText.setText(""+opacityPercent);
                                setTextBackgroundColor(txt.getBackgroundColor(), progress);
                                break;
                            default:
                                switch (id) {
                                    case R.id.sk_shadow:
                                        TextSticker shadowSticker = (TextSticker) currentSticker;
                                        binding.colorPanel.shadowText.setText(""+progress);
                                        shadowSticker.setShadow(progress, shadowSticker.getShadowColor());
                                        shadowSticker.refresh();
                                        break;
                                    case R.id.seekLineSpacing:
                                        // (p + 20) * 5 / 100: progress 0 gives 1.0 and 20 gives
                                        // 2.0.
                                        float fontProgress =  (progress+20)*5/100f;
                                        if (fontProgress>0){
                                            applyTextSize(fontProgress);
                                        }
                                        binding.colorPanel.lineSpacingText.setText(""+progress);
                                        ((TextSticker) currentSticker).setLineSpacingProgress((progress));
                                        break;
                                    case R.id.seekLetterSpacing:
                                        binding.colorPanel.letterSpacingText.setText(""+progress);
                                        // Progress 25 gives letter spacing 0.5.
                                        applyTextOpacity((progress *2)/100f);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves one state at the start of a drag: the background blur for the blur bar, otherwise the
     * selected sticker. editing stays true until the drag ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            if (!editing) {
                editing = true;
                if (seekBar.getId() == binding.header.blurSeekBar.getId()) {
                    binding.stickerView.saveBlurState(binding.posterImage, binding.header.blurSeekBar.getProgress());
                } else {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);
                }
                refreshLayout();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Shows controls again, stores the last opacity and zoom progress, then applies release-only
     * actions: blur (0 restores the unblurred bitmap, n blurs with radius n / 4, so 10 gives 2.5),
     * text background width or height, and a draft save after an overlay opacity change.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (stickerView2 != null) {
                stickerView2.showControls();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        editing = false;

        lastOpacityProgress = binding.panel.opacitySeekBar.getProgress();
        fontSize = binding.colorPanel.zoomSeekBar.getProgress();

        try {
            int id = seekBar.getId();
            if (id == R.id.sk_blur_opacity) {
                refreshLayout();
                if (binding.header.blurSeekBar.getProgress() == 0) {
                    binding.header.blurValueText.setText("0");
                    binding.posterImage.setImageBitmap(backgroundBitmap2);
                    binding.posterImage.setBlur(0);
                    binding.posterImage.invalidate();
                } else {
                    binding.header.blurValueText.setText("" + binding.header.blurSeekBar.getProgress());
                    // Blur always starts from backgroundBitmap2, so lowering the bar does not blur
                    // twice.
                    float blurProgress = binding.header.blurSeekBar.getProgress() / 4.0f;
                    binding.posterImage.setBlur(binding.header.blurSeekBar.getProgress());
                    binding.posterImage.setImageBitmap(AppUtils.blurBitmap(this, blurProgress, backgroundBitmap2));
                    binding.posterImage.invalidate();
                }
                updateUndoRedoIcons();
            }else if (id == R.id.sk_bg_width){
                binding.colorPanel.bgWidthText.setText(""+seekBar.getProgress());
                resizeTextBackground(seekBar.getProgress(), true);
            }else if (id == R.id.sk_bg_height){
                binding.colorPanel.bgHeightText.setText(""+seekBar.getProgress());
                resizeTextBackground(seekBar.getProgress(),false);
            } else if (id == R.id.sk_overlay_opacity) {
                if (!isExportInProgress) {
                    saveDraft();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Repeat buttons: every touch event except up, button release, cancel or pointer up moves,
     * rotates or zooms stickerView2 one step, and the first event of a press saves a state.
     * Release shows controls and clears the flags. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        if (me.getAction() != MotionEvent.ACTION_UP && me.getAction() != MotionEvent.ACTION_BUTTON_RELEASE && me.getAction() != MotionEvent.ACTION_CANCEL && me.getAction() != MotionEvent.ACTION_POINTER_UP) {
            this.clearStickerSelection2();
            switch (v.getId()) {
                case R.id.btnDown:
                case R.id.btnDownS:
                    // hasDesignChanges guards up and down, isDrawing left and right, isDragging
                    // rotation and zoom.
                    if (!hasDesignChanges) {
                        hasDesignChanges = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.moveDown();
                    break;
                case R.id.btnLeft:
                case R.id.btnLeftS:
                    if (!isDrawing) {
                        isDrawing = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.moveLeft();
                    break;
                case R.id.btnRight:
                case R.id.btnRightS:
                    if (!isDrawing) {
                        isDrawing = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.moveRight();
                    break;
                case R.id.btnUp:
                case R.id.btnUpS:
                    if (!hasDesignChanges) {
                        hasDesignChanges = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.moveUp();
                    break;
                case R.id.img_sticker_left:
                case R.id.img_text_left:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    clearStickerSelection3();
                    stickerView2.hideIcons();
                    stickerView2.rotateLeft();
                    break;
                case R.id.img_sticker_minus:
                case R.id.img_text_minus:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.zoomOut();
                    break;
                case R.id.img_sticker_plus:
                case R.id.img_text_plus:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.zoomIn();
                    break;
                case R.id.img_sticker_right:
                case R.id.img_text_right:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    clearStickerSelection3();
                    stickerView2.hideIcons();
                    stickerView2.rotateRight();
            }
        } else {
            clearStickerSelection3();
            hasDesignChanges = false;
            isDrawing = false;
            isDragging = false;
        }

        return false;
    }

    // ------------------------------------------------------------------------------------------
    // Handlers and steps the editor's pieces call. Request codes are the ones onActivityResult
    // handles: 1010 background, 1011/1016 new image sticker (6900 after a crop), 1012/1013
    // picked sticker / text background colour, 1017 replaced sticker image, 69 and 77 for a layer
    // image (crop, photo editor).
    // ------------------------------------------------------------------------------------------

    /** Every view whose click onClick handles is pointed at this activity. */
    private void registerClickTargets() {
        int[] clickIds = {
            R.id.btnAddImage, R.id.btnAddText, R.id.btnRightFont, R.id.btnCenterFont,
            R.id.btnAlignMentFont, R.id.btnBoldFont, R.id.btnItalicFont, R.id.btnUnderlineFont,
            R.id.btnCapitalFont, R.id.lay_edit, R.id.lay_sticker_Zoom, R.id.lay_text_zoom,
            R.id.lay_sticker_control, R.id.lay_sticker_color, R.id.lay_sticker_hue,
            R.id.lay_sticker_opacity, R.id.lay_sticker_duplicate, R.id.lay_text_duplicate,
            R.id.lay_sticker_flip, R.id.lay_sticker_rotation, R.id.lay_curve, R.id.lay_text_rotation,
            R.id.lay_opacity, R.id.lay_letterspacing_control, R.id.lay_shadow_control,
            R.id.lay_text_style_control, R.id.lay_linespace_control, R.id.lay_fonts_control,
            R.id.lay_edit_control, R.id.lay_colors_control, R.id.btn_up_down, R.id.lay_backgnd_control,
            R.id.lay_bg_opacity, R.id.lay_bg_height, R.id.lay_bg_width, R.id.lay_sticker_replace,
            R.id.btnEffect, R.id.btnBlur, R.id.btn_up_down1, R.id.iv_close_layoutblurView
        };
        for (int id : clickIds) {
            View target = findViewById(id);
            // Ids missing from the inflated layout are skipped.
            if (target != null) {
                target.setOnClickListener(this);
            }
        }
    }

    /** Leave panel, "draft": saves the design as a draft and leaves. */
    public void onSkipClick(View view) {
        // isDraft is set before savePoster so the dialog, file writing and exit follow the draft
        // path.
        isDraft = true;
        savePoster();
    }

    /** Leave panel, "delete": drops the autosaved draft and leaves without saving. */
    public void closeEditor(View view) {
        // poster_draft_bg_option is left as it is.
        imageHelper.saveString(this, "poster_draft", "");
        imageHelper.saveString(this, "poster_draft_time", "");
        finish();
    }

    /** Replaces the picture of the selected image sticker: pick, crop, then swap it in. */
    public void selectStickerAt(View view) {
        // Only image stickers; isColorMode makes the pick go through the crop screen and result
        // 6900 into replacement.
        if (currentSticker instanceof DrawableSticker) {
            isColorMode = true;
            launchCropper();
        }
    }

    /** Opens the photo editor on the selected layer's picture; result 77 puts the edit back. */
    public void openPhotoEditor(View view) {
        // Only stickers in a layer view: the main view has no layer item.
        if (currentSticker == null || stickerView2 == null || stickerView2 == binding.stickerView) {
            return;
        }
        stickerView = stickerView2;
        currentLayer = layerMap.get(stickerView.getId());
        if (currentLayer == null) {
            return;
        }
        // The picture is saved to a file whose path goes to the editor through
        // AssetsHelper.imagePath.
        AssetsHelper.imagePath = AppUtils.saveBitmap(this, imageHelper.drawableToBitmap(currentSticker.getDrawable()));
        startActivityForResult(new Intent(this, PhotoEditorActivity.class), secondRequestCode);
    }

    /** Centres the selected sticker across its sticker view. */
    public void alignStickerHorizontal(View view) {
        centerSticker(true);
    }

    /** Centres the selected sticker from top to bottom in its sticker view. */
    public void alignStickerVertical(View view) {
        centerSticker(false);
    }

    /**
     * Moves the selected sticker so its mapped bounds centre on the view along one axis; view 1000
     * wide with bounds centre 300 shifts it 200.
     */
    private void centerSticker(boolean horizontal) {
        if (currentSticker == null || stickerView2 == null) {
            return;
        }
        binding.stickerView.saveStickerState(currentSticker, stickerView2);
        refreshLayout();
        RectF bound = currentSticker.getMappedBound();
        // A copy of the matrix is changed and set back on the sticker.
        Matrix matrix = new Matrix(currentSticker.getMatrix());
        if (horizontal) {
            matrix.postTranslate(stickerView2.getWidth() / 2f - bound.centerX(), 0f);
        } else {
            matrix.postTranslate(0f, stickerView2.getHeight() / 2f - bound.centerY());
        }
        currentSticker.setMatrix(matrix);
        stickerView2.invalidate();
    }

    /** Shows the image-sticker tools with the control tab open. */
    public void showStickerTab(View view) {
        binding.panel.bottomPanel.setVisibility(View.VISIBLE);
        selectTab(binding.panel.outlineText, binding.panel.strokePanel);
    }

    /** Picks the shadow colour of the selected text. */
    public void applyShadowColor(View view) {
        if (!(currentSticker instanceof TextSticker)) {
            return;
        }
        ColorPickerDialog colorPicker = ColorPickerDialog.createColorPickerDialog(this);
        colorPicker.setOnColorPickedListener((color, hex) -> {
            TextSticker textSticker = (TextSticker) currentSticker;
            binding.stickerView.saveStickerState(textSticker, stickerView2);
            refreshLayout();
            // An existing shadow radius is kept; a sticker without one gets 5.
            float radius = textSticker.getShadowRadius() > 0 ? textSticker.getShadowRadius() : 5f;
            textSticker.setShadow(radius, color);
            textSticker.refresh();
            stickerView2.replace(textSticker);
        });
        colorPicker.show();
    }

    /** Picks a colour for the selected image sticker (its outline / fill). */
    public void applyOutlineColor(View view) {
        showColorPicker();
    }

    /** A colour from the picker: text colour for text, colour effect for an image sticker. */
    public void applyColorIndex(int color, String hex) {
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;
            binding.stickerView.saveStickerState(textSticker, stickerView2);
            refreshLayout();
            textSticker.setTextColor(color);
            textSticker.refresh();
            stickerView2.replace(textSticker);
        } else if (currentSticker instanceof DrawableSticker) {
            try {
                applyStickerOption(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Eraser: the selected image sticker's picture goes to the eraser screen (as the Intent's
     * data); result 1017 puts the erased picture in place.
     */
    public void openEraser(View view) {
        if (!(currentSticker instanceof DrawableSticker)) {
            return;
        }
        // The picture's path goes to the eraser as a file URI in the intent data.
        String picture = AppUtils.saveBitmap(this, imageHelper.drawableToBitmap(currentSticker.getDrawable()));
        startActivityForResult(new Intent(this, EraserActivity.class).setData(Uri.fromFile(new File(picture))), 1017);
    }

    /** Crop: the sticker's picture is written off the UI thread, then the crop screen opens. */
    public void startBackgroundTask(View view) {
        if (currentSticker == null) {
            return;
        }
        // Encoding and writing run on a plain thread; loadPosterInBackground returns to the UI
        // thread to start the crop.
        new Thread(this::loadPosterInBackground).start();
    }

    /** Shape crop of the selected image sticker; result 1017 puts the new picture in place. */
    public void openShapeCrop(View view) {
        if (!(currentSticker instanceof DrawableSticker)) {
            return;
        }
        // The bitmap reaches the shape crop screen through AppUtils.sampleBitmap.
        AppUtils.sampleBitmap = imageHelper.drawableToBitmap(currentSticker.getDrawable());
        startActivityForResult(new Intent(this, ShapeCropActivity.class), 1017);
    }

    /** Eyedropper over the poster for the image sticker's colour (result 1012). */
    public void pickStickerColor(View view) {
        // The eyedropper samples a drawing of the current poster view.
        AppUtils.pickerBitmap = createPosterBitmap();
        startActivityForResult(new Intent(this, PickColorActivity.class), 1012);
    }

    /** Eyedropper over the poster for the text background colour (result 1013). */
    public void pickStickerColorAndReturn(View view) {
        AppUtils.pickerBitmap = createPosterBitmap();
        startActivityForResult(new Intent(this, PickColorActivity.class), 1013);
    }

    /** Undo button: steps back one change. */
    public void applyEdit(View view) {
        // The undo history is kept on the main view for every layer.
        binding.stickerView.undo();
        refreshLayout();
    }

    /** Redo button: puts the last undone change back. */
    public void reloadPoster(View view) {
        binding.stickerView.redo();
        refreshLayout();
    }

    /** Text panel done: keeps the edits and closes the panel. */
    public void handleSaveClick(View view) {
        saveDraft();
        clearStickerSelection();
    }

    /** Colour panel done: closes the colour picker part of the text panel. */
    public void handleConfirmClick(View view) {
        binding.colorPanel.colorPickerView.setVisibility(View.GONE);
    }

    /** Opens the colour picker for the selected sticker. */
    public void openColorDialog(View view) {
        showColorPicker();
    }

    public void handleBackClick(View view) {
        onBackPressed();
    }

    public void handleBackPressed(View view) {
        onBackPressed();
    }

    /** The layer buttons (btn_layer, the bottom bar's Layers): slide the layers panel in or out. Saving is on saveImage. */
    public void handleExportClick(View view) {
        toggleBottomPanel();
    }

    /** Export: asks for the file type (and HD), then saves the poster. */
    public void exportPoster(View view) {
        // Index 3 keeps jpg but sets hd; every choice clears isDraft.
        String[] choices = {"JPG", "PNG", "PDF", "JPG (HD)"};
        new AlertDialog.Builder(this)
                .setTitle("Save as")
                .setItems(choices, (dialog, which) -> {
                    // "PNG" (1) gives png, "PDF" (2) pdf, the rest jpg.
                    exportFormat = which == 1 ? "png" : which == 2 ? "pdf" : "jpg";
                    exportSize = which == 3 ? "hd" : "small";
                    isDraft = false;
                    savePoster();
                })
                .show();
    }

    /** Offers the two ways to cut the selected image sticker. */
    public void showCropOptions(View view) {
        if (!(currentSticker instanceof DrawableSticker)) {
            return;
        }
        String[] choices = {"Crop", "Shape crop"};
        new AlertDialog.Builder(this)
                .setItems(choices, (dialog, which) -> {
                    if (which == 0) {
                        startBackgroundTask(view);
                    } else {
                        openShapeCrop(view);
                    }
                })
                .show();
    }

    public void decreaseOpacity(View view) {
        changeOpacity(-13);
    }

    public void increaseOpacity(View view) {
        changeOpacity(13);
    }

    /**
     * Clamped to 0..255; a step of 13 is about 5 percent of 255.
     */
    private void changeOpacity(int step) {
        if (currentSticker != null) {
            setStickerOpacity(Math.max(0, Math.min(255, currentSticker.getAlpha() + step)));
        }
    }

    public void decreaseSaturation(View view) {
        changeHue(-10);
    }

    public void increaseSaturation(View view) {
        changeHue(10);
    }

    /** Shifts the hue of the selected image sticker, starting from its untouched picture. */
    private void changeHue(int step) {
        if (!(currentSticker instanceof DrawableSticker)) {
            return;
        }
        DrawableSticker sticker = (DrawableSticker) currentSticker;
        binding.stickerView.saveStickerState(sticker, stickerView2);
        refreshLayout();
        // Hue clamped to -180..180: 175 + 10 gives 180.
        int hue = Math.max(-180, Math.min(180, sticker.getHue() + step));
        // Always recolours the untouched original, so steps do not compound; without an original
        // the current drawable is used.
        Drawable original = sticker.getOriginalDrawable() != null ? sticker.getOriginalDrawable() : sticker.getDrawable();
        sticker.setHue(hue);
        sticker.setType(sticker.getType() == 1 || sticker.getType() == 3 ? 3 : 2);
        sticker.setDrawable(new BitmapDrawable(getResources(), imageHelper.adjustHue(imageHelper.drawableToBitmap(original), hue)));
        stickerView2.replace(sticker);
    }

    public void flipStickerHorizontal(View view) {
        if (currentSticker != null) {
            flipSticker(currentSticker, true, false);
        }
    }

    public void flipStickerVertical(View view) {
        if (currentSticker != null) {
            flipSticker(currentSticker, false, true);
        }
    }

    public void flipStickerHorizontalPanel(View view) {
        flipStickerHorizontal(view);
    }

    public void rotateStickerLeft(View view) {
        rotateSticker(-90f);
    }

    public void rotateStickerRight(View view) {
        rotateSticker(90f);
    }

    /**
     * Rotates about the sticker's mapped centre after saving a state.
     */
    private void rotateSticker(float degrees) {
        if (currentSticker == null || stickerView2 == null) {
            return;
        }
        binding.stickerView.saveStickerState(currentSticker, stickerView2);
        refreshLayout();
        PointF center = currentSticker.getMappedCenterPoint();
        Matrix matrix = new Matrix(currentSticker.getMatrix());
        matrix.postRotate(degrees, center.x, center.y);
        currentSticker.setMatrix(matrix);
        stickerView2.invalidate();
    }

    /** Image sticker colour list; slot 0 takes the colour off again. */
    public void onColorItemClick(ColorListResponse data, View view, int position) {
        if (!(currentSticker instanceof DrawableSticker)) {
            return;
        }
        DrawableSticker sticker = (DrawableSticker) currentSticker;
        // Slot 0 is the null entry added in setupListeners; it resets type to 0 and restores the
        // original picture.
        if (position == 0 || data.getColors().get(position) == null) {
            binding.stickerView.saveStickerState(sticker, stickerView2);
            refreshLayout();
            sticker.setType(0);
            if (sticker.getOriginalDrawable() != null) {
                sticker.setDrawable(sticker.getOriginalDrawable());
            }
            stickerView2.replace(sticker);
            return;
        }
        try {
            applyStickerOption(Color.parseColor(data.getColors().get(position).getRgb()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Text colour list (the palette, no empty slot). */
    public void onColorPicked(View view, int position) {
        // Positions outside the palette are ignored.
        if (colorPalette == null || position < 0 || position >= colorPalette.getColors().size()) {
            return;
        }
        try {
            String hex = colorPalette.getColors().get(position).getRgb();
            applyColorIndex(Color.parseColor(hex), hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Text background colour list; slot 0 removes the background. */
    public void onColorOptionSelected(ColorListResponse data, View view, int position) {
        if (!(currentSticker instanceof TextSticker)) {
            return;
        }
        binding.stickerView.saveStickerState(currentSticker, stickerView2);
        refreshLayout();
        if (position == 0 || data.getColors().get(position) == null) {
            TextSticker textSticker = (TextSticker) currentSticker;
            textSticker.setBgColor(0);
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.setIntrinsicWidth(textSticker.getTextWidth());
            shape.setIntrinsicHeight(textSticker.getTextHeight());
            shape.getPaint().setColor(Color.TRANSPARENT);
            textSticker.setDrawable(shape);
            stickerView2.replace(textSticker);
            return;
        }
        try {
            // A sticker that already has a background keeps its opacity; one without gets 255.
            int alpha = ((TextSticker) currentSticker).getBgColor() != 0 ? ((TextSticker) currentSticker).getBgOpacity() : 255;
            applyBackgroundColor(Color.parseColor(data.getColors().get(position).getRgb()), alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sets the text background colour at the given alpha (0..255). */
    public void setTextBackgroundColor(int color, int alpha) {
        // Colour 0 means keep the current background colour, so the opacity bar only changes
        // alpha.
        if (currentSticker instanceof TextSticker && color == 0) {
            color = ((TextSticker) currentSticker).getBgColor();
        }
        applyBackgroundColor(color, alpha);
    }

    /** Touches on the frame image go on to the stickers under it. */
    public boolean onStickerTouch(View view, MotionEvent event) {
        // Returns whatever the main view's dispatch returns.
        return binding.stickerView.dispatchTouchEvent(event);
    }

    /** A tap on the bare background drops the sticker selection. */
    public boolean onCanvasTouch(View view, MotionEvent event) {
        // The first touch down with a selection clears it; returning false leaves the event to the
        // view.
        if (event.getAction() == MotionEvent.ACTION_DOWN && currentSticker != null) {
            clearStickerSelection();
            currentSticker = null;
        }
        return false;
    }

    public void openStickerPicker(View view) {
        openPicker(StickerActivity.class, 1016);
    }

    public void openShapeStickerPicker(View view) {
        openPicker(ShapeStickerActivity.class, 1011);
    }

    public void openTextArtPicker(View view) {
        openPicker(TextArtStickerActivity.class, 1016);
    }

    /** A picker that returns a new image sticker (1011/1016, added in onActivityResult). */
    private void openPicker(Class<?> picker, int requestCode) {
        // Clears isColorMode so the result adds a sticker rather than replacing one.
        isColorMode = false;
        Intent intent = new Intent(this, picker);
        intent.putExtra("isreplace", false);
        intent.putExtra("width", canvasWidth);
        intent.putExtra("height", canvasHeight);
        startActivityForResult(intent, requestCode);
    }

    /** "Add image": the logo gallery, its pick is added as an image sticker (1011). */
    public void openAddLogo() {
        isColorMode = false;
        startActivityForResult(new Intent(this, AddLogoActivity.class), 1011);
    }

    /** Background picker; the chosen picture or colour comes back as result 1010. */
    public void openBackgroundPicker(View view) {
        Intent intent = new Intent(this, BackgroundActivity.class);
        intent.putExtra("IsStart", false);
        intent.putExtra("isreplace", false);
        // Template units when known, otherwise canvas pixels.
        intent.putExtra("width", (int) (posterWidth != 0 ? posterWidth : canvasWidth));
        intent.putExtra("height", (int) (posterHeight != 0 ? posterHeight : canvasHeight));
        startActivityForResult(intent, 1010);
    }

    /** Starts over from the template (the screen is built again from its launch data). */
    public void resetPoster(View view) {
        // recreate rebuilds the activity with the same intent, so the template or blank poster
        // loads again.
        new AlertDialog.Builder(this)
                .setMessage("Reset the poster? All changes will be lost.")
                .setPositiveButton("Reset", (dialog, which) -> recreate())
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void openHelpCenter(View view) {
        startActivity(new Intent(this, HelpCenterActivity.class));
    }

    /** Crops the saved picture of the selected sticker; result 6900 replaces the sticker. */
    public void openCropActivity(String imagePath) {
        isColorMode = true;
        AppUtils.isCroppingImage = true;
        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
        intent.setData(Uri.fromFile(new File(imagePath)));
        startActivityIfNeeded(intent, 6900);
    }

    /** Picks the picture for a template layer placeholder; it is cropped to the layer (69). */
    public void onColorSwatchClick(StickerItem design, View view) {
        // currentLayer and stickerView are set now because the crop result is added to them later.
        currentLayer = design;
        stickerView = stickerViewMap.get(design.getId());
        pendingRequestCode = currentOrientation;
        ImagePicker.openPicker(this, currentOrientation);
    }

    /** Removes the selected sticker of a layer and shows the layer's placeholder again. */
    public void deleteCurrentSticker(View view) {
        // Falls back to stickerView when no view is selected.
        StickerView target = stickerView2 != null ? stickerView2 : stickerView;
        if (target == null || currentSticker == null) {
            return;
        }
        target.remove(currentSticker);
        // A layer view left without stickers shows its placeholder (child 0) again.
        if (target != binding.stickerView && target.getChildCount() > 0 && target.getStickerCount() == 0) {
            target.getChildAt(0).setVisibility(View.VISIBLE);
        }
        currentSticker = null;
        binding.previewFrame.setVisibility(View.GONE);
        refreshLayout();
    }

    /** Overlay effect list: loads bgeffect/o{position}.jpg over the poster; position 0 is none. */
    public void onOverlayTabSelected(View view, int position) {
        overlayAdapter.setSelectedIndex(position);
        // Position 3 gives "o3" and bgeffect/o3.jpg; position 0 stores "0", which
        // applyOverlayTemplate skips.
        overlayName = position == 0 ? "0" : "o" + position;
        if (position == 0) {
            // Marked applied so saveDraft records the "0" choice.
            bgEffectApplied = true;
            binding.fontImage.setVisibility(View.GONE);
        } else {
            loadBgEffect();
        }
        saveDraft();
    }

    /** Lists: overlay effects and the fonts of the text panel. */
    public void setupStickerRecycler() {
        setupOverlayTabs();
        binding.textEditPanel.fontRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /** Leave panel: hidden once it has slid out. */
    public void hideTopPanel() {
        binding.templatesLayout.setVisibility(View.GONE);
    }

    /** Layers panel: hidden once it has slid out. */
    public void hideBottomPanel() {
        binding.canvasFrame.setVisibility(View.GONE);
    }

    /** Swallows clicks on the leave panel so they do not reach the poster below. */
    public void doNothing(View view) {
    }

    public void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** The text dialog's add/update button: empty text is refused. */
    public void applyTextInput(TextSticker textSticker, Dialog dialog, View view) {
        // Null text counts as empty; blank text is refused with a toast and the dialog stays open.
        String text = dialogBinding.autoFitEditText.getText() == null ? "" : dialogBinding.autoFitEditText.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter text", Toast.LENGTH_SHORT).show();
            return;
        }
        if (textSticker == null) {
            addTextSticker(text);
        } else {
            // A state is saved before the text changes.
            binding.stickerView.saveStickerState(textSticker, stickerView2);
            textSticker.setText(text);
            textSticker.refresh();
            textSticker.refresh();
            (stickerView2 != null ? stickerView2 : binding.stickerView).replace(textSticker);
            refreshLayout();
        }
        dialog.dismiss();
    }

    /**
     * Runs on the loader thread after the template's background is in place: the layers are
     * restored and the lists filled on the UI thread.
     */
    public void showLoadedPanel() {
        // Called from the loader thread, so the work is posted to the UI thread.
        runOnUiThread(() -> {
            if (isEditing && backgroundConfig != null) {
                restoreStickers();
            }
            binding.progressBar.setVisibility(View.GONE);
            colorAdapter = new ColorPickerAdapter(fontList, this::applyFont);
            binding.colorPanel.colorRecycler.setAdapter(colorAdapter);
            binding.colorPanel.paletteRecycler.setAdapter(new ColorAdapter(colorPalette.getColors()));
            // Cleared so later pictures are made current and autosaved.
            isExportInProgress = false;
        });
    }

    /** After a save: a draft stays in drafts; a finished poster clears the draft and is shown. */
    public void clearDraftAndExit() {
        AppUtils.isSaving = false;
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        // Draft: toast and finish. Finished poster: both draft keys are cleared before the result
        // screen.
        if (isDraft) {
            Toast.makeText(getApplicationContext(), "Saved to drafts", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            imageHelper.saveString(this, "poster_draft", "");
            imageHelper.saveString(this, "poster_draft_time", "");
            onSaveComplete();
        }
    }

    /** Image source chosen for the background: the picker opens (result via alignmentMode). */
    public void openPermissionSettings() {
        isColorMode = false;
        launchCropper();
    }

    /** A picked picture (not a replacement) becomes the poster background. */
    public void loadUriIntoPoster(Context context, Uri uri) {
        setBackgroundFromUri(uri);
    }

    /** Decodes an effect picture, centre-cropped to the canvas aspect. */
    public Bitmap cropBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = decodeBitmapFromUri(uri);
        // A null bitmap or unsized canvas returns the decoded bitmap unchanged.
        if (bitmap == null || canvasWidth <= 0 || canvasHeight <= 0) {
            return bitmap;
        }
        // A 2000x1000 picture on a 0.8 canvas keeps width 800 from x = 600.
        float aspect = canvasWidth / canvasHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((float) width / height > aspect) {
            int newWidth = Math.round(height * aspect);
            return Bitmap.createBitmap(bitmap, (width - newWidth) / 2, 0, newWidth, height);
        }
        // A 1000x2000 picture at aspect 0.8 keeps height 1250 from y = 375.
        int newHeight = Math.round(width / aspect);
        return Bitmap.createBitmap(bitmap, 0, (height - newHeight) / 2, width, newHeight);
    }
}
