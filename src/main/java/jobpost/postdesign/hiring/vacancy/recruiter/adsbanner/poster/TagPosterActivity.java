/*
 * Shows a paged two-column grid of poster templates for the category tag named in the launching
 * intent. setupPage requests the first page through ApiClient with request code 1. onResponse
 * parses that reply and setupGrid builds the adapter. Scrolling near the end of the grid calls
 * loadNextPage, which requests the page named by nextPage with code 100, and the results are
 * appended. The scroll listener and onResponse share loading, isFinished, nextPage and items, and
 * each item's liked state is read from PosterDatabase before it is shown.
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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.EndlessScrollListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityTagPosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.DialogUtils;

import org.json.JSONObject;

public class TagPosterActivity extends AppCompatActivity implements ResponseListener {

    public ActivityTagPosterBinding binding;

    public PosterDatabase favorites;
    public PosterAdapter adapter;
    public TemplateItem currentItem;
    public DialogUtils dialogs;
    public String categoryName;
    public boolean isNotification = false;

    /**
     * Token for the next page, taken from the server's f_next_page value. A null token stops
     * loadNextPage from requesting more.
     */
    public String nextPage = "";
    public PosterResponse response;
    /**
     * Backing list for the adapter. It is cleared on each first-page load and appended to for each
     * later page.
     */
    public ArrayList<TemplateItem> items = new ArrayList<>();
    /**
     * Stays true from a next-page request until its reply, so the scroll listener does not send a
     * second request in the meantime.
     */
    public boolean loading = false;
    /**
     * The server's is_finished flag. Any value other than 0 stops further next-page loads.
     */
    public int isFinished = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTagPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        favorites = new PosterDatabase(this);
        CrashReporter.getInstance().initialize();

        setupPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A stored "1" runs setupPage again, which re-reads the purchase status and reloads the
        // first page, so a purchase made elsewhere hides the banner on return.
        if (AppUtils.getPreference(this,
                "newly_purchase").equalsIgnoreCase("1")) {
            setupPage();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCollectionClicked(View view) {
        binding.includedSearch.popupLayout.setVisibility(View.GONE);
        startActivity(new Intent(this, MyCollectionActivity.class));
    }

    private void onRetryClicked(View view) {
        loadFirstPage();
    }

    @Override
    public void onResponse(JSONObject jsonObject, int caseValue) {
        try {
            // A null reply, a status other than 1, or any parse exception all end the same way:
            // spinner hidden, and the error layout shown if it was the first page.
            if (jsonObject != null && jsonObject.getInt("status") == 1) {
                if (caseValue == 1) {
                    isFinished = jsonObject.getInt("is_finished");
                    // The first page reads the next token straight from the JSON, while later
                    // pages take it from the parsed response.
                    nextPage = jsonObject.getString("f_next_page");
                    response = new JsonParser().fromJson(jsonObject.toString(), PosterResponse.class);

                    setupGrid();
                } else {
                    loading = false;
                    isFinished = jsonObject.getInt("is_finished");
                    response = new JsonParser().fromJson(jsonObject.toString(), PosterResponse.class);
                    nextPage = response.getF_next_page();

                    if (response.getEncdata_str() != null) {
                        // The index where new rows start: with 20 items already shown, the first
                        // new item lands at index 20.
                        int lastPosition = items.size();
                        for (int i = 0; i < response.getEncdata_str().size(); i++) {
                            currentItem = response.getEncdata_str().get(i);
                            // The liked flag comes from the local database, so favourites saved
                            // earlier appear marked on newly loaded pages.
                            currentItem.setLike(favorites.isLiked(currentItem.getId()));
                            currentItem.setRatio(currentItem.getHeight() / currentItem.getWidth());
                            items.add(currentItem);
                        }
                        adapter.addItems(lastPosition, items);
                    }

                    binding.progressBar.setVisibility(View.GONE);
                }
            } else {
                // Clearing loading lets the next scroll to the end retry a failed next-page
                // request.
                loading = false;
                binding.progressBar.setVisibility(View.GONE);
                if (caseValue == 1) {
                    binding.layoutError.rootLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            loading = false;
            binding.progressBar.setVisibility(View.GONE);
            if (caseValue == 1) {
                binding.layoutError.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Also called from onResume, so each call re-applies the ad choice, re-reads the intent extras
     * and starts over from the first page.
     */
    public void setupPage() {
        setupRetryButton();
        if (AppUtils.isPurchased(this)) {
            binding.includedLayout.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.includedLayout.lnrAdview,
                    binding.includedLayout.txtAdload);
        }
        Analytics.logScreen(this, "CategoryPoster Activity");

        categoryName = getIntent().getStringExtra("name");
        isNotification = getIntent().getBooleanExtra("is_notification", false);

        binding.emptyText.setText(toTitleCase(categoryName));

        binding.closeButton.setOnClickListener(this::onBackClicked);
        loadFirstPage();
    }

    /**
     * Splits on single spaces, makes the first letter of each word upper case and the rest lower
     * case. For example, "sales MANAGER" gives "Sales Manager " with a trailing space, because a
     * space follows every word.
     */
    public String toTitleCase(String data) {
        String[] words = data.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String word : words) {
            builder.append(word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase());
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * Shows the spinner and hides any earlier error. With no network it goes straight to the error
     * layout, whose retry button calls this method again.
     */
    public void loadFirstPage() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.layoutError.rootLayout.setVisibility(View.GONE);

        if (!AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutError.rootLayout.setVisibility(View.VISIBLE);
        } else {
            requestFirstPage();
        }
    }

    public void requestFirstPage() {
        HashMap<String, String> map = new HashMap<>();
        // The first page is selected by category tag, while later pages send only the f_next_page
        // token.
        map.put("category_tag", categoryName);
        // Request code 1 routes the reply to the first-page branch of onResponse.
        ApiClient.request(this, this, "meHDUKF3uaM4uJXclyJM6POiuIuZq+806NUX3tYWwdMHxf0TwN1NUmtvpGVvx+ep", map, 1);
    }

    public void loadNextPage() {
        if (nextPage != null) {
            HashMap<String, String> nextMap = new HashMap<>();
            nextMap.put("f_next_page", nextPage);

            // Request code 100 routes the reply to the append branch of onResponse.
            ApiClient.request(this, this, "meHDUKF3uaM4uJXclyJM6OH5yBQB+pP5xlNXB1cr2vVVn3j5spQzMk62ZzpND4de", nextMap, 100);
        } else {
            // A null token means there are no more pages, so only the spinner shown by onLoadMore
            // is hidden.
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the poster image into the popup and shows it. If showSkip is true, it shows the
     * "Saved" text and a button to MyCollectionActivity; if false, it hides that button and shows
     * the removal text.
     */
    public void bindPoster(boolean showSkip, String url) {
        Glide.with(binding.includedSearch.posterImage).load(url).into(binding.includedSearch.posterImage);
        if (showSkip) {
            binding.includedSearch.collectionButton.setVisibility(View.VISIBLE);
            binding.includedSearch.collectionButton.setOnClickListener(this::onCollectionClicked);
            binding.includedSearch.messageText.setText("Saved");
        } else {
            binding.includedSearch.collectionButton.setVisibility(View.GONE);
            binding.includedSearch.messageText.setText("Remove from collection.");
        }
        AppUtils.showPopup(binding.includedSearch.popupLayout);
    }

    /**
     * Rebuilds the grid from the first-page response. items is cleared and refilled, and a new
     * adapter replaces any earlier one, so a call after onResume starts the list over.
     */
    public void setupGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Requests the next page when the end of the grid is reached
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager, 3) {
            @Override
            public void onLoadMore() {
                // Requests a page only when no request is in flight and the server has not
                // reported the last page.
                if (!loading && isFinished == 0) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    loading = true;
                    loadNextPage();
                }
            }
        });

        items.clear();
        // With no item list in the reply, no new adapter is set, and the grid is still made
        // visible.
        if (response.getEncdata_str() != null) {

            for (int i = 0; i < response.getEncdata_str().size(); i++) {
                currentItem = response.getEncdata_str().get(i);
                currentItem.setLike(favorites.isLiked(currentItem.getId()));
                currentItem.setRatio(currentItem.getHeight() / currentItem.getWidth());
                items.add(currentItem);
            }

            adapter = new PosterAdapter(this, items, favorites);

            if (!AppUtils.isPurchased(TagPosterActivity.this)) {
                AppUtils.getPreference(TagPosterActivity.this, "is_native_show").equalsIgnoreCase("1");
            }

            binding.recyclerView.setAdapter(adapter);
        }

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void setupRetryButton() {
        binding.layoutError.retryButton.setOnClickListener(this::onRetryClicked);
    }
}
