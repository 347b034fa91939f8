package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ColorAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ColorPickerAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.OverlayAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.RecyclerItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.UriPathResolver;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.StickerItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextLayer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.imageeditor.EditedImage;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.json.JsonMapper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.logging.CrashLogger;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePicker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePickerCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.ImageSticker;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.b;

import org.json.JSONObject;

public class CreatePosterActivity extends AppCompatActivity implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {

    public OverlayAdapter overlayAdapter;
    public AppUtils imageHelper;
    public Drawable backgroundDrawable;
    public String imagePath;
    public StickerView stickerView;
    public StickerItem currentLayer;
    public StickerView stickerView2;
    public CreatePosterBinding binding;
    public ColorListResponse colorPalette;
    public b currentSticker;
    public float cropHeight;
    public float cropWidth;
    public float canvasWidth;
    public float canvasHeight;
    public ColorPickerAdapter colorAdapter;
    public boolean isExportInProgress;
    public final int minWidth = 1016;
    public final int bottomMargin = 1017;
    public final int leftMargin = 1010;
    public final int defaultColor = 1011;
    public final int padding = 1012;
    public final int requestPickCrop = 1013;
    public int currentOrientation = 1308;
    public float scaleY = 1.0f;
    public float scaleX = 1.0f;
    public boolean editing = false;
    public String currentFontName = "";
    public int selectedIndex = 0;
    public boolean isImageLoaded = false;
    public boolean isDraft = false;
    public boolean hasBackground = false;
    public boolean isTextMode = false;
    public boolean isSaved = false;
    public String selectedCategory = "";
    public String selectedTitle = "";
    public ArrayList<String> colorHexes = new ArrayList<>();
    public float fontSize = 50;
    public float letterSpacing = 50;
    public String exportFormat = "jpg";
    public String exportSize = "small";
    public boolean isColorMode = false;
    public int alignmentMode = 1020;
    public boolean isChanged = false;
    public boolean isColorPickerOpen = false;
    public float posterWidth = 0, posterHeight = 0;
    public HashMap<Integer, StickerItem> layerMap = new HashMap<>();
    public HashMap<Integer, StickerView> stickerViewMap = new HashMap<>();
    public int stickerIndex = 0;
    public String bgOption = "bg_option_1";
    public ArrayList<String> imagePaths = new ArrayList<>();
    public boolean isLoading = false;
    public int pendingRequestCode = 0;
    public boolean isFirstLoad = false;

    /**
     * Builds an image sticker from the layer's file path, sizes and places it with the current
     * scales, and adds it to targetView with the given z-index.
     */
    public void addStickerFromImage(StickerItem layer, int zIndex, StickerView targetView) {


        try {
            File file = new File(layer.getImageStickerImage());
            Uri stickerUri = Uri.fromFile(file);


            Bitmap bitmap = decodeBitmapFromUri(stickerUri);


            try {


                if (AppUtils.isCompressible(file)) {

                    FileOutputStream fos = new FileOutputStream(currentFontName);
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, fos);
                }
            } catch (Exception e) {
                CrashLogger.getInstance().log();
            }


            // The +1 keeps a tiny layer from truncating to zero. Example: width 200 at scaleX
            // 0.741 gives 148.2, then 149, and the sticker below is built 150 wide.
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
                        TextLayer textLayer = new JsonMapper().fromJson(string, TextLayer.class);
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
                    stickerView.R(stickerView.getCurrentSticker());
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
            ImageSticker drawableSticker = new ImageSticker(bitmapDrawable, stickerWidth + 1, stickerHeight + 1);


            drawableSticker.setTranslateX(0.0f);
            drawableSticker.setTranslateY(1.0f);
            drawableSticker.setColorOption(layer.getColor_option());
            drawableSticker.setBgOption(layer.getBgOption());
            drawableSticker.setRotation(0f);
            drawableSticker.setAlpha(0f);
            drawableSticker.setPosX(layerX);
            drawableSticker.setPosY(layerY);
            drawableSticker.setZIndex(zIndex);
            drawableSticker.setImagePath(layer.getImageStickerImage());

            // If hiding the first child throws, for example when there is none, the catch repeats
            // the add. The sticker is therefore added either way.
            try {
                targetView.getChildAt(0).setVisibility(View.GONE);
                // AppUtils.isReplace is a static flag shared across screens, so its value at call
                // time picks between the two add paths.
                if (AppUtils.isReplace) {
                    targetView.setReplace(true);
                    targetView.i(drawableSticker, 2, -1);

                } else {
                    targetView.k(drawableSticker);
                }
                // During export the new sticker is not selected or redrawn, and no draft is saved.
                if (!isExportInProgress) {
                    targetView.setCurrentSticker(drawableSticker);
                    targetView.invalidate();
                }


            } catch (Exception e) {

                if (AppUtils.isReplace) {
                    targetView.setReplace(true);
                    targetView.i(drawableSticker, 2, -1);
                } else {
                    targetView.k(drawableSticker);
                }

                if (!isExportInProgress) {
                    targetView.setCurrentSticker(drawableSticker);
                    targetView.invalidate();
                }
            }


            if (!isExportInProgress)
                saveDraft();

            // The export flag covers a single add and is cleared here. An exception thrown earlier
            // skips this line and leaves the flag set.
            isExportInProgress = false;

        } catch (Exception e) {


            e.printStackTrace();
        }


    }

    public void fitCanvasToAspect() {
        // posterWidth and posterHeight start at 0, so they must be set before this runs, or the
        // ratios become NaN or infinite. Example: poster 1080x1350 (0.8) in a 1000x1000 canvas
        // (1.0) keeps the height and narrows the width to 800, so both scales come to about 0.741.
        float desiredRatio = posterWidth / posterHeight;
        float viewportRatio = canvasWidth / canvasHeight;

        // The side that would overflow is shrunk and the other kept, so the preview fits inside
        // the canvas without distortion. The int cast truncates the shrunk side.
        if (desiredRatio >= viewportRatio) {
            canvasHeight = (int) (canvasWidth / desiredRatio);
        } else {
            canvasWidth = (int) (canvasHeight * desiredRatio);
        }

        // Every layer position and size from poster units is multiplied by these scales when
        // stickers are placed.
        scaleX = canvasWidth / posterWidth;
        scaleY = canvasHeight / posterHeight;

        binding.previewFrame.getLayoutParams().width = (int) canvasWidth;
        binding.previewFrame.getLayoutParams().height = (int) canvasHeight;
        binding.previewFrame.invalidate();
        binding.previewFrame.requestLayout();

        // The listener removes itself on first layout, so it runs once. It then reads the measured
        // size, which may differ from the requested one, before the overlay is applied.
        ViewTreeObserver observer = binding.previewFrame.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.previewFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    canvasWidth = binding.previewFrame.getWidth();
                    canvasHeight = binding.previewFrame.getHeight();
                    applyOverlayTemplate();
                }
            });
        }
    }

    public void applyPosterColor(String colorHex) {
        try {
            binding.posterImage.setColor(colorHex);
            // Color.parseColor rejects a malformed hex string. The catch lets the progress bar
            // still hide and the colour panels still fill.
            binding.posterImage.setBackgroundColor(Color.parseColor(colorHex));
            fitViewsToRatio();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.progressBar.setVisibility(View.GONE);
        ColorPickerAdapter adapter = colorAdapter = new ColorPickerAdapter(colorHexes, this::applyFont);
        binding.colorPanel.colorRecycler.setAdapter(adapter);
        // colorPalette must already be loaded, since its colours fill the palette list.
        binding.colorPanel.paletteRecycler.setAdapter(new ColorAdapter(colorPalette.getColors()));
    }

    public void refreshStickerSelection() {
        StickerView selectedView = stickerView2;
        if (selectedView != null && !selectedView.F()) {
            stickerView2.C();
            stickerView2.invalidate();
        }
    }

    /**
     * Icons follow the sticker view's undo and redo state. Every refresh also saves a draft, and a
     * failed save is only printed.
     */
    public void updateUndoRedoButtons() {
        AppCompatImageView undoButton;
        int undoIcon;
        if (binding.stickerView.G()) {
            undoButton = binding.undoButton;
            undoIcon = R.drawable.ic_editor_undo_arrow;
        } else {
            undoButton = binding.undoButton;
            undoIcon = R.drawable.ic_editor_undo_arrow_disable;
        }
        undoButton.setImageResource(undoIcon);
        AppCompatImageView redoButton;
        int redoIcon;
        if (binding.stickerView.d()) {
            redoButton = binding.redoButton;
            redoIcon = R.drawable.ic_editor_redo_arrow;
        } else {
            redoButton = binding.redoButton;
            redoIcon = R.drawable.ic_editor_redo_arrow_disable;
        }
        redoButton.setImageResource(redoIcon);
        try {
            saveDraft();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupOverlayTabs() {
        overlayAdapter = new OverlayAdapter();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the overlay tabs scroll sideways.
        binding.stickerToolbar.optionsRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.stickerToolbar.optionsRecycler.setHasFixedSize(true);
        binding.stickerToolbar.optionsRecycler.setAdapter(overlayAdapter);
        binding.stickerToolbar.optionsRecycler.s(new RecyclerItemClickListener(this,
                (view, position) -> onOverlayTabSelected(view, position)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED is 0, so only completed results that carry data reach this block. The
        // background-colour check further down runs for every result.
        if (resultCode != 0 && data != null) {
            // 69 is the request code UCrop uses for the crop started from the picker callback
            // below.
            if (requestCode == 69) {
                currentLayer.setImageStickerImage(UriPathResolver.getPath(this, UCrop.getOutput(data)));
                addStickerFromImage(currentLayer, currentLayer.getId(), stickerView);
            } else if (requestCode == 77) {
                currentLayer.setImageStickerImage(EditedImage.outputPath);
                addStickerFromImage(currentLayer, currentLayer.getId(), stickerView);
            } else if (requestCode == 6900 || requestCode == 1016 || requestCode == 1011) {
                // 1011 is handled the same way as a picked sticker image
                if (isColorMode) {
                    replaceStickerImageFromUri(data.getData());
                } else {
                    addImageStickerFromUri(data.getData());
                }
            } else if (requestCode == 1017) {
                binding.stickerView.Z(currentSticker, stickerView2);
                Uri uri = data.getData();
                Bitmap bitmap = decodeBitmapFromUri(uri);
                String localFilePathString = UriPathResolver.getPath(this, data.getData());

                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                backgroundDrawable = drawable;
                currentSticker.X(drawable);
                ImageSticker imageSticker = (ImageSticker) currentSticker;
                imageSticker.setImagePath(localFilePathString);
                imageSticker.setLinkedSticker(imageSticker);
                stickerView2.U(imageSticker);

                refreshLayout();
            } else if (requestCode == 1010) {
                setBackgroundFromUri(data.getData());
            } else if (requestCode == 1012) {
                // isColorPickerOpen is set only while this result is handled and is cleared at the
                // end of the method.
                isColorPickerOpen = true;
                try {
                    applyStickerOption(AppUtils.bgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1013) {
                isColorPickerOpen = true;
                // A fresh background colour always starts fully opaque: progress 255 is shown as
                // "100".
                binding.colorPanel.opacitySeekBar.setProgress(255);
                binding.colorPanel.opacityText.setText("100");
                binding.stickerView.Z(currentSticker, stickerView2);
                refreshLayout();
                applyBackgroundColor(AppUtils.bgColor, 255);
            }

            // Every result is also passed to the image picker. Its callback branches on
            // pendingRequestCode, not on requestCode.
            ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickerCallback() {
                @Override
                public void onError(Exception e, ImagePicker.PickerSource source, int type) {
                }

                @Override
                public void onImagesPicked(List<File> imageFiles, ImagePicker.PickerSource source, int type) {

                    try {
                        Uri croppedUri = Uri.fromFile(imageFiles.get(0));
                        int requestedCode = pendingRequestCode;
                        // currentOrientation (1308) marks a pick that goes on to cropping. The
                        // crop aspect follows the layer's size, overridden per background option
                        // as in addStickerFromImage.
                        if (requestedCode == currentOrientation) {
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
                                        TextLayer textLayer = new JsonMapper().fromJson(string, TextLayer.class);
                                        if (textLayer != null) {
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
                                AppUtils.cropStickerX = currentSticker.q();
                                AppUtils.cropStickerY = currentSticker.n();
                                AppUtils.isCropEnabled = false;
                                AppUtils.isCroppingImage = true;

                                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                                intent.setData(croppedUri);
                                startActivityIfNeeded(intent, 6900);


                            } else {

                                loadUriIntoPoster(CreatePosterActivity.this, croppedUri);
                            }


                        }
                        // The pending code is cleared after one use so a later picker result does
                        // not repeat the same branch.
                        pendingRequestCode = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // The flag is consumed here so the colour is applied once. The mask drops alpha before
        // formatting. Example: 0xFF3366CC becomes "#3366CC".
        if (AppUtils.hasBgColorChanged) {
            AppUtils.hasBgColorChanged = false;
            binding.posterImage.setImageBitmap(null);
            binding.posterImage.setBackgroundColor(AppUtils.bgColor);
            binding.posterImage.setColor(String.format("#%06X", Integer.valueOf(0xFFFFFF & AppUtils.bgColor)));
            binding.stickerView.Y(binding.posterImage, binding.header.alphaSeekBar.getProgress());
            refreshLayout();
        }


        isColorPickerOpen = false;
    }

    @Override
    public void onBackPressed() {
        try {
            binding.overlayLayout.setVisibility(View.GONE);

            boolean isSticker = binding.colorPanel.colorPickerView.getVisibility() == View.VISIBLE ||
                    binding.panel.optionsLayout.getVisibility() == View.VISIBLE ||
                    binding.header.controlsLayout.getVisibility() == View.VISIBLE ||
                    binding.stickerToolbar.toolbarLayout.getVisibility() == View.VISIBLE;


            // If any of these four panels is visible, all are hidden together and the main menu is
            // shown again.
            if (isSticker) {

                if (stickerView2 != null) {
                    stickerView2.e0();
                    stickerView2.f0(true);
                }

                binding.panel.optionsLayout.setVisibility(View.GONE);
                binding.colorPanel.colorPickerView.setVisibility(View.GONE);
                binding.header.controlsLayout.setVisibility(View.GONE);
                binding.stickerToolbar.toolbarLayout.setVisibility(View.GONE);
                binding.bottomBar.menuLayout.setVisibility(View.VISIBLE);


                if (stickerView2 != null)
                    stickerView2.f0(false);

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
}
