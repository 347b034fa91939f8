/*
 * Shows the posters returned for one poster id, taken from the "posterId" extra, in a two-column
 * grid. setupScreen sets up the ad header and retry button. It then calls fetchPoster, which
 * checks the network, and requestPoster, which posts poster_id through ApiClient. onResponse
 * parses the reply and populateGrid rebuilds the list from scratch, with like flags from
 * PosterDatabase. Retry and a post-purchase resume both go through the same path.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.PosterAdapter;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.DiscoverPosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;

import org.json.JSONObject;

public class DiscoverPosterActivity extends AppCompatActivity implements ResponseListener
{
    /**
     * Rebuilt in full on every successful reply and handed to a new adapter each time.
     */
    public ArrayList<TemplateItem> posters = new ArrayList<>();
    public DiscoverPosterBinding binding;
    public PosterResponse posterResponse;
    public TemplateItem currentPoster;
    /**
     * Supplies each item's liked flag and is shared with PosterAdapter.
     */
    public PosterDatabase likeDatabase;
    /**
     * Kept so retry and onResume can send the same id again.
     */
    public String posterId;

    private void onSavedClick(View view)
    {
        // Hides the footer panel before opening the collection screen.
        binding.footer.container.setVisibility(View.GONE);
        startActivity(new Intent(this, MyCollectionActivity.class));
    }

    private void onBackClick(View view)
    {
        finish();
    }

    private void onRetryClick(View view)
    {
        fetchPoster(posterId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DiscoverPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CrashReporter.getInstance().init();
        posterId = getIntent().getStringExtra("posterId");
        binding.posterImage.setOnClickListener(v -> onBackClick(v));

        likeDatabase = new PosterDatabase(this);
        setupScreen();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A "newly_purchase" flag of "1" re-reads posterId and runs setupScreen again, so the ad
        // header is rechecked and the poster is fetched again.
        if (AppUtils.getString(this, "newly_purchase").equalsIgnoreCase("1"))
        {
            posterId = getIntent().getStringExtra("posterId");
            setupScreen();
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

    @Override
    public void onResponse(JSONObject response, int i)
    {
        try
        {
            // A null reply or a status other than 1 shows the retry layout.
            if (response == null || response.getInt("status") != 1)
            {
                binding.progressBar.setVisibility(View.GONE);
                binding.body.errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Any exception from parsing or from populateGrid lands in the catch below and shows
            // retry.
            posterResponse = new JsonParser().fromJson(response.toString(), PosterResponse.class);
            populateGrid();
        }
        catch (Exception e)
        {
            binding.progressBar.setVisibility(View.GONE);
            binding.body.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setupScreen()
    {
        bindRetryClick();
        if (AppUtils.isPremium(this))
        {
            binding.header.rootLayout.setVisibility(View.GONE);
        }
        else
        {
            AdsHelper.loadBanner(this, binding.header.lnrAdview, binding.header.txtAdload);
        }
        fetchPoster(posterId);
    }

    public void fetchPoster(String posterId)
    {
        // When offline, it hides progress and shows the error without sending a request. Retry
        // runs this same check again.
        if (!AppUtils.isNetworkAvailable(this))
        {
            binding.progressBar.setVisibility(View.GONE);
            binding.body.errorLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            requestPoster(posterId);
        }
    }

    public void requestPoster(String posterId)
    {
        // Progress is shown and the error hidden here, so a successful retry clears an earlier
        // error.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.body.errorLayout.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("poster_id", posterId);
        ApiClient.post(this, this, "syPuZJ3v9recU0MRnS6BcCTNTrcRF/luQIDGgCuIlJs=", params, 1);
    }

    /**
     * Loads the preview into the footer. When isSaved is true, it shows "Saved" and a button to
     * the collection; otherwise it hides that button.
     */
    public void bindSavedState(boolean isSaved, String previewUrl)
    {
        Glide.with(binding.footer.previewImage).load(previewUrl).into(binding.footer.previewImage);
        if (isSaved)
        {
            binding.footer.saveButton.setVisibility(View.VISIBLE);
            binding.footer.saveButton.setOnClickListener(v -> onSavedClick(v));
            binding.footer.statusText.setText("Saved");
        }
        else
        {
            binding.footer.saveButton.setVisibility(View.GONE);
            binding.footer.statusText.setText("Remove from collection.");
        }
        AppUtils.refreshView(binding.footer.container);
    }

    /**
     * Expects a non-null data list. If it is null, the exception reaches onResponse's catch and
     * the retry layout shows. Posters is cleared before the items are added.
     */
    public void populateGrid()
    {
        // The layout manager and adapter are set fresh on each call because populateGrid can run
        // more than once, for example after a retry or a resume.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        posters.clear();
        for (int i = 0; i < posterResponse.getData().size(); i++)
        {
            currentPoster = posterResponse.getData().get(i);
            currentPoster.setLike(likeDatabase.isLiked(currentPoster.getId()));
            // The ratio is stored as height divided by width.
            currentPoster.setRatio(currentPoster.getHeight() / currentPoster.getWidth());
            posters.add(currentPoster);
        }
        PosterAdapter posterAdapter = new PosterAdapter(this, posters, likeDatabase);
        binding.recyclerView.setAdapter(posterAdapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void bindRetryClick()
    {
        binding.body.retryButton.setOnClickListener(v -> onRetryClick(v));
    }
}
