/*
 * Shows one poster category as a two-column grid with an optional horizontal tag row, and loads
 * pages from a cache or the network. initialize reads the category at argument "pos" from the
 * cached "poster_category" array. It then uses a short-lived HandlerThread to get back to the UI
 * thread, calling bindData if a first page is cached under the category id and fetchPosters if
 * not. The first network response is saved under that id and rendered by bindData. Later pages,
 * requested by the endless scroll listener, are appended through the existing adapter, with
 * nextPage, isFinished and loading carrying the paging state between calls.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.PosterAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.TagAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.EndlessScrollListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsBannerBaseBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterCategory;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.TagPosterActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class PosterCategoryFragment extends Fragment implements ResponseListener {


    /**
     * Stores the category index under "pos", which initialize reads to pick the entry in the
     * cached category array.
     */
    public static PosterCategoryFragment newInstance(int pos) {

        Bundle args = new Bundle();
        args.putInt("pos", pos);
        PosterCategoryFragment fragment = new PosterCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index into the cached "poster_category" array; stays 0 when the fragment has no arguments.
     */
    public int position = 0;

    public Activity activity;
    public ArrayList<TemplateItem> posters = new ArrayList<>();
    public AdsBannerBaseBinding binding;
    public PosterCategory category;
    /**
     * Token from the last response, sent back as next_page; null or empty means the first page is
     * requested.
     */
    public String nextPage = "";
    /**
     * Copied from the response's is_finished; load-more requests run only while it is 0.
     */
    public int isFinished = 0;
    public ArrayList<String> categoryNames = new ArrayList<>();

    public PosterDatabase likeManager;
    public GridLayoutManager gridManager;
    public PosterAdapter posterAdapter;
    /**
     * Set when a load-more request starts and cleared when its page is appended, so further
     * scrolling does not start a second request meanwhile.
     */
    public boolean loading = false;

    public PosterCategoryFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AdsBannerBaseBinding.inflate(inflater);
        initialize();
        return binding.getRoot();
    }

    public void initialize() {
        try {
            activity = getActivity();
            bindListeners();
            likeManager = new PosterDatabase(activity);
            Bundle bundle = getArguments();
            String s = AppUtils.getString(activity, "poster_category");
            JSONArray jsonArray = new JSONArray(s);
            if (bundle != null)
                position = bundle.getInt("pos", 0);
            category = new JsonParser().fromJson(jsonArray.getJSONObject(position).toString(), PosterCategory.class);

            String res = AppUtils.getString(activity, category.getId());
            gridManager = new GridLayoutManager(activity, 2);
            binding.gridRecycler.setLayoutManager(gridManager);
            binding.tagRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // An empty cache entry for this category means no first page has been saved yet, so
            // the spinner is shown and a fetch starts; otherwise the cached page is rendered.
            if (res.equalsIgnoreCase("")) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Each HandlerThread here runs a single delayed task, and that task quits the
                // thread's looper itself.
                HandlerThread thread = new HandlerThread("Create Fragment");
                thread.start();
                new Handler(thread.getLooper()).postDelayed(this::postFetchPosters, 100);
            } else {
                HandlerThread thread = new HandlerThread("Create Fragment");
                thread.start();
                new Handler(thread.getLooper()).postDelayed(this::postBindData, 100);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void postFetchPosters() {
        // Runs on the HandlerThread: quitting its looper lets that thread finish after this task,
        // and the view work is moved to the UI thread.
        Looper.myLooper().quit();
        activity.runOnUiThread(this::fetchPosters);
    }

    private void postBindData() {
        Looper.myLooper().quit();
        activity.runOnUiThread(this::bindData);
    }

    public PosterResponse response;

    public void fetchPosters() {
        try {
            binding.errorLayout.searchResults.setVisibility(View.GONE);

            HashMap<String, String> params = new HashMap<>();
            params.put("category_id", category.getId());
            // Left out on the first request; later pages pass the token stored from the previous
            // response.
            if (nextPage != null && !nextPage.equalsIgnoreCase("")) {
                params.put("next_page", nextPage);
            }

            // Request code 1 is passed back to onResponse, which does not branch on it.
            ApiClient.request(activity, this, "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+", params, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindData() {
        try {

            // Reads only from the cache, so the first network page has to be saved under the
            // category id before this runs, as onResponse does.
            String res = AppUtils.getString(activity, category.getId());

            // The tag row appears only when the category has at least one tag; tapping a tag opens
            // openTagPoster with its index.
            if (category.getCategoryTags() != null && category.getCategoryTags().size() > 0) {
                TagAdapter tagAdapter = new TagAdapter(category.getCategoryTags(), this::openTagPoster);
                binding.tagRecycler.setAdapter(tagAdapter);
                binding.tagRecycler.setVisibility(View.VISIBLE);
            }

            response = new JsonParser().fromJson(res, PosterResponse.class);

            if (response != null && response.getData() != null) {

                if (response.getFontlist() != null && response.getFontlist().size() > 0) {
                    JsonParser parser = new JsonParser();
                    // The font list from the response is stored app-wide under "fontsList" as
                    // JSON.
                    AppUtils.saveString(activity, "fontsList", parser.toJson(response.getFontlist()));
                }

                if (response.getPosterCategory() != null && response.getPosterCategory().size() > 0) {
                    for (PosterCategory cat : response.getPosterCategory()) {
                        categoryNames.add(cat.getName());
                    }
                    binding.tagRecycler.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < response.getData().size(); i++) {
                    TemplateItem templateItem = response.getData().get(i);
                    templateItem.setLike(likeManager.isLiked(templateItem.getId()));
                    // Stores height divided by width on each item before it goes to the adapter.
                    templateItem.setRatio(templateItem.getHeight() / templateItem.getWidth());
                    posters.add(templateItem);
                }

                // Paging state from the first page; the scroll listener below checks isFinished
                // before asking for more.
                isFinished = response.getIs_finished();
                nextPage = response.getNext_page();

                posterAdapter = new PosterAdapter(activity, posters, likeManager);
                binding.gridRecycler.setAdapter(posterAdapter);
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.loadMoreProgress.setVisibility(View.GONE);
            // The guard allows one load-more request at a time and none after the server reports
            // isFinished as non-zero.
            binding.gridRecycler.addOnScrollListener(new EndlessScrollListener(gridManager, 3) {
                @Override
                public void onLoadMore() {
                    if (!loading && isFinished == 0) {
                        binding.loadMoreProgress.setVisibility(View.VISIBLE);
                        loading = true;
                        fetchPosters();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the tag screen, passing the tapped tag text as "name".
     */
    private void openTagPoster(int pos) {
        Intent intent = new Intent(activity, TagPosterActivity.class);
        intent.putExtra("name", category.getCategoryTags().get(pos));
        startActivity(intent);
    }

    public void bindListeners() {
        // The error layout's button works as retry and requests the current page again.
        binding.errorLayout.backButton.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        fetchPosters();
    }

    private void postBindDataDelayed() {
        Looper.myLooper().quit();
        activity.runOnUiThread(this::bindData);
    }

    @Override
    public void onResponse(JSONObject object, int requestCode) {
        // Responses that arrive after the fragment is detached are dropped, along with null
        // responses.
        if (isAdded() && object != null) {
            try {
                if (object.getInt("status") == 1) {
                    if (activity != null) {
                        // No adapter yet means this is the first page: it is cached, then bindData
                        // renders it on the UI thread through the same HandlerThread hop used by
                        // initialize.
                        if (posterAdapter == null) {
                            AppUtils.saveString(activity, category.getId(), object.toString());
                            HandlerThread thread = new HandlerThread("Create Fragment");
                            thread.start();
                            new Handler(thread.getLooper()).postDelayed(this::postBindDataDelayed, 100);
                        } else {
                            JsonParser parser = new JsonParser();
                            PosterResponse response = parser.fromJson(object.toString(), PosterResponse.class);
                            // Index of the first new item, so the adapter can insert from there;
                            // 20 existing posters plus a 20-item page start inserting at 20.
                            int pos = posters.size();
                            for (int i = 0; i < response.getData().size(); i++) {
                                TemplateItem item = response.getData().get(i);
                                item.setLike(likeManager.isLiked(item.getId()));
                                item.setRatio(item.getHeight() / item.getWidth());
                                posters.add(item);
                            }
                            isFinished = response.getIs_finished();
                            nextPage = response.getNext_page();
                            binding.loadMoreProgress.setVisibility(View.GONE);
                            loading = false;
                            posterAdapter.addItems(pos, posters);
                        }
                    }
                } else {
                    // A status other than 1 hides the spinner and shows the error layout, from
                    // which the user can retry.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.errorLayout.searchResults.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Parse or view failures show the same error state as a bad status.
                binding.progressBar.setVisibility(View.GONE);
                binding.errorLayout.searchResults.setVisibility(View.VISIBLE);
            }
        }
    }
}
