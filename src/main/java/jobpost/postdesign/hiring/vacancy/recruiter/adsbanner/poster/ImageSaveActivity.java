/*
 * Shows one saved poster, looked up by an integer id from the launching intent, and lets the user
 * share it or open the app's store page. onCreate loads the record from PosterDatabase and shows
 * its sample image with Glide. When the stored file exists, onCreate also resolves imageUri
 * through FileProvider; when no record is found, it shows a toast and goes back. shareImage reuses
 * imageUri. If imageUri is still null on the first share, shareImage inserts the decoded sample
 * image into MediaStore and keeps that Uri, so later shares send the same entry. A preference
 * counter also raises an alert on the first two visits that are not re-edits.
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
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ImageSaveLayoutBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;

public class ImageSaveActivity extends AppCompatActivity {
    public ImageSaveLayoutBinding binding;
    public Uri imageUri;
    public Bitmap posterBitmap;
    public TemplateItem posterItem;
    public int posterId;
    public boolean isReedit = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageSaveLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // A missing extra gives 0. A null lookup result is handled below with a toast and back
        // navigation.
        posterId = getIntent().getIntExtra("myposterId", 0);
        PosterDatabase posterDatabase = new PosterDatabase(this);
        posterItem = posterDatabase.findPosterImage(posterId);
        isReedit = getIntent().getBooleanExtra("isreedit", false);

        // Premium users only get the banner's loading view hidden, and no native ad request is
        // made.
        if (AppUtils.isPremium(this)) {
            binding.nativeBanner.loadingView.setVisibility(View.GONE);
        } else {
            AdsHelper.loadNativeBanner(this, binding.nativeBanner.adContainer, binding.nativeBanner.myTemplate, binding.nativeBanner.nativeBannerAdContainer);
        }

        try {
            // Execution continues after onBackPressed, so the alert counter and the click
            // listeners below are still set up.
            if (posterItem == null) {
                Toast.makeText(getApplicationContext(), "Something won't wrong", Toast.LENGTH_LONG).show();
                onBackPressed();
            } else {
                // Prefer the stored file, exposed through the app's FileProvider authority
                // (package name plus ".fileprovider"). If the path is null, empty or no longer on
                // disk, shareImage copies the sample image into MediaStore when the user shares.
                if (posterItem.getImagepath() != null && !posterItem.getImagepath().isEmpty() && new File(posterItem.getImagepath()).exists()) {
                    try {
                        imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(posterItem.getImagepath()));
                        binding.pathText.setText(posterItem.getImagepath());
                    } catch (Exception e) {
                        posterBitmap = BitmapFactory.decodeFile(posterItem.getSample_image());
                        imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), posterBitmap, "Title", null));
                        binding.pathText.setVisibility(View.GONE);
                    }
                } else {
                    binding.pathText.setVisibility(View.GONE);
                }
                // The preview always comes from sample_image, even when imageUri points at the
                // stored file.
                Glide.with(ImageSaveActivity.this).load(posterItem.getSample_image()).into(binding.imageView);
            }

            // "isSaveAlert" steps from "" to "1" to "2", and each of those two steps calls
            // resetAlert once. Once the value is "2", neither branch runs. Re-edit visits never
            // advance the counter.
            if (!isReedit && AppUtils.getValue(ImageSaveActivity.this, "isSaveAlert", "").equalsIgnoreCase("")) {
                AppUtils.saveValue(ImageSaveActivity.this, "isSaveAlert", "1");
                AppUtils.resetAlert(this, "");
            } else if (!isReedit && AppUtils.getValue(ImageSaveActivity.this, "isSaveAlert", "").equalsIgnoreCase("1")) {
                AppUtils.saveValue(ImageSaveActivity.this, "isSaveAlert", "2");
                AppUtils.resetAlert(this, "");
            }
        } catch (Exception ex) {
            // Any exception above, for example a failed MediaStore insert, ends here with a toast
            // and back navigation.
            Toast.makeText(getApplicationContext(), "Something won't wrong", Toast.LENGTH_LONG).show();
            onBackPressed();
        }

        binding.backButton.setOnClickListener(this::goBack);
        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.storeButton.setOnClickListener(this::openStoreListing);
    }

    private void goBack(View v){
        onBackPressed();
    }

    private void onShareClick(View v){
        shareImage();
    }

    private void openStoreListing(View v){
        // Opens the listing in the Play Store app. If no activity handles the market Uri,
        // startActivity throws and the web listing is opened instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Shares the poster through the system chooser with a promotional text. Failures are only
     * logged, so the user gets no feedback.
     */
    public void shareImage() {
        try {
            // imageUri is null when the stored path was missing. Caching the inserted Uri means
            // repeated shares do not add new MediaStore rows.
            if (imageUri == null) {
                posterBitmap = BitmapFactory.decodeFile(posterItem.getSample_image());
                imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), posterBitmap, "Title", null));
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            String textToShare = getResources().getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\nTry now for free";
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            File file = new File(imageUri.getPath());
            if (file.getAbsolutePath().contains(".pdf"))
                shareIntent.setType("application/pdf");
            startActivity(Intent.createChooser(shareIntent, "Share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
