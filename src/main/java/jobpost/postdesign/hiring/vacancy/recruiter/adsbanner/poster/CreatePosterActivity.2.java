package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.HashMap;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ColorPickerAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.OverlayAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.content.ColorHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.downloader.AdsInitializer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragment.EditorFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.DownloadListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.Sticker;
import jobpost.xiaopo.flying.sticker.StickerView;

public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {
    public final int defaultColor;
    public float canvasWidth;
    public float canvasHeight;
    public float scaleX;
    public String fontName;
    public boolean isEditing;
    public boolean isDrawing;
    public boolean bgEffectApplied;
    public int activeMode;
    public String currentFontName;
    public CreatePosterBinding binding;
    public Sticker currentSticker;
    public int stickerIndex;

    public String effectsDir;
    public ColorPickerAdapter colorAdapter;
    public Bitmap backgroundBitmap;
    public StickerView stickerView;
    public StickerView stickerView2;

    public boolean hasDesignChanges;
    public AppUtils imageHelper;
    public HashMap<Integer, StickerView> stickerViewMap;

    public OverlayAdapter backgroundLayoutHelper;

    public EditorFragment colorManager;

    public void loadBackgroundEffect(String effectUrl) {

        effectsDir = imageHelper.getFolderPath(this, "bgeffects");
        // URLs containing this bgeffect path are ignored entirely, and no bitmap is loaded.
        // effectsDir is still refreshed first, because the download callback reads it later.
        if (!effectUrl.contains("/files/storysrc/effects/bgeffect/.jpg")) {
            // The part after the last '/' becomes the cache file name, e.g.
            // ".../bgeffect/wave.jpg" gives "wave.jpg". With no '/', lastIndexOf returns -1 and
            // the whole string is used.
            String fileName = effectUrl.substring(effectUrl.lastIndexOf('/') + 1);
            File effectFile = new File(effectsDir, fileName);

            // A file already in effectsDir is reused, so each effect is downloaded at most once
            // per file name.
            if (effectFile.exists()) {
                backgroundBitmap = decodeBitmapFromUri(Uri.fromFile(effectFile));
                binding.fontImage.setVisibility(View.VISIBLE);
                binding.fontImage.setImageBitmap(backgroundBitmap);
                // Opacity follows the seek bar as progress/100, so a progress of 50 gives alpha
                // 0.5.
                binding.fontImage.setAlpha(binding.stickerToolbar.opacitySeekBar.getProgress() / 100.0f);
            } else {
                LoadingDialog.show(this, "Downloading Effect...", false);
                // If the download fails, the dialog is dismissed and backgroundBitmap and
                // fontImage keep their previous state.
                AdsInitializer.download(effectUrl, effectsDir,
                        fileName).build().start(new DownloadListener() {

                    @Override
                    public void onError(DownloadException exception) {
                        // A failure while dismissing is only logged, so the downloaded image is
                        // still applied below.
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

                        // This rebuilds the same path that was checked above, so the next call for
                        // this URL takes the cached branch.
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

    public void applyTextOpacity(float alpha) {
        Sticker sticker = currentSticker;
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;


            // Save the highlight color before clearing it. The background is reset to the new size
            // and then rebuilt in this color. A value of 0 means no highlight and skips the
            // rebuild.
            int highlightColor = textSticker.getBackgroundColor();

            textSticker.setBackgroundColor(0);
            textSticker.setTextOpacity(alpha);
            textSticker.refresh();

            // Reset the background to a transparent shape of the sticker's size
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.setIntrinsicWidth(Math.round(textSticker.N()));
            shape.setIntrinsicHeight(Math.round(textSticker.u()));
            shape.getPaint().setColor(Color.TRANSPARENT);

            textSticker.X(shape);
            textSticker.refresh();
            if (highlightColor != 0) {
                // The highlight is the text size plus half the padding, using integer division.
                // For example, 200 with padding 25 gives 200 + 12 = 212. Bitmap.createBitmap
                // throws if either side comes out zero or negative.
                Bitmap backgroundBitmap = Bitmap.createBitmap(
                        Math.round(textSticker.N()) + textSticker.getPaddingWidth() * 50 / 100,
                        Math.round(textSticker.u()) + textSticker.getPaddingHeight() * 50 / 100,
                        Bitmap.Config.ARGB_8888);
                backgroundBitmap.eraseColor(highlightColor);
                BitmapDrawable shapeDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                // The drawable's alpha comes from the sticker's background alpha, separate from
                // the text opacity set above.
                shapeDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(highlightColor);
                textSticker.X(shapeDrawable);
                textSticker.refresh();
            }
            textSticker.refresh();
            this.binding.stickerView.U(textSticker);
        }
    }

    public void applyTextSize(float size) {
        // The precondition is that currentSticker is a non-null TextSticker. Unlike
        // applyTextOpacity there is no instanceof check, so other stickers throw here.
        TextSticker textSticker = (TextSticker) this.currentSticker;
        textSticker.setTextSize(size);
        int highlightColor = textSticker.getBackgroundColor();
        textSticker.setBackgroundColor(0);
        textSticker.refresh();

        // Reset the background to a transparent shape of the sticker's size
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.setIntrinsicWidth(textSticker.N());
        shape.setIntrinsicHeight(textSticker.u());
        shape.getPaint().setColor(Color.TRANSPARENT);
        textSticker.X(shape);
        textSticker.refresh();
        if (highlightColor != 0) {
            Bitmap backgroundBitmap = Bitmap.createBitmap(
                    textSticker.N() + textSticker.getPaddingWidth() * 50 / 100,
                    textSticker.u() + textSticker.getPaddingHeight() * 50 / 100,
                    Bitmap.Config.ARGB_8888);
            backgroundBitmap.eraseColor(highlightColor);
            BitmapDrawable shapeDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
            shapeDrawable.setAlpha(textSticker.getBackgroundAlpha());
            textSticker.setBackgroundColor(highlightColor);
            textSticker.X(shapeDrawable);
            textSticker.refresh();
        }
        textSticker.refresh();
        this.binding.stickerView.U(textSticker);
    }

    public void hideAllPanels() {
        binding.stickerView.f0(false);
        isDrawing = false;
        hasDesignChanges = false;
        binding.bottomBar.menuLayout.setVisibility(View.VISIBLE);
        binding.panel.panelLayout.setVisibility(View.GONE);
        binding.colorPanel.shadowText.setVisibility(View.GONE);
        binding.canvasFrame.setVisibility(View.GONE);
        binding.stickerToolbar.toolbarLayout.setVisibility(View.GONE);
        binding.previewFrame.setVisibility(View.GONE);
        // Selection is cleared, so methods that cast currentSticker need a new selection before
        // they run again.
        currentSticker = null;
    }

    /**
     * All panels are hidden and every tab is reset before the given ones are shown. In the other
     * order, the selected tab would be overwritten. The tab is highlighted even if it does not
     * belong to the panel.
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
        binding.colorPanel.fontTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.colorTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.backgroundTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.opacityTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.rotationTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.alignmentTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.spacingTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.scaleTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.sizeTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.shadowTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.glowTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.curveTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.gradientTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.strokeTab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_normal));
        binding.colorPanel.styleTab.setTextColor(ColorHelper.getColor(this,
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

        tab.setTextColor(ColorHelper.getColor(this,
                R.color.tabtextcolor_selected));
        tab.setBackgroundResource(R.drawable.bg_text_select);

    }

    public void applyFont(String font) {

        try {
            fontName = font;
            binding.stickerView.Z(currentSticker, stickerView2);
            refreshLayout();
            TextSticker textSticker = (TextSticker) currentSticker;
            // The width is captured before the typeface changes, because the alignment shift below
            // needs the width from before and after.
            float oldWidth = textSticker.q();
            Typeface typeface = Typeface.DEFAULT;
            // "default", compared ignoring case, gives Typeface.DEFAULT. A path to a missing file
            // also falls back to DEFAULT without any error.
            if (!fontName.equalsIgnoreCase("default")) {
                if (new File(font).exists()) {
                    typeface = Typeface.createFromFile(new File(font));
                }
            }
            textSticker.setTypeface(typeface);
            Typeface createFromFile;
            // Bold and italic are reapplied on top of the new base face. A sticker with neither
            // keeps the plain face.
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
            // The stored font name is the string passed in, a file path or "default".
            textSticker.setFontName(fontName);
            textSticker.refresh();


            textSticker.refresh();
            // Rebuild the background in the saved background color
            if (highlightColor != 0) {
                Bitmap backgroundBitmap = Bitmap.createBitmap(
                        textSticker.N() + textSticker.getPaddingWidth() * 50 / 100,
                        textSticker.u() + textSticker.getPaddingHeight() * 50 / 100,
                        Bitmap.Config.ARGB_8888);
                backgroundBitmap.eraseColor(highlightColor);
                BitmapDrawable shapeDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                shapeDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(highlightColor);
                textSticker.X(shapeDrawable);
                textSticker.refresh();
            }

            // Shift the sticker so that alignment 3 keeps its right edge and alignment 2 its center
            if (textSticker.getAlignment() == 3) {
                float newWidth = oldWidth - textSticker.q();
                Matrix matrix = textSticker.E();
                matrix.postTranslate(newWidth, 0.0f);
                textSticker.g0(matrix);
            } else if (textSticker.getAlignment() == 2) {
                float newWidth = (oldWidth - textSticker.q()) / 2.0f;
                Matrix matrix = textSticker.E();
                matrix.postTranslate(newWidth, 0.0f);
                textSticker.g0(matrix);
            }

            textSticker.refresh();
            textSticker.refresh();

            binding.stickerView.U(textSticker);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setStickerOpacity(int alpha) {
        // This converts alpha 0..255 to a whole percent: 128 gives 50 and 255 gives 100.
        // currentSticker must not be null.
        int alphaPercent = (alpha * 100) / 255;
        binding.colorPanel.opacityValueText.setText(alphaPercent + "");
        currentSticker.V(alpha);
        binding.stickerView.U(currentSticker);
    }

    public final void toggleToolPanel() {
        if (binding.templatesLayout.getVisibility() == View.GONE) {

            // The panel must be visible before the slide-in animation starts, or the animation is
            // not seen.
            binding.templatesLayout.setVisibility(View.VISIBLE);
            binding.stickerView.f0(true);

            binding.templatesLayout.animate()
                    .translationX(binding.templatesLayout.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

            // Setting a click listener makes the panel clickable, so taps on it do not fall
            // through to the views behind.
            binding.templatesLayout.setOnClickListener(v -> doNothing(v));

        } else {
            binding.stickerView.f0(false);
            binding.templatesLayout.animate()
                    .translationX(-binding.templatesLayout.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            // The delay matches the 200 ms slide-out, so the panel is hidden only after it has
            // left the screen. Keep the two values equal.
            new Handler().postDelayed(() -> hideTopPanel(), 200);
        }
    }

    public Bitmap createPosterBitmap() {
        // The float size is truncated to whole pixels. A zero width or height makes createBitmap
        // throw, so the canvas size must be set first.
        Bitmap bitmap = Bitmap.createBitmap((int) canvasWidth, (int) canvasHeight, Bitmap.Config.ARGB_8888);
        // topBar is drawn at its own origin, and anything outside the bitmap size is clipped.
        binding.topBar.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void toggleBottomPanel() {
        clearStickerSelection();

        // colorManager must already have been set by showEditorFragment, or this refresh throws.
        if (binding.canvasFrame.getVisibility() == View.GONE) {
            colorManager.refresh(false, binding.stickerView, binding.canvasFrame);
            binding.canvasFrame.setVisibility(View.VISIBLE);

            binding.canvasFrame.animate()
                    .translationX(binding.canvasFrame.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

        } else {
            // The frame is kept visible while it slides out, and hideBottomPanel runs only after
            // the 200 ms animation.
            binding.canvasFrame.setVisibility(View.VISIBLE);
            binding.canvasFrame.animate()
                    .translationX(-binding.canvasFrame.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();

            new Handler().postDelayed(() -> hideBottomPanel(), 200);
        }
    }

    public final void showEditorFragment() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // colorManager is assigned before the commit, so it stays set even if the commit below
        // throws and is only logged.
        ft.g(R.id.lay_container, colorManager = EditorFragment.newInstance(binding.stickerView, binding.canvasFrame), "fragment");
        try {
            ft.q();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearStickerSelection2() {
        if (stickerView2 != null && !stickerView2.F()) {
            stickerView2.k0();
            stickerView2.invalidate();
        }
    }

}
