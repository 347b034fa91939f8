/*
 * Shows a template's sample image, taken from the bundled "template" JSON, and turns it into
 * editable poster data before handing off to CreatePosterActivity. Tapping the tools layout reads
 * the chosen background option from preferences, then takes the poster JSON either from the recent
 * cache in PosterDatabase or from an ApiClient request answered in onApiResponse.
 * parsePosterTemplate, prepareBackgroundImages and downloadStickerImages then run in that order,
 * each appending to the parallel imageUrls and imagePaths lists and recording local frame and
 * background paths. When the batch download reports back, or nothing was queued, openCreatePoster
 * stores the JSON under "poster" and starts the editor once. The same screen also toggles the
 * collection like and previews colour-variant backgrounds.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.BgOptionAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.BatchDownloader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.AppConfigResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FontItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.LayerData;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityPosterEditViewBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.DownloadListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PosterEditViewActivity extends AppCompatActivity implements ResponseListener {
    /**
     * Set to true just before openCreatePoster is called and reset to false when a download pass
     * starts; within this class it is only written, never read.
     */
    public boolean proceedToCreate = false;
    /**
     * Guards openCreatePoster so the editor is started and this activity finished only once, even
     * if completion is signalled more than once.
     */
    public boolean hasNavigated = false;
    /**
     * Local path of the background image inside the ".Images" folder, set by
     * prepareBackgroundImages and passed to the editor as "filepath"; stays empty when the
     * template has no background image.
     */
    public String filePath = "";
    /**
     * Local path of the frame image inside ".Images", set by parsePosterTemplate and passed to the
     * editor as "frameImage"; stays empty without a frame.
     */
    public String frameImagePath = "";
    /**
     * Key into the per-option JSON objects for frames, backgrounds and stickers; replaced from the
     * "bg_option" preference in onUseTemplateClicked before any parsing uses it.
     */
    public String bgOptionKey = "bg_option_1";
    public TemplateItem posterInfo;
    /**
     * Parallel to imagePaths: the folder at each index in imagePaths is the destination for the
     * URL at the same index, and BatchDownloader receives both lists together, so every add must
     * be paired.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tag sent with the poster request; onApiResponse treats a reply carrying any other code as a
     * failure.
     */
    public int requestCode = 10;
    public TemplateInfo templateInfo;
    /**
     * Fonts from the bundled "main_data" list, keyed as "fonts/" plus the font name so a
     * TextStyle's font path can look up its entry directly.
     */
    public HashMap<String, FontItem> fontMap = new HashMap<String, FontItem>();
    public AppConfigResponse fontListData;
    public String imageBaseUrl;
    /**
     * templateJson is the bundled template, savedPosterJson the poster data from the cache or
     * server, and currentPosterJson the copy handed to the editor.
     */
    public String templateJson, savedPosterJson, currentPosterJson;
    public String dataPrefix;
    public ActivityPosterEditViewBinding binding;
    public PosterDatabase collectionDao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPosterEditViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreenView(this, "PosterEditViewActivity");
        // When ads are hidden the whole title include is hidden, not only the banner.
        if (AppUtils.shouldHideAds(this)) {
            binding.includeTitle.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.includeTitle.lnrAdview, binding.includeTitle.txtAdload);
        }
        setupRetryListener();
        binding.closeIcon.setOnClickListener(this::onBackClicked);
        imageBaseUrl = AppUtils.getImageBaseUrl(this);
        binding.includeBottom.savedLayout.setVisibility(View.GONE);
        templateJson = AppUtils.loadAssetString(this, "template");
        // The bundled template's id drives the like state, the recent cache lookup and the server
        // request.
        posterInfo = new JsonParser().fromJson(templateJson, TemplateItem.class);
        dataPrefix = posterInfo.getData_prifix();
        float ratio = posterInfo.getWidth() / posterInfo.getHeight();
        Analytics.logTemplateView(this, posterInfo.getId());
        binding.cardView.setCollageViewRatio(ratio);
        binding.posterImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        collectionDao = new PosterDatabase(this);
        // The icon shows whether the id is already in the collection; posterInfo's like flag then
        // serves as the toggle state for onLikeClicked.
        if (collectionDao.isLiked(posterInfo.getId())) {
            binding.shareIcon.setImageResource(R.drawable.ic_collection_select);
            posterInfo.setLike(true);
        } else {
            binding.shareIcon.setImageResource(R.drawable.ic_collection);
            posterInfo.setLike(false);
        }
        binding.itemList.setVisibility(View.GONE);
        // The background option strip appears only for templates with colour option 1.
        if (posterInfo.getColor_option() == 1) {
            binding.itemList.setVisibility(View.VISIBLE);
            binding.itemList.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            );
            try {
                JSONObject bgOptionRatioJSON = new JSONObject(posterInfo.getBgOptionRatio());
                JSONObject bgOptionsJSON = new JSONObject(posterInfo.getBg_option_sample());
                // The selection defaults to "bg_option_1" until the user taps another option.
                posterInfo.setBg_option("bg_option_1");
                Iterator<String> iterator = bgOptionRatioJSON.keys();
                ArrayList<String> selectedBgPath = new ArrayList<>();
                ArrayList<String> bgOptionsRatio = new ArrayList<>();
                ArrayList<String> bgOptionsImage = new ArrayList<>();
                String key;
                // For each key of the ratio object, its ratio, the sample image under the same key
                // and the key itself go to three lists at the same index. Because next() runs
                // before hasNext(), an empty ratio object throws here, and a key missing from the
                // sample object throws in getString; the catch then leaves the strip shown without
                // an adapter.
                do {
                    key = iterator.next();
                    bgOptionsRatio.add(bgOptionRatioJSON.getString(key));
                    bgOptionsImage.add(bgOptionsJSON.getString(key));
                    selectedBgPath.add(key);
                } while (iterator.hasNext());
                BgOptionAdapter bgOptionAdapter = new BgOptionAdapter(bgOptionsRatio, index -> onBgOptionSelected(selectedBgPath, bgOptionsRatio, bgOptionsImage, index));
                binding.itemList.setAdapter(bgOptionAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.shareIcon.setOnClickListener(this::onLikeClicked);
        String mainData = AppUtils.loadAssetString(this, "main_data");
        fontListData = new JsonParser().fromJson(mainData, AppConfigResponse.class);
        // The "fonts/" prefix matches the key format downloadStickerImages uses when it looks
        // fonts up by TextStyle font path.
        for (FontItem font : fontListData.getFontlist()) {
            fontMap.put("fonts/" + font.getName(), font);
        }
        // The sample image path is relative and is resolved against the configured image base URL.
        ImageLoader.load(binding.posterImage, binding.progressBar, imageBaseUrl + posterInfo.getSample_image());
        binding.toolsLayout.setVisibility(View.VISIBLE);
        binding.toolsLayout.setOnClickListener(this::onUseTemplateClicked);
        binding.buttonContainer.setOnClickListener(this::onDiscoverClicked);
    }

    public void setupRetryListener() {
        binding.includeContent.retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void onUseTemplateClicked(View view) {
        // Hides the tools button and shows progress while the poster data is loaded.
        binding.toolsLayout.setVisibility(View.GONE);
        binding.loadingBar.setVisibility(View.VISIBLE);
        // The preference is reset to "bg_option_1" first and overwritten with the selected option
        // only for colour-option templates, so a choice left from another template never reaches a
        // plain one; the result is read back into bgOptionKey.
        AppUtils.saveString(this, "bg_option", "bg_option_1");
        if (posterInfo.getColor_option() == 1) {
            AppUtils.saveString(this, "bg_option", posterInfo.getBg_option());
        }
        bgOptionKey = AppUtils.getString(this, "bg_option", "bg_option_1");
        // An empty string from getRecentDetails means no cached copy, so the server is asked.
        // Otherwise the cached entry is removed and reinserted with the current template JSON, and
        // the cached data is parsed without a network call.
        savedPosterJson = collectionDao.getRecentDetails(posterInfo.getId());
        if (savedPosterJson.equalsIgnoreCase("")) {
            requestPoster(posterInfo.getId());
        } else {
            collectionDao.removeRecent(posterInfo.getId());
            collectionDao.insertRecent(templateJson, savedPosterJson, posterInfo.getId());
            parsePosterTemplate(savedPosterJson);
        }
    }

    private void onDiscoverClicked(View view) {
        Intent discoverIntent = new Intent(getBaseContext(), DiscoverPosterActivity.class);
        discoverIntent.putExtra("posterId", posterInfo.getId());
        startActivity(discoverIntent);
    }

    private void onRetryClicked(View view) {
        requestPoster(posterInfo.getId());
    }

    @Override
    public void onApiResponse(JSONObject jsonResponse, int reqCode) {
        try {
            // A null reply, a status other than 1 or a mismatched request code all show the error
            // layout with its retry button; JSON errors from getInt or getString land in the catch
            // with the same result.
            if (jsonResponse == null || jsonResponse.getInt("status") != 1 || reqCode != requestCode) {
                binding.includeContent.errorLayout.setVisibility(View.VISIBLE);
                binding.posterImage.setVisibility(View.GONE);
            } else {
                savedPosterJson = jsonResponse.getString("data");
                // Successful data is cached as a recent entry, so the next tap on this template
                // skips the request.
                collectionDao.insertRecent(templateJson, savedPosterJson, posterInfo.getId());
                parsePosterTemplate(savedPosterJson);
            }
        } catch (Exception e) {
            binding.includeContent.errorLayout.setVisibility(View.VISIBLE);
            binding.posterImage.setVisibility(View.GONE);
        }
    }

    public void showImageTransition(String imageUrl) {
        // The card fades out first; only in onAnimationEnd is the new image loaded and the scale
        // animation started, so the swap happens while the card is hidden.
        Animation fadeOutAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        Animation scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.scale);
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                ImageLoader.load(binding.posterImage, binding.progressBar, imageUrl);
                binding.cardView.startAnimation(scaleInAnim);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        binding.cardView.startAnimation(fadeOutAnim);
    }

    private void onLikeClicked(View view) {
        // Both branches show the sample image in the bottom panel. Unliking removes the database
        // entry and hides the open-collection button; liking adds the poster and wires that button
        // to openCollection. The local flag is flipped last so the next tap reverses the action.
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_up);
        binding.shareIcon.startAnimation(scaleAnim);
        Glide.with(this)
                .load(AppUtils.getImageBaseUrl(this) + posterInfo.getSample_image())
                .into(binding.includeBottom.previewImage);
        if (posterInfo.isLike()) {
            collectionDao.removeLike(posterInfo.getId());
            binding.shareIcon.setImageResource(R.drawable.ic_collection);
            binding.includeBottom.saveButton.setVisibility(View.GONE);
            binding.includeBottom.savedText.setText("Remove from collection.");
            AppUtils.showView(binding.includeBottom.savedLayout);
            posterInfo.setLike(false);
        } else {
            collectionDao.addLike(posterInfo);
            binding.shareIcon.setImageResource(R.drawable.ic_collection_select);
            binding.includeBottom.saveButton.setVisibility(View.VISIBLE);
            binding.includeBottom.saveButton.setOnClickListener(this::openCollection);
            binding.includeBottom.savedText.setText("Saved");
            AppUtils.showView(binding.includeBottom.savedLayout);
            posterInfo.setLike(true);
        }
    }

    private void openCollection(View view) {
        // The panel is hidden before leaving so it is not still showing on return.
        binding.includeBottom.savedLayout.setVisibility(View.GONE);
        startActivity(new Intent(this, MyCollectionActivity.class));
    }

    /**
     * index is the adapter position; since the three lists were filled in the same key order, it
     * selects matching key, ratio and sample image. Ratio strings are "width:height": "4:5" gives
     * 4 / 5 = 0.8 as the card's collage ratio. A string without ":" makes ratioParts[1] throw,
     * which is not caught here.
     */
    private void onBgOptionSelected(ArrayList<String> selectedBgPath, ArrayList<String> bgOptionsRatio, ArrayList<String> bgOptionsImage, int index) {
        posterInfo.setBg_option(selectedBgPath.get(index));
        String selectedRatio = bgOptionsRatio.get(index);
        String[] ratioParts = selectedRatio.split(":");
        float width = Float.parseFloat(ratioParts[0]);
        float height = Float.parseFloat(ratioParts[1]);
        float ratio = width / height;
        Analytics.logTemplateView(this, posterInfo.getId());
        binding.cardView.setCollageViewRatio(ratio);
        // The template's own sample image is loaded first, then the card transitions to the chosen
        // option's sample image.
        ImageLoader.load(binding.posterImage, binding.progressBar, imageBaseUrl + posterInfo.getSample_image());
        String imageUrl = bgOptionsImage.get(index);
        showImageTransition(imageBaseUrl + imageUrl);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onStickerDownloaded(String path) {
        // runOnUiThread makes markReadyAndContinue, and the navigation it starts, run on the main
        // thread whatever thread the downloader calls back on.
        runOnUiThread(this::markReadyAndContinue);
    }

    private void markReadyAndContinue() {
        proceedToCreate = true;
        openCreatePoster();
    }

    public final void downloadStickerImages() {
        proceedToCreate = false;
        // Each text layer's font is looked up in fontMap and its download started without waiting.
        // A font path not in the map passes null, whose getName call throws inside downloadFont's
        // try and is only logged.
        for (int i = 0; i < templateInfo.getTextInfo().size(); i++) {
            TextStyle textStyle = templateInfo.getTextInfo().get(i);
            FontItem fontItem = fontMap.get(textStyle.getFontPath());
            downloadFont(fontItem);
        }
        String destPath = AppUtils.getFolderPath(this, ".Stickers");
        for (int s = 0; s < templateInfo.getStickerInfo().size(); s++) {
            LayerData layer = templateInfo.getStickerInfo().get(s);
            // For colour-option stickers the option JSON is read under bgOptionKey; a value
            // containing "png" is itself parsed as JSON and its stickerImage queued. The layer's
            // own stickerImage is queued in every case, so one colour sticker can add two entries.
            if (layer.getColorOption() == 1) {
                try {
                    JSONObject bgOptionJSON = new JSONObject(layer.getBgOption());
                    String optionValue = bgOptionJSON.getString(bgOptionKey);
                    if (optionValue.contains("png")) {
                        JSONObject newJSONObject = new JSONObject(optionValue);
                        imageUrls.add(imageBaseUrl + newJSONObject.getString("stickerImage"));
                        imagePaths.add(destPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            imageUrls.add(imageBaseUrl + layer.getStickerImage());
            imagePaths.add(destPath);
        }
        // With nothing queued the editor opens directly; otherwise BatchDownloader gets both lists
        // and reports back through onStickerDownloaded.
        if (imageUrls.size() == 0) {
            proceedToCreate = true;
            openCreatePoster();
        } else {
            BatchDownloader.downloadAll(this, path -> onStickerDownloaded(path), imageUrls, imagePaths);
        }
    }

    public void downloadFile(String fileUrl, String destPath, String fileName) {
        // Builds a download of fileUrl into destPath under fileName; the listener only logs the
        // outcome and no caller is told when or whether it finishes.
        try {
            AdsInitializer.createDownload(fileUrl, destPath, fileName).build()
                    .setDownloadListener(new DownloadListener() {
                        @Override
                        public void onError(DownloadException error) {
                            Log.d("Status", "Download Error=" + error.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Log.d("Status", "Download Complete");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadFont(FontItem fontItem) {
        try {
            String destPath = AppUtils.getFolderPath(this, "fonts");
            File fontFile = new File(destPath, fontItem.getName());
            // Skips the download when a file with the font's name already exists in the "fonts"
            // folder, so a font fetched once is reused.
            if (!fontFile.exists()) {
                downloadFile(imageBaseUrl + fontItem.getFont_file(), destPath, fontItem.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void prepareBackgroundImages() {
        String backgroundImageUrl;
        String backgroundImgName;
        String backgroundImgPath = AppUtils.getFolderPath(this, ".Images");
        // The background-option image is used only when the template has colour option 1, no
        // frame-option image and a background-option object; otherwise the plain background image
        // is used when non-empty. Templates with a frame option therefore fall to the
        // plain-background branch.
        if (templateInfo.getColor_option() == 1
                && templateInfo.getFrame_option_img() == null
                && templateInfo.getBg_optionImage() != null) {
            try {
                JSONObject bgOptionJSON = new JSONObject(templateInfo.getBg_optionImage());
                backgroundImageUrl = bgOptionJSON.getString(bgOptionKey);
                // guessFileName takes the name from the URL's last path segment, for example
                // ".../bg/blue.png" gives "blue.png", so filePath ends in ".Images/blue.png". The
                // queued URL carries the base prefix while the name comes from the unprefixed
                // value.
                backgroundImgName = URLUtil.guessFileName(backgroundImageUrl, null, null);
                filePath = new File(backgroundImgPath, backgroundImgName).getAbsolutePath();
                imageUrls.add(imageBaseUrl + bgOptionJSON.getString(bgOptionKey));
                imagePaths.add(backgroundImgPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (templateInfo.getBackgroundInfo().getBackgroundImage() != null && !templateInfo.getBackgroundInfo().getBackgroundImage().equalsIgnoreCase("")) {
            backgroundImageUrl = templateInfo.getBackgroundInfo().getBackgroundImage();
            backgroundImgName = URLUtil.guessFileName(backgroundImageUrl, null, null);
            filePath = new File(backgroundImgPath, backgroundImgName).getAbsolutePath();
            imageUrls.add(imageBaseUrl + templateInfo.getBackgroundInfo().getBackgroundImage());
            imagePaths.add(backgroundImgPath);
        }
        // Always continues to the font and sticker stage, even when no background was queued.
        downloadStickerImages();
    }

    public void openCreatePoster() {
        // Only the first call navigates: it hides the loading dialog, resets AppUtils.adShowCount
        // and passes the poster JSON through the "poster" preference, with the two local paths as
        // extras.
        if (!hasNavigated) {
            hasNavigated = true;
            LoadingDialog.hide();
            AppUtils.adShowCount = 0;
            Intent createPosterIntent = new Intent(getApplicationContext(), CreatePosterActivity.class);
            AppUtils.saveString(this, "poster", currentPosterJson);
            createPosterIntent.putExtra("isposter", true);
            createPosterIntent.putExtra("filepath", filePath);
            createPosterIntent.putExtra("frameImage", frameImagePath);
            startActivity(createPosterIntent);
            // Finishing removes this screen, so back from the editor does not return here.
            finish();
        }
    }

    public void requestPoster(String posterId) {
        // Any earlier error is cleared before the connectivity check; without a network the error
        // and retry layout show again and nothing is sent.
        binding.includeContent.errorLayout.setVisibility(View.GONE);
        binding.posterImage.setVisibility(View.VISIBLE);
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.includeContent.errorLayout.setVisibility(View.VISIBLE);
            binding.posterImage.setVisibility(View.GONE);
        } else {
            postPosterRequest(posterId);
        }
    }

    public void parsePosterTemplate(String posterJson) {
        try {
            // Stored before parsing so openCreatePoster hands on exactly this JSON, whatever later
            // steps do.
            currentPosterJson = posterJson;
            templateInfo = new JsonParser().fromJson(posterJson, TemplateInfo.class);
            String frameImgName;
            String frameImgUrl;
            String frameImagesPath = AppUtils.getFolderPath(this, ".Images");
            // Colour-option templates with a frame-option object take the frame for bgOptionKey;
            // others use frameJson's frameImage when non-empty. A JSON error in the option branch
            // is logged and parsing continues without a frame.
            if (templateInfo.getColor_option() == 1
                    && templateInfo.getFrame_option_img() != null) {
                try {
                    JSONObject frameOptionJSON = new JSONObject(templateInfo.getFrame_option_img());
                    frameImgUrl = frameOptionJSON.getString(bgOptionKey);
                    frameImgName = URLUtil.guessFileName(frameImgUrl, null, null);
                    frameImagePath = new File(frameImagesPath, frameImgName).getAbsolutePath();
                    imageUrls.add(imageBaseUrl + frameOptionJSON.getString(bgOptionKey));
                    imagePaths.add(frameImagesPath);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (templateInfo.getFrameJson() != null && templateInfo.getFrameJson().getFrameImage() != null && !templateInfo.getFrameJson().getFrameImage().isEmpty()) {
                frameImgUrl = templateInfo.getFrameJson().getFrameImage();
                frameImgName = URLUtil.guessFileName(frameImgUrl, null, null);
                frameImagePath = new File(frameImagesPath, frameImgName).getAbsolutePath();
                imageUrls.add(imageBaseUrl + templateInfo.getFrameJson().getFrameImage());
                imagePaths.add(frameImagesPath);
            }
            prepareBackgroundImages();
        } catch (Exception e) {
            // Any other failure hides progress and brings back the tools button together with the
            // error layout, so the user can retry.
            e.printStackTrace();
            binding.loadingBar.setVisibility(View.GONE);
            binding.toolsLayout.setVisibility(View.VISIBLE);
            binding.includeContent.errorLayout.setVisibility(View.VISIBLE);
            binding.posterImage.setVisibility(View.GONE);
        }
    }

    public void postPosterRequest(String posterId) {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("poster_id", posterId);
        // The prefix field is sent only when the template has a non-empty data prefix.
        if (dataPrefix != null && !dataPrefix.equalsIgnoreCase("")) {
            postData.put("data_prifix", dataPrefix);
        }
        // This activity is the listener, so the reply arrives in onApiResponse tagged with
        // requestCode.
        ApiClient.post(this, this, "lYUtlBhRcs7vFLR9Y1ygasNnRql70FqOXWWeJev2LPUAYpjJwBqoUS7ohXFEntn3", postData, requestCode);
    }

    @Override
    public void onDestroy() {
        // Requests finalization and garbage collection after teardown; these calls are only hints
        // to the runtime.
        super.onDestroy();
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For this menu item id the activity finishes, and the superclass still handles the item
        // afterwards.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
