package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.compat.ColorHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.DensityUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageFileCreator;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BackgroundInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FrameStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.LayerData;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextLayer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AddTextPopupBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reporting.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.xiaopo.flying.sticker.StickerView;

import org.json.JSONObject;

public class CreatePosterActivity extends AppCompatActivity implements
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {

    public String imagePath;
    public TemplateInfo backgroundConfig;
    public File outputFile, outputFile2;

    public boolean isPosterSaved, isEditing;
    public float cropWidth, cropHeight;

    public CreatePosterBinding binding;


    public String currentFontName, backgroundPath;
    public HashMap<Integer, StickerView> stickerViewMap;
    public BackgroundInfo backgroundInfo;

    public String bgOption;


    public Bitmap backgroundBitmap;
    public Drawable backgroundDrawable;

    public final int minWidth;
    public final int defaultColor;
    public final int bottomMargin;
    public final int leftMargin;


    /**
     * Counts image layers restored through restoreSticker that completed.
     */
    public int activeMode;
    /**
     * scaleX and scaleY convert template units into sticker-view pixels, both for positions and
     * for sizes.
     */
    public float posterWidth, posterHeight, scaleX, scaleY;
    public FrameStyle adjustHelper;
    public AppUtils imageHelper;
    public Bitmap posterBitmap;
    public String exportFormat;
    public AddTextPopupBinding dialogBinding;
    public boolean comeFromDb;
    public int savedPosterId;


    // handling switch color back ground image /////////////
    public void restoreSticker(LayerData layerData, int index) {

        // Rebuilds one image layer as a DrawableSticker on the sticker view. Template geometry is
        // multiplied by scaleX and scaleY to get view pixels. Any exception drops the layer
        // silently. activeMode is only incremented when the method runs to the end, so an early
        // "|||" return or an exception leaves it unchanged.
        try {
            String outputDir = imageHelper.getDirectory(this, ".Stickers");
            String stickerFileName = URLUtil.guessFileName(layerData.getStickerImage(), null, null);
            outputFile = new File(outputDir, stickerFileName);
            // Layers restored from the database store an absolute file path rather than a URL, so
            // the guessed file name is not used.
            if (comeFromDb) {
                outputFile = new File(layerData.getStickerImage());
            }
            if (outputFile.exists()) {
                Bitmap decodedBitmap = decodeBitmapFromUri(Uri.fromFile(outputFile));
                try {
                    if (AppUtils.isWebpFile(outputFile)) {
                        FileOutputStream fileOutputStream = new FileOutputStream(stickerFileName);
                        decodedBitmap.compress(Bitmap.CompressFormat.WEBP, 80, fileOutputStream);
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().report();
                }
                Matrix matrix = new Matrix();
                // The postScale(1, 1) is an identity. Flips pivot on the bitmap centre, so the
                // mirrored bitmap keeps the same width and height.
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
                // Sizes are rounded while positions are truncated. For example, a template width
                // of 200 at scaleX 0.5 gives 100, then 101 for layers not loaded from the
                // database. A position of 203.4 at the same scale gives 101.
                int width = Math.round(layerData.getWidth() * scaleX);
                int height = Math.round(layerData.getHeight() * scaleY);

                if (!comeFromDb) {
                    width = width + 1;
                    height = height + 1;
                }

                int xPos = (int) (layerData.getXPos() * scaleX);
                int yPos = (int) (layerData.getYPos() * scaleY);

                // Per-background recolouring applies only to template layers (not ones from the
                // database) with colour option 1 and a background other than "bg_option_1". The
                // layer's bgOption is a JSON object keyed by the current bgOption. Its value can
                // take three forms. Text containing "#" is a colour, and a lone "#" keeps the
                // original pixels. "|||" drops the layer entirely. Anything else is parsed as a
                // TextLayer naming a replacement image with its own position and size. A missing
                // key or bad JSON is caught, and the layer is drawn unrecoloured.
                if (!comeFromDb) {
                    if (layerData.getColorOption() == 1) {

                        if (!bgOption.equalsIgnoreCase("bg_option_1")) {
                            try {
                                JSONObject jsonColorOptions = new JSONObject(layerData.getBgOption());
                                String colorOption = jsonColorOptions.getString(bgOption);
                                // if color is in # format
                                if (colorOption.contains("#")) {
                                    if (!colorOption.equals("#")) {
                                        origBitmap = imageHelper.tintBitmap(origBitmap, Color.parseColor(colorOption));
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
                                            // If the replacement file does not exist, the decoded
                                            // bitmap and the original position and size are kept.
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


                // bgDrawable1 always holds the bitmap before the type-based effects and is passed
                // as the original drawable. Type 1 tints with the layer colour, type 2 shifts the
                // hue, and type 3 tints and then shifts the hue. Any other type shows the bitmap
                // unchanged.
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

                // For saved posters the restored matrix already places the sticker, so the x and y
                // offsets are zeroed.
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

                // Only an islock value of exactly 1 locks the sticker; any other value leaves it
                // unlocked.
                if (layerData.getIslock() == 1) {
                    drawableSticker.setLocked(true);
                }
                drawableSticker.setId(AppUtils.stickerIdCounter++);
                binding.stickerView.k(drawableSticker);
            } else {

                // The sticker file is missing, so this layer is built from posterBitmap instead,
                // and only for backgrounds other than "bg_option_1". With "bg_option_1" no sticker
                // is added, but activeMode is still incremented. Tinting and hue changes here
                // reassign posterBitmap, so they carry over into later calls.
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
                    binding.stickerView.k(drawableSticker);
                }
            }
            activeMode++;
        } catch (Exception ignored) {

            ignored.printStackTrace();
        }
    }

    /**
     * Measures the screen and reads the launch flags. cropHeight subtracts 104dp from the full
     * display height. All three boolean extras default to false when absent.
     */
    public void readIntentAndScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        cropWidth = displayMetrics.widthPixels;
        cropHeight = displayMetrics.heightPixels - DensityUtils.dpToPx(104f);


        isEditing = getIntent().getBooleanExtra("isposter", false);
        comeFromDb = getIntent().getBooleanExtra("isComeFromDb", false);
        isPosterSaved = getIntent().getBooleanExtra("isSavePoster", false);
        // bgOption must already be non-null here when editing, because equalsIgnoreCase is called
        // on it. The template JSON is loaded only in editing mode; otherwise posterWidth,
        // posterHeight and backgroundConfig are left untouched.
        if (isEditing) {
            String backgroundInfoJson = imageHelper.loadJsonString(this, "poster");
            backgroundConfig = new JsonParser().fromJson(backgroundInfoJson, TemplateInfo.class);
            backgroundPath = getIntent().getStringExtra("posterId");
            // The "filepath" extra is stored in currentFontName and "posterId" in backgroundPath,
            // as the keys stand.
            currentFontName = getIntent().getStringExtra("filepath");
            imagePath = getIntent().getStringExtra("frameImage");

            adjustHelper = new FrameStyle();
            adjustHelper.setFrameImage(imagePath);

            backgroundInfo = backgroundConfig.getBackgroundInfo();
            posterWidth = backgroundConfig.getWidth();
            posterHeight = backgroundConfig.getHeight();


            // A background-specific size overrides the template size. The value has the form
            // "W*H", for example "1080*1350" gives a width of 1080 and a height of 1350. The
            // asterisk is escaped because split takes a regex. If the key is missing or the value
            // is malformed, the template size is kept.
            if (!bgOption.equalsIgnoreCase("bg_option_1")) {
                if (backgroundConfig.getBgOptionSize() != null) {
                    try {
                        JSONObject jsonColorOptions = new JSONObject(backgroundConfig.getBgOptionSize());
                        String colorOptionSize = jsonColorOptions.getString(bgOption);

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
     * Adds a new text sticker with default styling. All styling is set before updateLayout so the
     * layout is measured with the final text size, alignment and line count. The id comes from the
     * shared static counter, which is advanced on every use.
     */
    public void addTextSticker(String selectedText) {
        Drawable drawable = ColorHelper.getDrawable(this, R.drawable.sticker_transparent_background);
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
        textSticker.updateLayout();
        textSticker.updateLayout();

        binding.stickerView.l0();
        textSticker.updateLayout();
        textSticker.setId(AppUtils.stickerIdCounter++);
        binding.stickerView.h(textSticker, -1);
        binding.stickerView.Z(textSticker, binding.stickerView);
        refreshLayout();
    }

    /**
     * Sets the static posterSaved flag before leaving. finish() removes this editor so going back
     * from ImageSaveActivity does not return here.
     */
    public void showSavedAndFinish() {
        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        AppUtils.posterSaved = true;
        Intent intent = new Intent(this, ImageSaveActivity.class);
        intent.putExtra("myposterId", savedPosterId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSaveComplete() {
        showSavedAndFinish();
    }


    /**
     * A null sticker means new text and shows an empty field. A non-null sticker pre-fills its
     * text and relabels the dialog for updating. The dialog cannot be cancelled, so only the two
     * buttons close it.
     */
    public void showEditTextDialog(TextSticker textSticker) {

        Dialog dialogEditText;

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
        // An exportFormat of "png", in any case, writes a PNG; any other value writes a JPEG at
        // quality 100, and Android ignores the quality for PNG. Write failures are only printed,
        // and outputFile2 still points at the created file.
        outputFile2 = ImageFileCreator.createFile(exportFormat);

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile2);
            bitmap.compress(exportFormat.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
