/*
 * Lets the user pick a logo for a poster from the images kept in the app's Addlogo folder, and
 * adds new ones to that folder. The camera writes its photo straight into a new file there through
 * a FileProvider Uri, while a gallery pick is copied in byte by byte; either way onActivityResult
 * then calls ImageGalleryFragment.onItemChanged(0). A chosen logo goes back through
 * onImageSelected, which sets RESULT_OK with the Uri and finishes. The cameraFile field links
 * openCamera to the camera result, so that result is only judged correctly after the openCamera
 * call that set it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.addlogo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AddLogoBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.gallery.GalleryPagerAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.gallery.ImageGalleryFragment;

/**
 * "My logos": the images kept in the app's Addlogo folder, shown by ImageGalleryFragment. New
 * logos come from the camera or the gallery and are copied into that folder. Choosing one returns
 * its Uri as the result's data (RESULT_OK) to the poster editor.
 */
public class AddLogoActivity extends AppCompatActivity {

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private static final int REQUEST_PICK = 2001;
    private static final int REQUEST_CAMERA = 2002;

    private AddLogoBinding binding;
    /**
     * File the camera was told to write into; the camera result is judged by whether this file
     * exists, not by the returned intent.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddLogoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new GalleryPagerAdapter(this));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("My Logos"));
        // Closing this way leaves the result unset, so the caller receives RESULT_CANCELED.
        binding.logoImage.setOnClickListener(v -> finish());
    }

    /** Takes a photo into the Addlogo folder. */
    public void openCamera() {
        try {
            // Timestamped name such as logo_<millis>.jpg inside the Addlogo folder, which
            // getFolderPath creates when it is missing.
            cameraFile = new File(AppUtils.getFolderPath(this, "Addlogo"), "logo_" + System.currentTimeMillis() + ".jpg");
            // The authority must match the app's declared FileProvider, or getUriForFile throws
            // and the catch below shows the toast.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // Lets the camera app write into the app-private file behind the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /** Picks an image from the gallery; it is copied into the Addlogo folder. */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            // With no app able to answer the chooser, the exception path shows the toast instead
            // of crashing.
            startActivityForResult(Intent.createChooser(intent, "Select logo"), REQUEST_PICK);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /** Hands the chosen logo back to the caller. */
    public void onImageSelected(Uri uri) {
        Intent data = new Intent();
        data.setData(uri);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker leaves the folder as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            // The copy always gets a .png name, whatever format the picked image has.
            File copy = new File(AppUtils.getFolderPath(this, "Addlogo"), "logo_" + System.currentTimeMillis() + ".png");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies 8 KB at a time until read reports the end of the stream.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
                // Returning here skips the gallery update after a failed copy.
                return;
            }
            ImageGalleryFragment.onItemChanged(0);
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.exists()) {
            ImageGalleryFragment.onItemChanged(0);
        }
    }
}
