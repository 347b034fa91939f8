/*
 * Shows one poster saved in PosterDatabase, chosen by the "myposterId" intent extra, as a preview
 * with two actions. The tool container reopens the stored TemplateInfo in CreatePosterActivity,
 * passing its JSON through the "poster" preference as the template screen does. The edit container
 * shares the preview through MediaStore. Both actions are wired only after loadPreview succeeds.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RepostEditViewBinding;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;

public class RePosterEditViewActivity extends AppCompatActivity {
    public TemplateItem posterData;
    public Uri shareUri;
    public RepostEditViewBinding binding;
    public PosterDatabase collectionDao;
    /**
     * Defaults to 0 when the extra is absent; every database lookup in this class uses it.
     */
    public int posterId;
    /**
     * Both start empty and are replaced only when the stored template has a non-empty background
     * or frame image, so otherwise the editor receives "".
     */
    public String backgroundPath = "", frameImagePath = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RepostEditViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreenView(this, "RePosterEditViewActivity");
        if (AppUtils.shouldHideAds(this)) {
            binding.headerInclude.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.headerInclude.lnrAdview, binding.headerInclude.txtAdload);
        }
        binding.backButton.setOnClickListener(this::onCloseClicked);
        binding.toolbarInclude.previewLayout.badge.setVisibility(View.GONE);
        collectionDao = new PosterDatabase(this);
        posterId = getIntent().getIntExtra("myposterId", 0);
        loadPreview();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onEditClicked(View view) {
        openPosterEditor();
    }

    /**
     * Treats the sample image as a local file and inserts it into MediaStore so the share intent
     * can carry a content URI. A missing file makes decodeFile return null; the user is told
     * and nothing is shared.
     */
    private void onShareClicked(View view) {
        try {
            Bitmap icon = BitmapFactory.decodeFile(posterData.getSample_image());
            if (icon == null) {
                Toast.makeText(this, "Unable to share this poster", Toast.LENGTH_SHORT).show();
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, "Title", null);
            shareUri = Uri.parse(path);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\nTry now for free");
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public void loadPreview() {
        try {
            posterData = collectionDao.findPosterImage(posterId);
            // Height over width, the reverse of the template screen, because the view takes a
            // height ratio; a poster 1080 wide and 1350 high gives 1.25.
            float ratio = posterData.getHeight() / posterData.getWidth();
            binding.toolbarInclude.previewLayout.previewImage.setHeightRatio(ratio);
            // An existing local file is decoded afresh, bypassing Glide's disk and memory caches,
            // so an image saved again at the same path is not shown from cache; any other value
            // loads with default caching.
            if (new File(posterData.getSample_image()).exists()) {
                RequestOptions constantlyDecodeRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Glide.with(this).load(posterData.getSample_image()).apply(constantlyDecodeRequestOptions).into(binding.toolbarInclude.previewLayout.previewImage);
            } else {
                Glide.with(this).load(posterData.getSample_image()).into(binding.toolbarInclude.previewLayout.previewImage);
            }
            binding.toolbarInclude.previewLayout.loadingText.setVisibility(View.GONE);
            // Listeners are attached only after the preview loads; if the lookup throws, the catch
            // leaves both containers without a click action.
            binding.toolContainer.setOnClickListener(this::onEditClicked);
            binding.editContainer.setOnClickListener(this::onShareClicked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openPosterEditor() {
        // The stored template is serialised back to JSON for the "poster" preference.
        TemplateInfo templateInfo = collectionDao.findPoster(posterId);
        JsonParser parser = new JsonParser();
        String posterJson = parser.toJson(templateInfo);
        // bg_option is saved only when present; otherwise the preference keeps whatever value was
        // last stored, possibly from another poster.
        if (templateInfo.getBg_option() != null) {
            AppUtils.saveString(this, "bg_option", templateInfo.getBg_option());
        }
        Intent intent = new Intent(RePosterEditViewActivity.this, CreatePosterActivity.class);
        AppUtils.saveString(this, "poster", posterJson);
        intent.putExtra("isposter", true);
        // These flags tell the editor the poster comes from the database as a saved poster.
        intent.putExtra("isComeFromDb", true);
        intent.putExtra("isSavePoster", true);
        if (templateInfo.getBackgroundInfo().getBackgroundImage() != null && !templateInfo.getBackgroundInfo().getBackgroundImage().equalsIgnoreCase("")) {
            backgroundPath = templateInfo.getBackgroundInfo().getBackgroundImage();
        }
        if (templateInfo.getFrameJson() != null && templateInfo.getFrameJson().getFrameImage() != null && !templateInfo.getFrameJson().getFrameImage().equalsIgnoreCase("")) {
            frameImagePath = templateInfo.getFrameJson().getFrameImage();
        }
        intent.putExtra("filepath", backgroundPath);
        intent.putExtra("frameImage", frameImagePath);
        startActivity(intent);
        // Finishing means back from the editor skips this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests finalization and garbage collection after teardown; the runtime treats these
        // only as hints.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
