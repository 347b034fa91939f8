/*
 * Shows shape categories as pager tabs and returns one chosen image to the calling screen as the
 * result URI. Categories come from the JSON cached under "bgCategory", or from an ApiClient
 * request answered in onResponse when that cache is empty or holds no shape categories; both
 * routes end in scheduleTabSetup, which builds the pager half a second later on the UI thread. An
 * image arrives either from BatchDownloader through downloadImageIfNew or from the gallery picker
 * through onActivityResult, and both go to finishWithImage. In replace mode the image first passes
 * through CropActivity under request code 69 and the cropped URI is returned from
 * onActivityResult; otherwise it is returned at once, with the shared AppUtils.adCounter sending
 * every third return through an ad.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.BatchDownloader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityStickerBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePicker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.picker.ImagePickerCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ShapePagerAdapter;

public class ShapeStickerActivity extends AppCompatActivity implements ResponseListener {

    public ActivityStickerBinding binding;
    /**
     * Read from the "isreplace" extra; when true, finishWithImage opens CropActivity instead of
     * returning the image.
     */
    public boolean isReplace;
    /**
     * Crop target size from the "width" and "height" extras, defaulting to 0, copied into AppUtils
     * just before CropActivity starts.
     */
    public float cropWidth, cropHeight;
    /**
     * URL most recently handed to the downloader; a repeat call with the same URL is ignored until
     * onActivityResult resets this to "".
     */
    public String currentUrl = "";
    /**
     * Parsed category data shared by loadCategories, onResponse and setupTabsOnUi; it must be
     * non-null, with a shape list, before scheduleTabSetup runs.
     */
    public CategoryResponse categories;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityStickerBinding.inflateView(getLayoutInflater());

        setContentView(binding.getRoot());

        // Ad-free users get the banner area hidden; everyone else gets a banner loaded into it.
        if (AppUtils.isAdFree(this)) {
            binding.adBanner.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.adBanner.lnrAdview, binding.adBanner.txtAdload);
        }

        binding.txtTitle.setText(getString(R.string.shape));
        binding.imgBack.setOnClickListener(this::onBackClicked);

        isReplace = getIntent().getBooleanExtra("isreplace", false);
        cropWidth = getIntent().getFloatExtra("width", 0);
        cropHeight = getIntent().getFloatExtra("height", 0);


        binding.btnGallery.setOnClickListener(this::onPickClicked);

        bindRetryButton();

        loadCategories();

    }

    /**
     * Ignores a second request for the URL already being fetched, such as a double tap; the
     * loading dialog shown here is dismissed in finishWithImage once handleImagePath gets the
     * local file path.
     */
    public void downloadImageIfNew(String url, String title) {
        if (!currentUrl.equals(url)) {
            currentUrl = url;
            LoadingDialog.show(ShapeStickerActivity.this, "Downloading Image...", false);
            BatchDownloader.download(ShapeStickerActivity.this, this::handleImagePath, title, url);
        }
    }

    public void loadCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorLayout.errorText.setVisibility(View.GONE);
        // Offline, neither cache nor network is tried; the error text appears and its retry button
        // calls this method again.
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.errorText.setVisibility(View.VISIBLE);
        } else {
            // Use the cached category list when present, otherwise fetch it
            String value = AppUtils.getValue(this, "bgCategory");
            if (value.equals("")) {
                fetchCategories();
            } else {
                categories = new JsonParser().fromJson(value, CategoryResponse.class);
                // A cached response with a null or empty shape list counts as a miss and is
                // fetched again.
                if (categories.getShapeCategory() == null || categories.getShapeCategory().size() <= 0) {
                    fetchCategories();
                } else {
                    scheduleTabSetup();
                }
            }
        }
    }

    public void fetchCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorLayout.errorText.setVisibility(View.GONE);
        // Request code 1 goes through to onResponse, which does not check it.
        ApiClient.request(this, ShapeStickerActivity.this, "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", null, 1);
    }


    private void onRetryClicked(View view) {
        loadCategories();
    }

    public void bindRetryButton() {
        binding.errorLayout.retryButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        try {
            // Only status 1 counts as success; the raw reply is cached under "bgCategory" so the
            // next loadCategories can skip the network. Unlike the cache path, an empty shape list
            // still builds tabs here; only a null list shows the error.
            if (response != null && response.getInt("status") == 1) {
                AppUtils.saveValue(ShapeStickerActivity.this, "bgCategory", response.toString());
                categories = new JsonParser().fromJson(response.toString(), CategoryResponse.class);
                if (categories.getShapeCategory() == null) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.errorLayout.errorText.setVisibility(View.VISIBLE);
                    return;
                }
                scheduleTabSetup();
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.errorLayout.errorText.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any JSON or parsing failure falls back to the error view with its retry button.
            try {
                binding.progressBar.setVisibility(View.GONE);
                binding.errorLayout.errorText.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
                binding.errorLayout.errorText.setVisibility(View.VISIBLE);
            }

        }

    }

    private void onPickClicked(View view) {
        requestPickImage();
    }

    public void requestPickImage() {
        AppUtils.showSourceDialog(this, this::launchPicker);
    }

    /**
     * The source option from the dialog is not used; the picker always starts with request code
     * 100, and its result arrives in onActivityResult.
     */
    private void launchPicker(int option) {
        ImagePicker.startPicker(this, 100);
    }

    /**
     * Keeps the progress bar up, then after 500 ms a one-off HandlerThread posts setupTabsOnUi to
     * the main thread and quits itself; the pager and tabs must be touched on the UI thread, hence
     * runOnUiThread.
     */
    public void scheduleTabSetup() {

        binding.progressBar.setVisibility(View.VISIBLE);
        HandlerThread bgThread = new HandlerThread("MyHandlerThread");
        bgThread.start();
        Handler uiHandler = new Handler(bgThread.getLooper());
        uiHandler.postDelayed(() -> {
            runOnUiThread(this::setupTabsOnUi);
            bgThread.quitSafely();
        }, 500);
    }


    /**
     * Jumps without a scroll animation.
     */
    public void selectTab(int pos) {
        binding.viewPager.setCurrentItem(pos, false);
    }


    /**
     * Inserts a "Search" entry at index 0, so the first tab is search and each real category
     * shifts by one: the first server category becomes index 1. The whole response, with that
     * entry, is turned back into JSON for the adapter.
     */
    private void setupTabsOnUi() {
        Category extraCategory = new Category();
        extraCategory.setName("Search");

        categories.getShapeCategory().add(0, extraCategory);

        String jsonList = new JsonParser().toJson(categories);
        ShapePagerAdapter adapter = new ShapePagerAdapter(getSupportFragmentManager(), 0, jsonList);
        binding.viewPager.setAdapter(adapter);

        binding.tabCategory.setupWithViewPager(binding.viewPager, false);
        // Keeps one page on each side of the visible one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabCategory.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Receives the local file path from BatchDownloader and returns it as a file URI.
     */
    private void handleImagePath(String path) {
        finishWithImage(Uri.fromFile(new File(path)));
    }


    /**
     * Example of the counter: starting from 0, the first two direct returns finish at once with 1
     * and 2, the third reaches 3, resets to 0 and finishes only after the ad through returnUri.
     * Any exception is printed and the screen stays open.
     */
    public final void finishWithImage(Uri uri) {
        try {

            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }

            if (isReplace) {
                // Crop settings travel through AppUtils static fields, so they must be set before
                // CropActivity starts.
                AppUtils.cropHeight = cropHeight;
                AppUtils.cropWidth = cropWidth;
                AppUtils.cropEnabled = true;
                AppUtils.fixedAspect=false;
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
                // The crop result comes back to onActivityResult with request code 69.
                startActivityIfNeeded(intent, 69);
            } else {
                // Every third returned image goes through an ad first
                AppUtils.adCounter += 1;
                if (AppUtils.adCounter == 3) {
                    AppUtils.adCounter = 0;
                    AdsHelper.runWithAd(this, () -> returnUri(uri));
                } else {
                    Intent intent = new Intent();
                    intent.setData(uri);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs after the ad; -1 equals RESULT_OK, so the caller gets the same result as the direct
     * branch.
     */
    private void returnUri(Uri data) {
        Intent intent = new Intent();
        intent.setData(data);
        setResult(-1, intent);
        this.finish();
    }


    /**
     * Runs after the ad for a crop result and passes on only its data URI.
     */
    private void finishWithIntentData(Intent data) {
        Intent intent = new Intent();
        intent.setData(data.getData());
        setResult(-1, intent);
        this.finish();
    }

    private void onBackClicked(View view) {
        ShapeStickerActivity.this.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Clearing the URL after any result lets the same image be downloaded again.
        currentUrl = "";
        if (resultCode == RESULT_OK && data != null) {
            // 69 is the crop request started in finishWithImage
            if (requestCode == 69) {

                // A replace flow is counted once, here when the cropped image comes back, not in
                // finishWithImage.
                AppUtils.adCounter += 1;
                if (AppUtils.adCounter == 3) {
                    AppUtils.adCounter = 0;
                    AdsHelper.runWithAd(this, () -> finishWithIntentData(data));
                } else {
                    Intent intent = new Intent();
                    intent.setData(data.getData());
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }
        }

        // Every result, crop results included, is also passed to ImagePicker.handleResult; picked
        // files go through finishWithImage like a downloaded image.
        ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePickerCallback() {

            @Override
            public void onImagesPicked(
                    List<File> files,
                    ImagePicker.PickerSource source,
                    int requestCode
            ) {

                try {
                    // Only the first file is used; an empty list throws here and the exception is
                    // only printed.
                    ShapeStickerActivity.dispatchImageUri(ShapeStickerActivity.this, Uri.fromFile(files.get(0)));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onImagePickError(
                    Exception error,
                    ImagePicker.PickerSource source,
                    int requestCode
            ) {

            }
        });
    }

    /**
     * Forwards to finishWithImage on the given activity from the anonymous callback.
     */
    public static void dispatchImageUri(ShapeStickerActivity activity, Uri uri) {
        activity.finishWithImage(uri);
    }


}
