/*
 * Shows a paged two-column grid of poster templates for one category, with an optional horizontal
 * row of that category's tags. setupScreen reads the intent extras and resets the paging state. It
 * then either shows a first page cached under the category id after a short delay, or requests
 * that page through ApiClient. onResponse builds the adapter from the first page and appends later
 * pages to posters. An endless scroll listener asks for the next page while loading is false and
 * isFinished is 0, sending nextPage back as the cursor. Like flags come from PosterDatabase.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.PosterAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.TagAdapter;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.EndlessScrollListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterCategory;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CategoryPosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.DialogUtils;

import org.json.JSONObject;

public class CategoryPosterActivity extends AppCompatActivity implements ResponseListener
{
    /**
     * Holds every loaded page in order. The adapter is given this same list, so appending to it
     * and then calling addItems keeps the grid in step.
     */
    public ArrayList<TemplateItem> posters = new ArrayList<>();
    public CategoryPosterBinding binding;

    /**
     * Reused for every request and cleared first, so a next_page from an earlier call never
     * carries over.
     */
    public HashMap<String, String> requestParams = new HashMap<>();
    public PosterAdapter posterAdapter;
    /**
     * Set by the scroll listener before a page request and cleared when a successful reply is
     * handled. This keeps a second page request from starting while one is in flight.
     */
    public boolean loading;
    /**
     * Copied from the server's is_finished. Any non-zero value stops the scroll listener from
     * loading more.
     */
    public int isFinished;
    /**
     * categoryId also serves as the preferences key for the cached first page, and nextPage is the
     * server's paging cursor.
     */
    public String categoryId, categoryData, nextPage;
    public PosterCategory category;
    public PosterResponse posterResponse;
    /**
     * Comes from the "is_notification" extra and changes what back does.
     */
    public boolean fromNotification = false;
    public TemplateItem currentPoster;
    /**
     * Supplies the liked flag for each item and is shared with PosterAdapter.
     */
    public PosterDatabase likeStore;
    public DialogUtils adHelper;

    private void onBackClick(View view)
    {
        finish();
    }

    private void populateOnUiThread()
    {
        // populateList touches views, so it has to run on the main thread. setupScreen calls this
        // from a background handler thread.
        runOnUiThread(this::populateList);
    }

    private void onSavedClick(View view)
    {
        // Hides the saved-state panel before opening the collection screen.
        binding.listInclude.container.setVisibility(View.GONE);
        startActivity(new Intent(this, MyCollectionActivity.class));
    }

    private void openTagPoster(int position)
    {
        Intent intent = new Intent(getBaseContext(), TagPosterActivity.class);
        // position indexes the same tag list that was handed to TagAdapter, so it maps straight to
        // the tag name sent as "name".
        intent.putExtra("name", category.getCategoryTags().get(position));
        startActivity(intent);
    }

    private void onRetryClick(View view)
    {
        fetchPosters();
    }

    @Override
    public void onBackPressed()
    {
        // When the screen was opened from a notification, back starts PosterActivity and finishes
        // this screen instead of using the default back behaviour.
        if (fromNotification)
        {
            startActivity(new Intent(this, PosterActivity.class));
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = CategoryPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Created before setupScreen because populateList and onResponse read like flags from it.
        likeStore = new PosterDatabase(this);

        CrashReporter.getInstance().init();
        setupScreen();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A "newly_purchase" flag of "1" rebuilds the screen, so the premium check and ad header
        // run again.
        if (AppUtils.getString(this, "newly_purchase").equalsIgnoreCase("1"))
        {
            setupScreen();
        }
    }

    @Override
    public void onResponse(JSONObject response, int i)
    {
        try
        {
            // A null reply or a status other than 1 shows the retry layout and leaves the current
            // list untouched.
            if (response == null || response.getInt("status") != 1)
            {
                binding.loadingProgress.setVisibility(View.GONE);
                binding.footerInclude.errorLayout.setVisibility(View.VISIBLE);
                return;
            }

            posterResponse = new JsonParser().fromJson(response.toString(), PosterResponse.class);

            // setupScreen resets the adapter to null, so a null adapter means this is the first
            // page. Only that page is cached under categoryId, which lets the next setupScreen
            // render it without the network.
            if (posterAdapter == null)
            {
                AppUtils.saveString(this, categoryId, response.toString());
                populateList();
            }
            else
            {
                posterResponse = new JsonParser().fromJson(response.toString(), PosterResponse.class);
                // The size is taken before appending and becomes the start index for addItems. For
                // example, with 20 items shown and 20 more arriving, the call is addItems(20,
                // posters).
                int size = posters.size();
                for (int i2 = 0; i2 < posterResponse.getData().size(); i2++)
                {
                    TemplateItem templateItem = posterResponse.getData().get(i2);
                    templateItem.setLike(likeStore.isLiked(templateItem.getId()));
                    // The ratio is stored as height divided by width.
                    templateItem.setRatio(templateItem.getHeight() / templateItem.getWidth());
                    posters.add(templateItem);
                }
                isFinished = posterResponse.getIs_finished();
                nextPage = posterResponse.getNext_page();

                binding.loadingProgress.setVisibility(View.GONE);
                loading = false;
                posterAdapter.addItems(size, posters);
            }
            // Paging state comes from the latest reply on both paths, so the scroll listener sees
            // it as soon as this reply is handled.
            isFinished = posterResponse.getIs_finished();
            nextPage = posterResponse.getNext_page();

            binding.loadingProgress.setVisibility(View.GONE);
            loading = false;
        }
        catch (Exception e)
        {
            // Parse or JSON errors end in the same retry layout as a bad status.
            binding.loadingProgress.setVisibility(View.GONE);
            binding.footerInclude.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from onCreate and again from onResume after a purchase, which is why it resets the
     * list, adapter and paging cursor itself.
     */
    public void setupScreen()
    {
        bindRetryClick();
        // The posters use a two-column grid and the tags use a horizontal list.
        binding.posterList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.templateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        if (AppUtils.isPremium(this))
        {
            binding.headerInclude.rootLayout.setVisibility(View.GONE);
        }
        else
        {
            AdsHelper.loadBanner(this, binding.headerInclude.lnrAdview, binding.headerInclude.txtAdload);
        }

        Analytics.logScreen(this, "CategoryPoster Activity");
        // "data" carries the category as JSON, and "categoryId" keys both the request and the
        // cache.
        categoryData = getIntent().getStringExtra("data");
        categoryId = getIntent().getStringExtra("categoryId");
        if (categoryData != null)
            category = new JsonParser().fromJson(categoryData, PosterCategory.class);

        String title = getIntent().getStringExtra("name");
        fromNotification = getIntent().getBooleanExtra("is_notification", false);
        binding.titleText.setText(title);
        binding.posterImage.setOnClickListener(v -> onBackClick(v));

        // onLoadMore returns early while a page is in flight or after the server has reported it
        // is finished. Otherwise it shows progress and requests the next page directly, without a
        // network check.
        binding.posterList.addOnScrollListener(new EndlessScrollListener(binding.posterList.getLayoutManager(), 3)
        {
            @Override
            public void onLoadMore()
            {
                if (loading || isFinished != 0)
                    return;
                binding.loadingProgress.setVisibility(View.VISIBLE);
                loading = true;
                requestPosters();
            }
        });

        // The state is reset before the cache is read, so a rebuild starts from an empty list and
        // the first page.
        posters.clear();
        posterAdapter = null;
        nextPage = null;
        isFinished = 0;

        // Cached response for this category, if any
        String json = AppUtils.getString(this, categoryId);
        // With no cached text, the first page is fetched from the network, and onResponse caches
        // it.
        if (json == null || json.equalsIgnoreCase(""))
        {
            fetchPosters();
            return;
        }

        posterResponse = new JsonParser().fromJson(json, PosterResponse.class);
        // Cached JSON without a data list is treated the same as having no cache.
        if (posterResponse.getData() == null)
        {
            fetchPosters();
            return;
        }

        // A one-off HandlerThread waits 100 ms, hands populateList to the UI thread, and quits its
        // own looper in the same task so the thread ends.
        HandlerThread handlerThread = new HandlerThread("Create Fragment");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> {
            populateOnUiThread();
            handlerThread.quit();
        }, 100);
    }

    public void fetchPosters()
    {
        // This is the user-facing entry point: it shows progress, hides the error, and stops with
        // the error layout when offline. requestPosters skips these steps.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.footerInclude.errorLayout.setVisibility(View.GONE);
        if (!AppUtils.isNetworkAvailable(this))
        {
            binding.loadingProgress.setVisibility(View.GONE);
            binding.footerInclude.errorLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            requestPosters();
        }
    }

    public void requestPosters()
    {
        requestParams.clear();
        requestParams.put("category_id", categoryId);
        // The cursor is sent only when it is non-empty, so the first-page request carries just
        // category_id.
        if (nextPage != null && !nextPage.equalsIgnoreCase(""))
        {
            requestParams.put("next_page", nextPage);
        }
        // This activity is the listener, so the reply arrives in onResponse.
        ApiClient.post(this, this, "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+", requestParams, 1);
    }

    /**
     * Loads the preview into the list panel. When isSaved is true, it shows "Saved" and a button
     * that opens the collection; otherwise it hides that button.
     */
    public void bindSavedState(boolean isSaved, String previewUrl)
    {
        Glide.with(binding.listInclude.posterImage).load(previewUrl).into(binding.listInclude.posterImage);
        if (isSaved)
        {
            binding.listInclude.saveButton.setVisibility(View.VISIBLE);
            binding.listInclude.saveButton.setOnClickListener(v -> onSavedClick(v));
            binding.listInclude.statusText.setText("Saved");
        }
        else
        {
            binding.listInclude.saveButton.setVisibility(View.GONE);
            binding.listInclude.statusText.setText("Remove from collection.");
        }
        AppUtils.refreshView(binding.listInclude.container);
    }

    public void populateList()
    {
        // If data is null, the grid is left as it is, but the list is still revealed and the
        // progress indicator hidden.
        if (posterResponse.getData() != null)
        {
            for (int i = 0; i < posterResponse.getData().size(); i++)
            {
                currentPoster = posterResponse.getData().get(i);
                currentPoster.setLike(likeStore.isLiked(currentPoster.getId()));
                currentPoster.setRatio(currentPoster.getHeight() / currentPoster.getWidth());
                posters.add(currentPoster);
            }
            isFinished = posterResponse.getIs_finished();
            nextPage = posterResponse.getNext_page();

            // The adapter gets the same posters list and like store. Its being non-null is how
            // onResponse tells later pages from the first.
            posterAdapter = new PosterAdapter(this, posters, likeStore);
            try
            {
                // category is null when no "data" extra was passed. The resulting
                // exception is caught, so the grid still shows and only the tag row stays hidden.
                if (category.getCategoryTags() != null && category.getCategoryTags().size() > 0)
                {
                    TagAdapter tagAdapter = new TagAdapter(category.getCategoryTags(), this::openTagPoster);
                    binding.templateList.setAdapter(tagAdapter);
                    binding.templateList.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (!AppUtils.isPremium(this))
            {
                AppUtils.getString(this, "is_native_show").equalsIgnoreCase("1");
            }
            // The adapter is attached only after the tag row has been handled.
            binding.posterList.setAdapter(posterAdapter);
        }
        binding.posterList.setVisibility(View.VISIBLE);
        binding.loadingProgress.setVisibility(View.GONE);
    }

    public void bindRetryClick()
    {
        binding.footerInclude.retryButton.setOnClickListener(v -> onRetryClick(v));
    }
}
