/*
 * Lists gradient backgrounds in a three-column grid and leads a tapped one through download and
 * crop into the poster editor. The data comes from JSON cached under "shapeCropData" or from an
 * ApiClient request, and a validated reply is cached and shown by setupGrid. A tap downloads the
 * item's image into the ".images" folder with BatchDownloader and opens CropActivity under request
 * code 1032. The cropped uri is kept in pendingUri while an interstitial is shown with this
 * activity as the PosterCallback. onSaveComplete then opens CreatePosterActivity with that uri.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.HashMap;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ShapeCropAdapter;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.BatchDownloader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crop.CropActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.DesignDataResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityGradientBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

import org.json.JSONObject;

public class GradientBGActivity extends AppCompatActivity implements ResponseListener, PosterCallback
{
    public ActivityGradientBinding binding;
    /**
     * The URL of the last download started. It begins empty so the first tap always downloads, and
     * a repeat tap on the same URL starts no new download.
     */
    public String lastImageUrl = "";
    public ShapeCropAdapter gradientAdapter;
    public DesignDataResponse gradientResponse;
    /**
     * Holds the cropped image between handlePickedImage and onSaveComplete.
     */
    public Uri pendingUri;

    private void onImageDownloaded(String pathUri)
    {
        // The downloader reports a file path, which is turned into a file uri for the cropper.
        openCrop(Uri.fromFile(new File(pathUri)));
    }

    private void onBackClick(View view)
    {
        finish();
    }

    private void onGradientClick(String previewUrl, View view, int position)
    {
        String folderPath = AppUtils.getFolderPath(this, ".images");
        // position indexes the same gradient list given to ShapeCropAdapter. The download URL is
        // the folder path captured in setupGrid followed by the item's image URL.
        downloadImage(previewUrl + gradientResponse.getGradientData().get(position).getImageUrl(), folderPath);
    }

    private void onRetryClick(View view)
    {
        requestGradients();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityGradientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CrashReporter.getInstance().init();
        if (AppUtils.isPremium(this))
        {
            binding.includedLayout.rootLayout.setVisibility(View.GONE);
        }
        else
        {
            AdsHelper.loadBanner(this, binding.includedLayout.lnrAdview, binding.includedLayout.txtAdload);
        }

        bindRetryClick();
        // This key is shared with onResponse, which writes it after a valid reply.
        String cachedData = AppUtils.getString(this, "shapeCropData");
        binding.closeButton.setOnClickListener(v -> onBackClick(v));
        if (cachedData.equalsIgnoreCase(""))
        {
            requestGradients();
        }
        else
        {
            // Cached JSON is parsed without the checks onResponse applies, and setupGrid fetches
            // again only if the result is null.
            gradientResponse = new JsonParser().fromJson(cachedData, DesignDataResponse.class);
            setupGrid();
        }
    }

    @Override
    public void onResponse(JSONObject response, int i)
    {
        try
        {
            if (response != null)
            {
                // Stored only after validation, so the cache never holds an empty gradient list.
                gradientResponse = new JsonParser().fromJson(response.toString(), DesignDataResponse.class);
                if (gradientResponse == null || gradientResponse.getGradientData() == null || gradientResponse.getGradientData().size() <= 0)
                {
                    binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                // The raw reply text is saved, so the next onCreate skips the network.
                AppUtils.saveString(this, "shapeCropData", response.toString());
                setupGrid();
                return;
            }
            binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void downloadImage(String imageUrl, String path)
    {
        // This dialog is shown on every tap and closed again when the URL matches the last one,
        // since no download starts then.
        LoadingDialog.show(this, "Please Wait...", false);
        if (!lastImageUrl.equals(imageUrl))
        {
            lastImageUrl = imageUrl;
            // Shows the downloading message before the download starts.
            LoadingDialog.show(this, "Downloading Image...", false);
            // The callback receives the saved file path and opens the cropper.
            BatchDownloader.download(this, pathUri -> onImageDownloaded(pathUri), path, imageUrl);
        }
        else if (LoadingDialog.isShowing())
        {
            LoadingDialog.dismiss();
        }
    }

    public void requestGradients()
    {
        binding.layoutError.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        try
        {
            HashMap<String, String> params = new HashMap<>();
            // Shape crop, colour gradient and pattern data are asked for in one request, but only
            // the gradient list is read here.
            params.put("shapecrop", "1");
            params.put("colorgradient", "1");
            params.put("patterns", "1");
            ApiClient.post(this, this, "lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/", params, 1);
        }
        catch (Exception e)
        {
            binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void openCrop(Uri path)
    {
        try
        {
            // Closes the download dialog before the cropper opens.
            if (LoadingDialog.isShowing())
            {
                LoadingDialog.dismiss();
            }
            if (path != null)
            {
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(path);
                // 1032 is the code onActivityResult checks for.
                startActivityIfNeeded(intent, 1032);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setupGrid()
    {
        try
        {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            String defaultFolderPath = AppUtils.getDefaultFolderPath(this);
            // Taps are reported by position, and the folder path is captured to prefix each image
            // URL.
            binding.recyclerView.addOnItemTouchListener(new ItemClickListener(this, (view, position) -> onGradientClick(defaultFolderPath, view, position)));

            if (gradientResponse != null)
            {
                gradientAdapter = new ShapeCropAdapter(gradientResponse.getGradientData(), defaultFolderPath);
                binding.recyclerView.setAdapter(gradientAdapter);
                binding.progressBar.setVisibility(View.GONE);
            }
            else
            {
                // With no parsed data, the grid falls back to a network request.
                requestGradients();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void bindRetryClick()
    {
        binding.layoutError.retryButton.setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    public void onSaveComplete()
    {
        // This activity is passed as the PosterCallback to AdsHelper.showInterstitial. Here it
        // opens the editor with the cropped pendingUri, with "isposter" set to false.
        Intent intent = new Intent(this, CreatePosterActivity.class);
        intent.putExtra("isposter", false);
        intent.setData(pendingUri);
        // Only tablets get explicit width and height extras of 900 and 1163.
        if (AppUtils.isTablet)
        {
            intent.putExtra("width", 900);
            intent.putExtra("height", 1163);
        }
        startActivity(intent);
    }

    public final void handlePickedImage(Uri uri)
    {
        if (uri != null)
        {
            try
            {
                pendingUri = uri;
                AdsHelper.showInterstitial(this, this);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result under 1032 with a non-null intent is used.
        if (resultCode == RESULT_OK && requestCode == 1032 && data != null)
        {
            Uri outputUri = data.getData();
            handlePickedImage(outputUri);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
