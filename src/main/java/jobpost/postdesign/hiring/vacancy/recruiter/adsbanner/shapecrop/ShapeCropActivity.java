/*
 * Lets the user pick a shape mask and a fill, previews the fill clipped to that shape, and saves a
 * snapshot of the preview as a PNG whose file Uri becomes the activity result. The fill is solid
 * black, a swatch or picked color, a gradient image, or a pattern image from a category. onCreate
 * measures the shared sample bitmap and builds a thumbnail of it, initViews sizes the square
 * previews and wires every listener, and the shape, gradient and pattern lists come either from
 * cached JSON or from a network reply that arrives in onDataReceived. Shape, gradient and pattern
 * picks all go through loadShape, which reuses a file already in local storage or downloads it
 * first. selectionMode decides whether the loaded image replaces sourceBitmap (the mask) or
 * cropBitmap (the fill), and applyMask combines the two. imageBack and imageDone swap visibility,
 * and onSaveClicked reads which one is showing to choose how it saves.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shapecrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import jobpost.azeesoft.lib.colorpicker.ColorPickerDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.core.content.ContextCompat;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.CategoryAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ColorAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.GradientAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.PatternAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ShapeAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PatternListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityShapecropBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.DesignDataResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.AdCategory;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.DownloadListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.CenterLayoutManager;

import org.json.JSONObject;

/**
 * Implements ResponseListener so the network reply lands in onDataReceived, and PatternListener so
 * the CategoryAdapter built in onCategoryClicked, which receives this activity, can report taps on
 * pattern items through onPatternSelected.
 */
public class ShapeCropActivity extends AppCompatActivity implements ResponseListener, PatternListener {

    public ActivityShapecropBinding binding;


    public ColorAdapter colorAdapter;
    /**
     * Screen width in pixels, set in initViews; it is both the width and the height of the square
     * preview views and of every solid fill bitmap.
     */
    public int canvasSize;
    /**
     * The shape mask. It stays null until the first shape loads; applyMask then fails inside its
     * try and returns a blank transparent bitmap instead of a masked one.
     */
    public Bitmap sourceBitmap = null;
    /**
     * The fill image that the mask clips. It starts as a canvasSize square of black and is
     * replaced by solid colors, gradient images or pattern images.
     */
    public Bitmap cropBitmap;
    /**
     * Thumbnail of AppUtils.sampleBitmap, at most 100 pixels on a side, handed to ShapeAdapter in
     * populateAdapters.
     */
    public Bitmap scaledMaskBitmap;
    /**
     * Prefix put in front of every relative image path from the response to form download
     * addresses; it is also passed to each adapter.
     */
    public String baseDir;
    /**
     * Last solid color chosen from a swatch or from the color picker.
     */
    public int selectedColor = Color.WHITE;
    /**
     * Set to 0 by onShapeSelected and to 1 by onGradientSelected and onPatternSelected.
     * loadShapeImage reads it only after the file is ready, so the value at that moment decides
     * where the image goes.
     */
    public int selectionMode = 0; //0 for shapetype and 1 for texturetype

    public ShapeAdapter shapeAdapter;
    public GradientAdapter gradientAdapter;
    public CategoryAdapter categoryAdapter;
    public PatternAdapter patternAdapter;
    /**
     * Set by onCategoryClicked; its name is used as the file name prefix for that category's
     * pattern downloads.
     */
    public AdCategory selectedCategory;
    public DesignDataResponse responseData;
    /**
     * Written by loadShapeImage and read again inside its download callback, so it holds whichever
     * name was computed most recently.
     */
    public String downloadFileName;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShapecropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // On tablets the toolbar's root layout is hidden; on other devices a banner is loaded into
        // the toolbar.
        if (AppUtils.isTablet(this)) {
            binding.toolbar.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.toolbar.lnrAdview, binding.toolbar.txtAdload);
        }

        // Height over width of the shared sample bitmap. For example, 1080x1920 gives about 1.78,
        // so ratioChanged becomes true; the float is compared exactly, so only a perfectly square
        // bitmap gives false.
        float changeRatio = (AppUtils.sampleBitmap.getHeight() / (float) AppUtils.sampleBitmap.getWidth());
        if(changeRatio!=1) {
            AppUtils.ratioChanged = true;
        }else{
            AppUtils.ratioChanged = false;
        }
        // Built before initViews because populateAdapters, which can run during initViews when
        // cached data exists, passes this thumbnail to ShapeAdapter.
        scaledMaskBitmap = scaleToSquare(AppUtils.sampleBitmap);

        // The flag is only ever stored as "true" here; a square bitmap leaves any earlier stored
        // value untouched.
        if (AppUtils.ratioChanged) {
            AppUtils.saveString(this, "change_ratio", "true");
        }

        // Highlights the shape tab as the starting tab.
        updateTabColors(binding.textF, binding.imageSix);
        // Must be set before initViews, because populateAdapters may run synchronously inside it
        // and builds download paths from baseDir.
        baseDir = AppUtils.getAppDir(this);
        bindBackListener();
        initViews();
    }

    public void initViews() {
        // The display width becomes the side of every preview, so the previews are full-width
        // squares.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        canvasSize = displayMetrics.widthPixels;
        binding.cardPreview.getLayoutParams().width = canvasSize;
        binding.cardPreview.getLayoutParams().height = canvasSize;
        binding.cardPreview.requestLayout();
        binding.cardPreview.setCollageViewRatio(1.0f);
        binding.imagePreview.getLayoutParams().width = canvasSize;
        binding.imagePreview.getLayoutParams().height = canvasSize;
        binding.imagePreview.requestLayout();
        binding.imageDone.getLayoutParams().width = canvasSize;
        binding.imageDone.getLayoutParams().height = canvasSize;
        binding.imageDone.requestLayout();


        // The back icon closes the activity without setting a result.
        binding.imageOne.setOnClickListener(this::onBackClicked);
        binding.imageBack.getLayoutParams().width = canvasSize;
        binding.imageBack.getLayoutParams().height = canvasSize;
        binding.imageBack.requestLayout();

        // imageRotate opens the color picker, imageSeven closes the pattern item list, buttonRedo
        // resets to the black fill, and buttonUndo saves.
        binding.imageRotate.setOnClickListener(this::onColorPickerClicked);
        binding.imageSeven.setOnClickListener(this::onCloseCategoryClicked);
        binding.buttonRedo.setOnClickListener(this::onResetClicked);
        binding.buttonUndo.setOnClickListener(this::onSaveClicked);


        // The color swatches come from the rgbcolors.json asset, parsed into a ColorListResponse.
        String json = AppUtils.readAsset("rgbcolors.json", this);
        ColorListResponse colorResponse = new JsonParser().fromJson(json, ColorListResponse.class);
        ArrayList<ColorItem> colorList = colorResponse.getColors();

        // The first swatch stands for "no color" (black background)
        colorList.add(0, null);
        // The null entry inserted just above means adapter position 0 has no ColorItem;
        // onColorSwatchSelected handles position 0 without reading any color.
        CenterLayoutManager centerMng = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
        binding.recyclerD.setLayoutManager(centerMng);
        colorAdapter = new ColorAdapter(colorList);
        binding.recyclerD.setAdapter(colorAdapter);
        // colorResponse is passed along so the handler can read the chosen swatch's rgb string by
        // position.
        binding.recyclerD.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onColorSwatchSelected(colorResponse, view, position);
        }));


        // The initial fill is a black square, matching imageBack being the view shown at start.
        cropBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        cropBitmap.eraseColor(Color.BLACK);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Effects are applied only when the thumb is released, not while dragging. The
            // intensity is progress divided by 4, so 10 gives 2.5; the effect works on the
            // unmasked sample bitmap and is shown in imagePreview, behind the masked layers.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textA.setText(seekBar.getProgress() + "");
                float intensity = (float) seekBar.getProgress() / 4;
                Bitmap effectsBitmap = AppUtils.applyEffect(ShapeCropActivity.this, intensity, AppUtils.sampleBitmap);
                binding.imagePreview.setImageBitmap(effectsBitmap);
            }
        });
        // Each list gets its own manager because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time.
        CenterLayoutManager horizontalLayout = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
        CenterLayoutManager horizontalLayout2 = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
        CenterLayoutManager horizontalLayout3 = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
        CenterLayoutManager horizontalLayout4 = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
        binding.recyclerE.setLayoutManager(horizontalLayout);
        binding.recyclerA.setLayoutManager(horizontalLayout2);
        binding.recyclerB.setLayoutManager(horizontalLayout3);
        binding.recyclerC.setLayoutManager(horizontalLayout4);
        // recyclerA holds gradients, recyclerE shapes and recyclerC pattern categories. The
        // pattern items shown later in recyclerB report taps through the PatternListener instead
        // of a touch listener.
        binding.recyclerA.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onGradientSelected(view, position);
        }));
        // The plain sample bitmap sits under the masked layers until the effect slider changes it.
        binding.imagePreview.setImageBitmap(AppUtils.sampleBitmap);
        binding.recyclerE.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onShapeSelected(view, position);
        }));
        binding.recyclerC.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> {
            onCategoryClicked(view, position);
        }));
        binding.imageDone.setVisibility(View.GONE);
        binding.imageBack.setVisibility(View.VISIBLE);


        // The raw reply is cached under "shapeCropData". An empty value means nothing is cached
        // yet, so the network is asked; otherwise the cached JSON is parsed and no request is
        // made.
        String savedString = AppUtils.getSavedString(this, "shapeCropData");
        if (savedString.equalsIgnoreCase("")) {
            fetchConfig();
        } else {
            responseData = new JsonParser().fromJson(savedString, DesignDataResponse.class);
            populateAdapters();
        }


        // layoutBottom is the shape tab, layoutRatio the gradient tab, layoutFlip the pattern tab,
        // layoutTop the texture tab and layoutFree the color tab.
        binding.layoutBottom.setOnClickListener(this::onShapeTabClicked);
        binding.layoutRatio.setOnClickListener(this::onGradientTabClicked);
        binding.layoutFlip.setOnClickListener(this::onPatternTabClicked);
        binding.layoutTop.setOnClickListener(this::onTextureTabClicked);
        binding.layoutFree.setOnClickListener(this::onColorTabClicked);
    }

    /**
     * Hides the error view and shows progress, then asks for shape, gradient and pattern data in
     * one request with tag 1. The reply arrives later in onDataReceived; the catch only covers
     * failures raised while the request is being started.
     */
    public void fetchConfig() {
        binding.layoutError.layoutError.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("shapecrop", "1");
            params.put("colorgradient", "1");
            params.put("patterns", "1");
            ApiClient.request(this, this, "lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/", params, 1);
        } catch (Exception e) {
            binding.layoutError.layoutError.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * All downloads share the ".Shapes" storage folder. subDir is not a folder: loadShapeImage
     * uses it as a file name prefix.
     */
    public void loadShape(String path, String subDir) {
        String storageDir = AppUtils.getStorageDir(this, ".Shapes");
        loadShapeImage(path, storageDir, subDir);
    }

    /**
     * Each list gets an adapter only when it is non-empty. A null list throws, and the catch then
     * shows the error view.
     */
    public void populateAdapters() {
        try {
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutProgress.setVisibility(View.VISIBLE);
            if (responseData.getShapeCropData().size() > 0) {
                shapeAdapter = new ShapeAdapter(responseData.getShapeCropData(), scaledMaskBitmap, baseDir);
                binding.recyclerE.setAdapter(shapeAdapter);
                // The first shape is loaded at once, with selectionMode still 0, so the preview
                // starts with a mask and not with a null sourceBitmap.
                String url = baseDir + responseData.getShapeCropData().get(0).getImageUrl();
                loadShape(url, "");
            }
            if (responseData.getGradientData().size() > 0) {
                gradientAdapter = new GradientAdapter(responseData.getGradientData(), baseDir);
                binding.recyclerA.setAdapter(gradientAdapter);
            }
            if (responseData.getPatternData().size() > 0) {
                patternAdapter = new PatternAdapter(responseData.getPatternData(), baseDir);
                // recyclerC gets the pattern categories from PatternAdapter; the items of a
                // category go to recyclerB through CategoryAdapter in onCategoryClicked.
                binding.recyclerC.setAdapter(patternAdapter);
            }
        } catch (Exception e) {
            binding.layoutError.layoutError.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataReceived(JSONObject data, int tag) {
        try {
            if (data != null) {
                // The raw JSON is stored before parsing so the next launch reads it at startup
                // without a network request.
                AppUtils.saveString(this, "shapeCropData", data.toString());
                responseData = new JsonParser().fromJson(data.toString(), DesignDataResponse.class);
                populateAdapters();
            } else {
                binding.layoutError.layoutError.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.layoutError.layoutError.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Wired to the error layout's retry button by bindBackListener.
     */
    private void onRetryClicked(View view){
        fetchConfig();
    }

    public void loadShapeImage(String imageUrl, String outputPath, String suffix) {

        // The file name is everything after the last '/'. A non-empty suffix is joined with an
        // underscore, so "patterns/leaf.png" with suffix "Floral" becomes "Floral_leaf.png", which
        // keeps same-named files from different categories apart.
        downloadFileName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        if (!suffix.equalsIgnoreCase("")) {
            downloadFileName = suffix + "_" + downloadFileName;
        }
        File destinationFile = new File(outputPath, downloadFileName);
        // A file already on disk is decoded directly. Otherwise it is downloaded under the same
        // name, so the next request for it takes this branch.
        if (destinationFile.exists()) {
            try {
                Uri uri = Uri.fromFile(destinationFile);
                ParcelFileDescriptor parcelFd = getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFd.getFileDescriptor();


                // In shape mode the decoded image becomes the mask, and both previews are
                // refreshed so whichever one is visible shows the new shape over the current fill.
                if (selectionMode == 0) {
                    // shape selection
                    Bitmap selectedShape = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    sourceBitmap = selectedShape;
                    binding.imageBack.setImageBitmap(applyMask(cropBitmap, selectedShape));
                    binding.imageDone.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
                } else {
                    binding.imageBack.setVisibility(View.GONE);
                    binding.imageDone.setVisibility(View.VISIBLE);
                    cropBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    Bitmap combinedBitmapResult = applyMask(cropBitmap, sourceBitmap);
                    binding.imageDone.setImageBitmap(combinedBitmapResult);
                }
                parcelFd.close();

            } catch (Exception e) {
                // Any failure in reading or decoding ends in a toast, and the previews keep their
                // previous images.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
            }
        } else {

            // Blocks the screen with a loading dialog until the download reports an error or
            // completion.
            LoadingDialog.show(this, "Downloading Resource...", false);

            AdsInitializer.download(imageUrl, outputPath, downloadFileName)
                    .build()
                    .setListener(new DownloadListener() {
                        @Override
                        public void onError(DownloadException e) {
                            // The dialog is dismissed inside its own try so a failure there still
                            // lets the toast show.
                            try {
                                if (LoadingDialog.isShowing()) {
                                    LoadingDialog.dismiss();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onComplete() {
                            try {
                                if (LoadingDialog.isShowing()) {
                                    LoadingDialog.dismiss();
                                }
                                // Reopens the file by the name held in downloadFileName, decodes
                                // it and closes the descriptor before using the bitmap.
                                File shape = new File(outputPath, downloadFileName);
                                try {
                                    Uri uri = Uri.fromFile(shape);

                                    ParcelFileDescriptor parcelFd = getContentResolver().openFileDescriptor(uri, "r");
                                    FileDescriptor fileDescriptor = parcelFd.getFileDescriptor();

                                    Bitmap combinedBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                                    parcelFd.close();

                                    // Same routing as in the cached branch: mode 0 updates the
                                    // mask, and any other value updates the fill and switches to
                                    // imageDone.
                                    if (selectionMode == 0) {
                                        // shape selection
                                        sourceBitmap = combinedBitmap;
                                        binding.imageBack.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
                                        binding.imageDone.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
                                    } else {
                                        cropBitmap = combinedBitmap;
                                        binding.imageBack.setVisibility(View.GONE);
                                        binding.imageDone.setVisibility(View.VISIBLE);
                                        binding.imageDone.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Only the retry button of the error layout is wired here.
     */
    public void bindBackListener() {
        binding.layoutError.retryButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void onPatternSelected(String imagePath, int position) {
        selectionMode = 1;
        binding.recyclerB.smoothScrollToPosition(position);
        try {
            gradientAdapter.selectedIndex = -1;
            gradientAdapter.notifyDataSetChanged();
            colorAdapter.setSelected(-1);

        }catch (Exception e){
            e.printStackTrace();
        }
        // The category name becomes the file name prefix, so patterns are cached per category.
        loadShape(baseDir + imagePath, selectedCategory.getName());
    }

    // Keeps only the parts of the original image that the mask covers
    public final Bitmap applyMask(Bitmap originalImage, Bitmap mask) {
        Bitmap bitmapImage = null;
        if (originalImage != null) {
            try {
                int width = originalImage.getWidth();
                int height = originalImage.getHeight();

                // The result has the original's size, and the mask is stretched to match. For
                // example, a 100x56 mask drawn over a 1080x1080 fill becomes 1080x1080.
                bitmapImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mask = Bitmap.createScaledBitmap(mask, width, height, true);

                Canvas c = new Canvas(bitmapImage);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the pixels already drawn (the original) only where the mask is
                // opaque, weighted by the mask's alpha; the mask's own colors never appear. It
                // returns null only when originalImage is null; a null mask throws in
                // createScaledBitmap, is caught, and the blank bitmap is returned.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                c.drawBitmap(originalImage, 0, 0, null);
                c.drawBitmap(mask, 0, 0, paint);

                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmapImage;
    }

    // Removes the shape area from the given image, leaving the rest
    public Bitmap cutOutMask(@NonNull Bitmap originalBitmap, Bitmap cutOut) {

        // The result is always 720x720, whatever the input sizes. The first argument only supplies
        // the shape and is stretched to that size. cutOut is drawn unscaled at the top-left
        // corner, so the caller gives it at 720x720.
        Bitmap mask = Bitmap.createScaledBitmap(originalBitmap, 720, 720, true);

        Bitmap result = Bitmap.createBitmap(
                mask.getWidth(),
                mask.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT clears the pixels already drawn wherever the mask is opaque, so an opaque star
        // mask leaves a transparent star-shaped hole in the snapshot.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // The snapshot must be drawn first, as the destination, because the transfer mode only
        // applies to the bitmap drawn after it.
        canvas.drawBitmap(cutOut, 0f, 0f, null);
        canvas.drawBitmap(mask, 0f, 0f, paint);
        paint.setXfermode(null);
        return result;
    }

    /**
     * Opens the color picker with its opacity bar hidden and black as the starting color; the
     * chosen color arrives in onColorPicked.
     */
    public void showColorPicker() {
        final ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(this);
        colorPickerDialog.hideOpacityBar();
        colorPickerDialog.setLastColor(Color.BLACK);
        colorPickerDialog.setOnColorPickedListener(this::onColorPicked);
        colorPickerDialog.show();
    }

    /**
     * Builds a new canvasSize fill of the picked color and shows it masked on imageDone. It
     * changes neither selectionMode nor the swatch highlight.
     */
    private void onColorPicked(int color, String hexVal) {

        binding.imageBack.setVisibility(View.GONE);
        binding.imageDone.setVisibility(View.VISIBLE);
        cropBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        cropBitmap.eraseColor(color);
        selectedColor = color;
        binding.imageDone.setImageBitmap(applyMask(cropBitmap, sourceBitmap));

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The position indexes getPatternData because recyclerC's adapter was built from that list.
     * The category list is swapped for that category's item list in recyclerB, and imageSeven
     * appears to close it again.
     */
    private void onCategoryClicked(View view, int position) {
        selectedCategory = responseData.getPatternData().get(position);
        binding.recyclerC.setVisibility(View.GONE);
        binding.recyclerB.setVisibility(View.VISIBLE);
        binding.imageSeven.setVisibility(View.VISIBLE);
        binding.recyclerB.removeAllViews();
        categoryAdapter = new CategoryAdapter(selectedCategory.getCategoryList(), this, baseDir);
        binding.recyclerB.setAdapter(categoryAdapter);
    }

    /**
     * selectionMode is set to 0 before loading so the downloaded image becomes the mask; the
     * current fill stays in place.
     */
    private void onShapeSelected(View view, int position) {

        selectionMode = 0;
        binding.recyclerE.smoothScrollToPosition(position);
        String imgUrl = responseData.getShapeCropData().get(position).getImageUrl();
        loadShape(baseDir + imgUrl, "");
        shapeAdapter.selectedIndex = position;
        shapeAdapter.notifyDataSetChanged();
    }

    /**
     * selectionMode is set to 1 before loading so the gradient image becomes the fill, and the
     * swatch highlight is cleared.
     */
    private void onGradientSelected(View view, int position) {

        selectionMode = 1;
        binding.recyclerA.smoothScrollToPosition(position);
        String imgUrl = responseData.getGradientData().get(position).getImageUrl();
        loadShape(baseDir + imgUrl, "");
        try {
            colorAdapter.setSelected(-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        gradientAdapter.selectedIndex = position;
        gradientAdapter.notifyDataSetChanged();
    }

    /**
     * Clears any gradient highlight, since a swatch replaces the fill.
     */
    private void onColorSwatchSelected(ColorListResponse colorResponse, View view, int position) {

        binding.recyclerD.smoothScrollToPosition(position);
        try {
            gradientAdapter.selectedIndex = -1;
            gradientAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
        colorAdapter.setSelected(position);
        // Position 0 is the null "no color" entry: it restores the black fill and shows imageBack,
        // the state in which saving cuts the shape out.
        if (position == 0) {
            cropBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
            cropBitmap.eraseColor(Color.BLACK);
            binding.imageDone.setVisibility(View.GONE);
            binding.imageBack.setVisibility(View.VISIBLE);
            binding.imageBack.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
        } else {
            // Other positions parse the swatch's rgb string with Color.parseColor, which accepts
            // forms such as #RRGGBB and throws on anything it cannot parse.
            String colorHex = colorResponse.getColors().get(position).getRgb();
            selectedColor = Color.parseColor(colorHex);
            binding.imageBack.setVisibility(View.GONE);
            binding.imageDone.setVisibility(View.VISIBLE);
            cropBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
            cropBitmap.eraseColor(selectedColor);
            binding.imageDone.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
        }
    }

    /**
     * Each tab handler hides the other tabs' containers, shows its own, and then highlights its
     * label and icon.
     */
    private void onShapeTabClicked(View view) {
        binding.layoutB.setVisibility(View.GONE);
        binding.layoutE.setVisibility(View.GONE);
        binding.layoutA.setVisibility(View.GONE);
        binding.recyclerE.setVisibility(View.VISIBLE);
        binding.recyclerA.setVisibility(View.GONE);
        updateTabColors(binding.textF, binding.imageSix);
    }

    private void onGradientTabClicked(View view) {
        binding.layoutB.setVisibility(View.GONE);
        binding.layoutA.setVisibility(View.GONE);
        binding.recyclerE.setVisibility(View.GONE);
        binding.recyclerA.setVisibility(View.GONE);
        binding.layoutE.setVisibility(View.VISIBLE);
        updateTabColors(binding.textD, binding.imageTwo);
    }

    /**
     * The pattern tab always reopens the category list and hides any open item list and its close
     * icon.
     */
    private void onPatternTabClicked(View view) {
        binding.layoutB.setVisibility(View.VISIBLE);
        binding.recyclerC.setVisibility(View.VISIBLE);
        binding.recyclerB.setVisibility(View.GONE);
        binding.imageSeven.setVisibility(View.GONE);
        binding.layoutE.setVisibility(View.GONE);
        binding.layoutA.setVisibility(View.GONE);
        binding.recyclerE.setVisibility(View.GONE);
        binding.recyclerA.setVisibility(View.GONE);
        updateTabColors(binding.textB, binding.imageFour);
    }

    private void onTextureTabClicked(View view) {
        binding.layoutB.setVisibility(View.GONE);
        binding.layoutE.setVisibility(View.GONE);
        binding.recyclerE.setVisibility(View.GONE);
        binding.layoutA.setVisibility(View.VISIBLE);
        binding.recyclerA.setVisibility(View.GONE);
        updateTabColors(binding.textC, binding.imageThree);
    }

    /**
     * The color tab shows recyclerA, the list that holds the gradient adapter.
     */
    private void onColorTabClicked(View view) {
        binding.layoutB.setVisibility(View.GONE);
        binding.layoutA.setVisibility(View.GONE);
        binding.recyclerE.setVisibility(View.GONE);
        binding.recyclerA.setVisibility(View.VISIBLE);
        binding.layoutE.setVisibility(View.GONE);
        updateTabColors(binding.textE, binding.imageFive);
    }

    private void onColorPickerClicked(View view) {
        showColorPicker();
    }

    /**
     * Every tab label and icon is first set to grey, then the given pair is tinted black. The
     * local selectedColor hides the field of the same name, so the field is not changed.
     */
    public void updateTabColors(TextView selected, AppCompatImageView imageView) {
        int nonSelected = ContextCompat.getColor(this, R.color.grey_500);
        int selectedColor = ContextCompat.getColor(this, R.color.black);
        binding.textF.setTextColor(nonSelected);
        binding.textB.setTextColor(nonSelected);
        binding.textD.setTextColor(nonSelected);
        binding.textC.setTextColor(nonSelected);
        binding.textE.setTextColor(nonSelected);
        binding.imageSix.setColorFilter(nonSelected, PorterDuff.Mode.SRC_IN);
        binding.imageFour.setColorFilter(nonSelected, PorterDuff.Mode.SRC_IN);
        binding.imageTwo.setColorFilter(nonSelected, PorterDuff.Mode.SRC_IN);
        binding.imageThree.setColorFilter(nonSelected, PorterDuff.Mode.SRC_IN);
        binding.imageFive.setColorFilter(nonSelected, PorterDuff.Mode.SRC_IN);

        selected.setTextColor(selectedColor);
        imageView.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Goes back from a category's item list to the category list.
     */
    private void onCloseCategoryClicked(View view) {
        binding.recyclerC.setVisibility(View.VISIBLE);
        binding.recyclerB.setVisibility(View.GONE);
        binding.imageSeven.setVisibility(View.GONE);
    }

    /**
     * Restores the black fill on imageBack, keeping the current mask, and clears the gradient
     * highlight; it is the same state the first swatch gives.
     */
    private void onResetClicked(View view) {
        try {
            gradientAdapter.selectedIndex = -1;
            gradientAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
        cropBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        cropBitmap.eraseColor(Color.BLACK);
        binding.imageDone.setVisibility(View.GONE);
        binding.imageBack.setVisibility(View.VISIBLE);
        binding.imageBack.setImageBitmap(applyMask(cropBitmap, sourceBitmap));
    }


    private void onSaveClicked(View view) {
        try {
            // The old drawing cache is destroyed first so the snapshot reflects the current
            // preview and not an earlier one.
            binding.cardPreview.destroyDrawingCache();
            binding.cardPreview.setDrawingCacheEnabled(true);
            binding.cardPreview.buildDrawingCache();
            binding.cardPreview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bitmapResult = binding.cardPreview.getDrawingCache();

            // imageBack is visible at start and after the reset button or the first swatch, which
            // are the black fill states. In those states the shape area is cut out of the snapshot
            // instead of saving it whole, and the saved image is 720x720 rather than screen width:
            // the snapshot is scaled to the 720x720 of cutOutMask.
            if (binding.imageBack.getVisibility() == View.VISIBLE) {

                Bitmap scaledBack = Bitmap.createScaledBitmap(bitmapResult, 720, 720, true);
                bitmapResult = cutOutMask(sourceBitmap, scaledBack);
            }

            // Copied into locals because the lambda needs effectively final variables, and
            // bitmapResult may have been reassigned above.
            ShapeCropActivity activity = this;
            Bitmap newbitmap = bitmapResult;
            // Saving runs only after the ad flow finishes. On success the file Uri is returned
            // with RESULT_OK and the activity closes; a null path shows a toast and the activity
            // stays open.
            AdsHelper.runAfterAd(this, ()->{
                String outputDir = AppUtils.getStorageDir(activity, ".Create");
                String filePath = saveBitmapToFile(newbitmap, new File(outputDir));
                if (filePath == null) {
                    Toast.makeText(activity, "Please try again", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent();
                Uri uri = Uri.fromFile(new File(filePath));
                intent.setData(uri);
                setResult(RESULT_OK, intent);
                finish();
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please try again", Toast.LENGTH_LONG).show();
        }
    }


    public final String saveBitmapToFile(Bitmap finalBitmap, File mediaStorageDir) {
        // The file name is 16 random characters with no extension. Null is returned when writing
        // fails. PNG is lossless, so the quality value of 100 has no effect.
        File file = new File(mediaStorageDir, AppUtils.generateRandomName(16));
        String imagePath = file.getAbsolutePath();
        try {
            // The stream is closed whether or not compression succeeds, and then a false result
            // from compress turns into null.
            FileOutputStream os = new FileOutputStream(file);
            boolean written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
            if (!written) {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return imagePath;
    }


    // Scales the bitmap to fit a 100x100 box, keeping its aspect ratio
    public final Bitmap scaleToSquare(Bitmap originalBitmap) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();
        // Width over height, checked against the box ratio of 1. A 1080x1920 bitmap gives 0.5625,
        // which is below 1, so the result is 56x100; a 1920x1080 bitmap gives about 1.78, so it
        // takes the else branch and becomes 100x56.
        float aspectRatio = (float) originalWidth / originalHeight;

        float ratio = (float) 100 / 100;
        int newWidth, newHeight;
        if (ratio > aspectRatio) {
            newWidth = (int) (100 * aspectRatio);
            newHeight = 100;
        } else {
            newWidth = 100;
            newHeight = (int) (100 / aspectRatio);
        }

        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
    }

}
