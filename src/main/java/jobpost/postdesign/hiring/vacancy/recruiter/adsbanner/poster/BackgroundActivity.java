/*
 * Lets the user pick a poster background from server-supplied category tabs, the gallery or a
 * solid colour, then hands the result on. Categories come from the cached "bgCategory" preference
 * or from an ApiClient request answered in onBgCategoryResponse, and are shown after a short delay
 * on a helper thread. A chosen image is downloaded, cropped (request 1032), passed to
 * onImageUriSelected, then shown an ad before returnImageOrStartPoster. A colour goes through
 * createPosterWithColor. The extras read in onCreate (IsStart, isreplace, width, height) decide
 * whether the flow opens CreatePosterActivity or returns a URI to the caller.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import jobpost.azeesoft.lib.colorpicker.ColorPickerDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.BgCategoryAdapter;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.BatchDownloader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityBackgroundBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePicker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePickerCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

import org.json.JSONObject;

public class BackgroundActivity extends AppCompatActivity implements ResponseListener, PosterCallback {

    /**
     * Set by onImageUriSelected just before the ad, and read afterwards by
     * returnImageOrStartPoster through the onCreateRequested callback.
     */
    public Uri imageUri;
    /**
     * Filled from the IsStart and isreplace extras in onCreate; isStart is checked first
     * everywhere, so it wins when both are true.
     */
    public boolean isStart;
    public boolean isReplace;
    /**
     * Target size from the width and height extras, defaulting to 1500 by 2166; it drives the crop
     * size and the solid-colour bitmap.
     */
    public float imageWidth;
    public float imageHeight;
    public ActivityBackgroundBinding binding;
    public CategoryResponse bgCategoryData;
    /**
     * Last URL passed to downloadImage; a repeat of the same URL is ignored until onActivityResult
     * resets this to empty.
     */
    public String currentImageUrl = "";

    /**
     * Download callback: turns the saved path into a file URI and sends it to the crop screen.
     */
    private void openImageFile(String filePath) {
        File imageFile = new File(filePath);
        cropImage(Uri.fromFile(imageFile));
    }

    private void onColorPicked(int color, String hexColor) {
        createPosterWithColor(color);
    }

    private void onPickImageClicked(View view) {
        showImageSourceDialog();
    }

    private void onColorClicked(View view) {
        showColorPicker();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Opens the gallery with request code 100; the picked files come back through
     * ImagePicker.handleResult in onActivityResult.
     */
    private void openGalleryPicker(int requestCode) {
        ImagePicker.openGallery(this, 100);
    }

    /**
     * Inserts two local tabs, "Search" at index 0 and "Gradient" at index 1, ahead of the server
     * categories, which therefore start at tab 2. It then serialises the whole response to JSON
     * for BgCategoryAdapter. Both callers parse bgCategoryData afresh just before, so the two
     * entries are not added twice. The cached copy was saved before this insert, so it never
     * contains them.
     */
    private void populateCategories() {
        Category searchCategory = new Category();
        searchCategory.setName("Search");
        bgCategoryData.getBgCategory().add(0, searchCategory);

        Category gradientCategory = new Category();
        gradientCategory.setName("Gradient");
        bgCategoryData.getBgCategory().add(1, gradientCategory);

        String json = new JsonParser().toJson(bgCategoryData);

        BgCategoryAdapter pagerAdapter = new BgCategoryAdapter(getSupportFragmentManager(), 0, json);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Called from the HandlerThread in loadCategoriesDelayed, so the view work is posted back to
     * the UI thread.
     */
    private void showCategoriesOnUi() {
        runOnUiThread(this::populateCategories);
    }

    private void onRetryClicked(View view) {
        loadBgCategories();
    }

    private void onBackgroundImageSaved(File savedFile) {
        onImageUriSelected(Uri.fromFile(savedFile));
    }

    /**
     * Fills a bitmap of imageWidth by imageHeight (truncated to int, 1500 by 2166 with default
     * extras) with one colour. It writes the bitmap as a PNG named img_<millis>.png into the
     * ".Create" app folder. The saved file then goes through onImageUriSelected on the UI thread.
     * Any failure is logged and nothing further happens.
     */
    private void createSolidColorImage(int color) {
        try {
            Bitmap bitmap = Bitmap.createBitmap((int) imageWidth, (int) imageHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);

            File outputDirectory = new File(AppUtils.getAppFolder(this, ".Create"), "img_" + System.currentTimeMillis() + ".png");

            FileOutputStream outputStream = new FileOutputStream(outputDirectory);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            outputStream.flush();
            outputStream.close();

            runOnUiThread(() -> onBackgroundImageSaved(outputDirectory));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBgCategoryResponse(JSONObject response, int requestType) {
        try {
            if (response != null && response.getInt("status") == 1) {
                AppUtils.saveString(this, "bgCategory", response.toString());

                bgCategoryData = new JsonParser().fromJson(response.toString(), CategoryResponse.class);
                loadCategoriesDelayed();
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loading dialog shown here is dismissed in cropImage once the file path arrives.
     */
    public void downloadImage(String imageUrl, String fileName) {
        if (!currentImageUrl.equals(imageUrl)) {
            currentImageUrl = imageUrl;
            LoadingDialog.show(this, "Downloading Image...", false);
            BatchDownloader.download(this, path -> openImageFile(path), fileName, imageUrl);
        }
    }

    /**
     * Request type 1; the reply arrives through the ResponseListener method onBgCategoryResponse.
     */
    public void requestBgCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClient.request(this, this, "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", null, 1);
    }

    /**
     * Offline, the error view is shown even if a cached copy exists. Online, a cached response
     * with at least one category is used without a request. An empty cache, or a cached list that
     * is null or empty, falls back to requestBgCategories.
     */
    public void loadBgCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorLayout.errorView.setVisibility(View.GONE);

        if (!AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.errorView.setVisibility(View.VISIBLE);
        } else {
            String cachedData = AppUtils.getString(this, "bgCategory");

            if (!cachedData.equals("")) {
                bgCategoryData = new JsonParser().fromJson(cachedData, CategoryResponse.class);

                if (bgCategoryData.getBgCategory() != null && bgCategoryData.getBgCategory().size() > 0) {
                    loadCategoriesDelayed();
                    return;
                }
            }

            requestBgCategories();
        }
    }

    @Override
    public void onCreateRequested() {
        returnImageOrStartPoster();
    }

    /**
     * Starts the dialog at black with no opacity bar; only the int colour is used, and the hex
     * string is ignored by onColorPicked.
     */
    public void showColorPicker() {
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(this);
        colorPickerDialog.hideOpacityBar();
        colorPickerDialog.setLastColor(Color.BLACK);
        colorPickerDialog.setOnColorPickedListener(this::onColorPicked);
        colorPickerDialog.show();
    }

    public void showImageSourceDialog() {
        AppUtils.showSourceDialog(this, this::openGalleryPicker);
    }

    public void selectColorTab(int position) {
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * First dismisses any loading dialog left by downloadImage, then writes shared static crop
     * settings into AppUtils before launching CropActivity with request 1032. In start mode the
     * crop is full screen with no target size. In replace mode the crop has the fixed imageWidth
     * by imageHeight with cropReplace set. Otherwise it receives that size but stays full screen.
     * A null URI does nothing.
     */
    public void cropImage(Uri imageUri) {
        try {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }

            if (imageUri != null) {
                Intent cropIntent;
                if (isStart) {
                    AppUtils.cropFullScreen = true;
                    cropIntent = new Intent(getApplicationContext(), CropActivity.class);
                    cropIntent.setData(imageUri);
                } else if (isReplace) {
                    AppUtils.cropWidth = imageWidth;
                    AppUtils.cropHeight = imageHeight;
                    AppUtils.cropFullScreen = false;
                    AppUtils.cropReplace = true;
                    cropIntent = new Intent(getApplicationContext(), CropActivity.class);
                    cropIntent.setData(imageUri);
                } else {
                    AppUtils.cropWidth = imageWidth;
                    AppUtils.cropHeight = imageHeight;
                    AppUtils.cropFullScreen = true;
                    cropIntent = new Intent(getApplicationContext(), CropActivity.class);
                    cropIntent.setData(imageUri);
                }

                startActivityIfNeeded(cropIntent, 1032);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call starts a new HandlerThread, waits 100 ms on it, posts the tab setup to the UI
     * thread and quits the thread. The progress bar stays visible until populateCategories hides
     * it.
     */
    public void loadCategoriesDelayed() {
        binding.progressBar.setVisibility(View.VISIBLE);

        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> {
            showCategoriesOnUi();
            handlerThread.quit();
        }, 100L);
    }

    public void setupRetryButton() {
        binding.errorLayout.retryButton.setOnClickListener(this::onRetryClicked);
    }

    /**
     * In start mode this opens CreatePosterActivity with the target size, for example 1500.0f
     * becoming 1500. When AppUtils.useCustomSize is set, the later putExtra calls replace that
     * size with 900 by 1163. This activity stays open in that case. Otherwise the URI is returned
     * with result code -1 (RESULT_OK) and the activity finishes.
     */
    public void returnImageOrStartPoster() {
        try {
            if (isStart) {
                Intent intent = new Intent(this, CreatePosterActivity.class);
                intent.putExtra("isposter", false);
                intent.putExtra("width", (int) imageWidth);
                intent.putExtra("height", (int) imageHeight);

                if (AppUtils.useCustomSize) {
                    intent.putExtra("width", 900);
                    intent.putExtra("height", 1163);
                }

                intent.setData(imageUri);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setData(imageUri);
                setResult(-1, intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In start mode only the low 24 bits become the hex string, dropping alpha. For example,
     * Color.BLACK (0xFF000000) gives "#000000" and 0xFF3366CC gives "#3366CC". The poster size is
     * then fixed at 1080 by 1350 regardless of the extras. Otherwise a solid-colour image file is
     * built after the ad.
     */
    public void createPosterWithColor(int color) {
        try {
            if (isStart) {
                String hexColor = String.format("#%06X", color & 0xFFFFFF);
                Intent intent = new Intent(this, CreatePosterActivity.class);
                intent.putExtra("isposter", false);
                intent.putExtra("width", 1080);
                intent.putExtra("height", 1350);
                intent.putExtra("color", hexColor);
                startActivity(intent);
            } else {
                AdsHelper.showAd(this, () -> createSolidColorImage(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null URIs are ignored; the URI is stored first because this activity, passed as the
     * PosterCallback, reads it in onCreateRequested.
     */
    public void onImageUriSelected(Uri uri) {
        if (uri != null) {
            try {
                imageUri = uri;
                AdsHelper.showAd(this, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reset on every returning result, so downloadImage accepts the same URL again after the
        // user comes back from the crop screen.
        currentImageUrl = "";

        // 1032 is the crop request started in cropImage.
        if (resultCode == RESULT_OK && requestCode == 1032 && data != null) {
            onImageUriSelected(data.getData());
        }

        // Every result is also passed to ImagePicker.handleResult; picked files reach
        // onImagesPicked.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickerCallback() {
            @Override
            public void onError(Exception e, ImagePicker.PickerSource source, int requestCode) {
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, ImagePicker.PickerSource source, int requestCode) {
                try {
                    // Only the first picked file is cropped; an empty list throws, and the catch
                    // just logs it.
                    cropImage(Uri.fromFile(imageFiles.get(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (AppUtils.isPremium(this)) {
            binding.adBannerLayout.rootLayout.setVisibility(View.GONE);
        } else {
            LayoutAdbannerBinding adBannerView = binding.adBannerLayout;
            AdsHelper.loadBanner(this, adBannerView.lnrAdview, adBannerView.txtAdload);
        }

        isStart = getIntent().getBooleanExtra("IsStart", false);
        isReplace = getIntent().getBooleanExtra("isreplace", false);
        imageHeight = getIntent().getIntExtra("height", 2166);
        imageWidth = getIntent().getIntExtra("width", 1500);

        // Click wiring as the code has it: imgAds opens the image-source dialog, imgBack opens the
        // colour picker, and imgHelp closes the screen.
        binding.imgAds.setOnClickListener(this::onPickImageClicked);
        binding.imgBack.setOnClickListener(this::onColorClicked);
        binding.imgHelp.setOnClickListener(this::onCloseClicked);

        // The retry listener is attached before the first load, so an immediate error view is
        // already usable.
        setupRetryButton();
        loadBgCategories();
    }
}
