/*
 * Drives a poster search screen with three parts: keyword search with paged results, a list of
 * suggested search tags, and poster grids for single categories reached from category tabs or from
 * autocomplete. Requests go out through ApiClient with this fragment as listener. onResponse sends
 * each reply by request code to setupSearchResults or the page-append step, to setupTagList, or to
 * renderResults. Tag and category replies are cached in preferences under "search_tag" and the
 * category id, and the cache is read before any network call. onCreateView must run first because
 * it sets posterActivity, likeStore and noResultsHtml, which the other methods read; it then
 * defers initViews by 100 ms.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.CategoryAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.PosterAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.SuggestionAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.TagAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.TagListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.EndlessScrollListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterCategory;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.SearchResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentSearchBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CategoryPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.TagPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;

import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search screen. Keyword results, search tags and category posters all come back through
 * onResponse, told apart by request code. Category tabs report through onItemClick.
 */
public class SearchFragment extends Fragment implements ResponseListener, ItemClickListener2 {

    public FragmentSearchBinding binding;
    public Activity posterActivity;
    public PosterAdapter resultAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * True while a further keyword page is in flight. onLoadMore sets it and a page or error reply
     * clears it, so scrolling cannot send a second request for the same page.
     */
    public boolean loading = false;
    public SearchResponse tagResponse;
    /**
     * Copied from is_popular_poster of each keyword reply. A value of 1 makes setupSearchResults
     * show the no-match banner above the posters returned.
     */
    public int isPopular = 0;
    public PosterCategory category;
    public PosterResponse result;
    public PosterDatabase likeStore;
    /**
     * Posters of the selected category shown in recyclerJobs. This list is kept apart from the
     * keyword list in posters.
     */
    public ArrayList<TemplateItem> resultPosters = new ArrayList<>();
    /**
     * Last trimmed keyword searched. Further pages, the retry button, the banner and the
     * no-results toast all reuse it.
     */
    public String searchText = "";
    /**
     * Paging token echoed from the server's regex_para. Empty means a first page, so it is only
     * sent once a reply has supplied one.
     */
    public String regexPara = "";
    /**
     * 0 while the server reports more keyword pages. onLoadMore only requests while it is 0.
     */
    public int isFinished = 0;
    /**
     * Keyword results gathered across pages. It is the list resultAdapter was built over and the
     * list later pages are appended to.
     */
    public ArrayList<TemplateItem> posters = new ArrayList<>();
    /**
     * Category being fetched. requestCategory sends it and onResponse uses it as the preference
     * key for the cached reply, so it must be set before the request goes out.
     */
    public String categoryId;
    public String noResultsHtml;
    public String sessionKey;
    /**
     * Category tabs taken from category_tag. Index 0 becomes the "All" tab.
     */
    public ArrayList<PosterCategory> categories = new ArrayList<>();
    /**
     * Kept so setupTagList can detach the previous touch listener before adding a new one.
     * Otherwise each rebuild would add another, and one tap would run several searches.
     */
    private ItemClickListener tagClickListener;

    /**
     * Search-icon click handler. It clears the query box and restores the search glyph, but leaves
     * results and searchText as they are.
     */
    private void resetSearch(View view) {
        binding.searchIcon.setImageResource(R.drawable.ic_baseline_search_24);
        binding.searchInput.setText("");
    }

    /**
     * Editor-action handler. It consumes only the IME search action with a non-empty box,
     * returning true, then searches if the trimmed text has at least 2 characters. For example, "
     * a " trims to "a" and gets the length error. Other actions return false so the system handles
     * them, and an empty box is also flagged.
     */
    private boolean onSearchSubmit(TextView v, int actionId, KeyEvent event) {
        if (!binding.searchInput.getText().toString().equalsIgnoreCase("") && EditorInfo.IME_ACTION_SEARCH==actionId) {
            hideKeyboard();
            if (binding.searchInput.getText().toString().trim().length()>=2){

                // Clears the paging token and adapter so the reply is treated as a new first page
                // and not appended.
                regexPara = "";
                resultAdapter = null;

                searchKeyword(binding.searchInput.getText().toString().trim());
            }
            else{
                binding.searchInput.setError("Please enter a search string at least 2 characters long");
            }
            return true;
        }
        if (binding.searchInput.getText().toString().equalsIgnoreCase("")) {
            binding.searchInput.setError("Please enter a text to search");
        }
        return false;
    }

    private void showSearchResults(PosterResponse posterResponse) {
        renderResults(posterResponse);
    }

    /**
     * Moves to the UI thread before touching views, because the category reply calls this from a
     * background HandlerThread.
     */
    private void postShowResults(PosterResponse result) {
        posterActivity.runOnUiThread(()->{
            showSearchResults(result);
        });
    }

    /**
     * Same hop to the UI thread for the tag list built after a code-101 reply.
     */
    private void postShowTags() {
        posterActivity.runOnUiThread(this::setupTagList);
    }

    /**
     * A tap on row position indexes tagResponse data, which is the same list TagListAdapter was
     * built from. The tag's search string goes into the box and runs as a new keyword search.
     */
    private void onTagClicked(View view, int position) {
        searchText = tagResponse.getData().get(position).getSearchStr();
        binding.searchInput.setText(searchText);
        searchKeyword(searchText);
    }

    /**
     * Autocomplete pick. The current box text must equal a category name exactly, case-sensitive,
     * through contains and indexOf. items and finalList were filled in the same loop, so the index
     * found in items picks the same category in finalList. With no match nothing opens.
     */
    private void onCategoryItemClicked(ArrayList items, ArrayList<PosterCategory> finalList, AdapterView<?> parent, View view, int position, long rowId) {
        String text = binding.searchInput.getText().toString();
        if (items.contains(text)) {
            int pos = items.indexOf(text);
            Intent intent = new Intent(posterActivity, CategoryPosterActivity.class);
            intent.putExtra("name",finalList.get(pos).getName());
            intent.putExtra("categoryId", finalList.get(pos).getId());
            intent.putExtra("data", new JsonParser().toJson(finalList.get(pos)));
            startActivity(intent);
        }
    }

    private void postRenderResults() {
        posterActivity.runOnUiThread(()->{
            renderLastResults();
        });
    }

    /**
     * Opens the tag screen for the pos-th tag of the selected category. category must already have
     * been set by onItemClick.
     */
    private void openTagPoster(int pos) {
        Intent intent = new Intent(posterActivity, TagPosterActivity.class);
        intent.putExtra("name",category.getCategoryTags().get(pos));
        startActivity(intent);
    }

    /**
     * Renders the field result, which showCategoryResults filled from the preference cache before
     * posting this.
     */
    private void renderLastResults() {
        renderResults(result);
    }

    /**
     * Retry action. If no keyword has been searched yet, the tags are reloaded. Otherwise the last
     * keyword is searched again from page one.
     */
    private void onSearchIconClick(View view) {
        if (searchText.equalsIgnoreCase("")){
            loadSearchTags();
        }
        else {
            searchKeyword(searchText);
        }
    }

    /**
     * Sends one keyword page request with request code 1. The body carries the untrimmed key,
     * while searchText keeps the trimmed form. Paging state is not reset here: searchKeyword does
     * that for a fresh search, and onLoadMore calls this directly to get the next page using the
     * stored regexPara.
     */
    public void searchPosters(String key) {
        try {
            searchText = key.trim();
            HashMap<String, String> body = new HashMap<>();
            body.put("search_string", key);
            if (!regexPara.equalsIgnoreCase("")) {
                body.put("regex_para", regexPara);
            }
            ApiClient.request(posterActivity,this, "jQCDx170LbZd2iqPk+ih/VYWu98CgVc+oBUVWK4IHUWvsHn60810pdX+lbIB+kxO",body,1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the suggested tags with request code 101 and no body. onResponse caches the reply
     * under "search_tag".
     */
    public void loadSearchTags() {
        try {
            ApiClient.request(posterActivity,this, "gDVsVDTXueAZ7j1l4VelIXh/aNmEzkvvYfTPnUMw0Lk=",null,101);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the soft keyboard for the search box. Any exception, such as a null service, is caught
     * and printed.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) posterActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Request codes: 1 keyword search, 100 category posters, 101 search tags
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        try {
            if (posterActivity!=null) {
                // Whether this is a first page or a further page depends on resultAdapter. Null
                // means a new search, so setupSearchResults builds the grid; otherwise the page is
                // appended. regex_para, is_finished and is_popular_poster are read strictly, so a
                // status-1 reply missing any of them throws JSONException and ends in the error
                // layout.
                if (response!=null && requestCode == 1 && response.getInt("status") == 1) {
                    result = new JsonParser().fromJson(response.toString(), PosterResponse.class);
                    regexPara = response.getString("regex_para");
                    isFinished = response.getInt("is_finished");
                    isPopular = response.getInt("is_popular_poster");
                    // category_tag is optional. Without it the previous categories list stays in
                    // place.
                    if (response.has("category_tag")){
                        categories = new JsonParser().fromJson(response.getString("category_tag"), new TypeToken<List<PosterCategory>>() {}.getType());
                    }

                    if (resultAdapter != null) {
                        loading = false;
                        if (result.getData().size()>0){
                            // startPos is where the new page begins in posters. For example, 20
                            // posters shown and 10 new gives 20, and the new items take positions
                            // 20 to 29.
                            int startPos = posters.size();
                            for (TemplateItem poster : result.getData()) {
                                // Each poster gets its like flag from the local store and a
                                // height-to-width ratio, as on the first page.
                                poster.setLike(likeStore.isLiked(poster.getId()));
                                poster.setRatio(poster.getHeight() / poster.getWidth());
                            }
                            posters.addAll(result.getData());
                            resultAdapter.addPosters(startPos,posters);
                        }
                        // Only the top spinner is hidden here. An empty further page leaves the
                        // grid unchanged but still ends the loading state.
                        binding.progressTop.setVisibility(View.GONE);
                    } else {
                        setupSearchResults();
                    }
                } else if (response!=null && requestCode == 100 && response.getInt("status") == 1) {
                    // The raw reply is cached under the category id, so the next
                    // showCategoryResults for this category renders from preferences without a
                    // request.
                    AppUtils.savePref(posterActivity,categoryId,response.toString());
                    final PosterResponse result = new JsonParser().fromJson(response.toString(), PosterResponse.class);
                    // A one-off HandlerThread runs a single task that reposts to the UI thread.
                    // quitSafely still lets that already-queued task run before the looper ends.
                    HandlerThread backgroundThread = new HandlerThread("Create Fragment");
                    backgroundThread.start();
                    Handler handler = new Handler(backgroundThread.getLooper());
                    handler.post(() -> {
                        postShowResults(result);
                    });
                    backgroundThread.quitSafely();
                } else if (response!=null && requestCode == 101 && response.getInt("status") == 1) {
                    // Caching the tag reply lets initViews skip the request next time.
                    AppUtils.savePref(posterActivity,"search_tag",response.toString());
                    tagResponse = new JsonParser().fromJson(response.toString(), SearchResponse.class);
                    HandlerThread backgroundThread = new HandlerThread("Create Fragment");
                    backgroundThread.start();
                    Handler handler = new Handler(backgroundThread.getLooper());
                    handler.post(()->{
                        postShowTags();
                    });
                    backgroundThread.quitSafely();
                } else {
                    // A null reply, a status other than 1, or an unknown code all land here. The
                    // no-internet layout with its retry button is shown and the keyword grid is
                    // emptied.
                    loading = false;
                    binding.progressBottom.setVisibility(View.GONE);
                    binding.errorLayout.noInternetLayout.setVisibility(View.VISIBLE);
                    binding.recyclerCategories.removeAllViews();
                    binding.loadingContainer.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            // A parse failure shows the same error layout as a failed reply.
            e.printStackTrace();
            loading = false;
            binding.progressBottom.setVisibility(View.GONE);
            binding.errorLayout.noInternetLayout.setVisibility(View.VISIBLE);
            binding.recyclerCategories.removeAllViews();
            binding.loadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Needs tagResponse set. It builds the vertical tag list and the search box autocomplete,
     * whose suggestions come from the "poster_category" JSON array in preferences. initViews calls
     * it with cached tags, and onResponse calls it on the UI thread after a code-101 reply.
     */
    public void setupTagList() {
        if (posterActivity != null) {
            // Makes the tag-list area visible as the idle state of the screen.
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.progressBottom.setVisibility(View.GONE);
            binding.recyclerCompanies.setLayoutManager(new LinearLayoutManager(posterActivity));
            TagListAdapter listAdapter = new TagListAdapter(tagResponse.getData());
            binding.recyclerCompanies.setAdapter(listAdapter);
            if (tagClickListener != null) {
                binding.recyclerCompanies.removeOnItemTouchListener(tagClickListener);
            }
            tagClickListener = new ItemClickListener(posterActivity, (view, position) -> {
                onTagClicked(view, position);
            });
            binding.recyclerCompanies.addOnItemTouchListener(tagClickListener);
            ArrayList<String> items = new ArrayList<>();
            String list = AppUtils.getPref(posterActivity, "poster_category");

            ArrayList<PosterCategory> finalList = new ArrayList<>();
            // A missing or malformed cached array is caught here. Suggestions are then empty or
            // end at the bad entry, while the tag list still works.
            try {
                JSONArray jsonArray = new JSONArray(list);
                for (int i = 0; i < jsonArray.length(); i++) {
                    PosterCategory searchEntry = new JsonParser().fromJson(jsonArray.getJSONObject(i).toString(),PosterCategory.class);
                    finalList.add(searchEntry);
                    items.add(searchEntry.getName());
                }

            } catch(Exception e){
                e.printStackTrace();
            }
            SuggestionAdapter adapter = new SuggestionAdapter(posterActivity,R.layout.row_searchview,finalList);
            binding.searchInput.setAdapter(adapter);
            // Suggestions appear after a single typed character.
            binding.searchInput.setThreshold(1);
            binding.searchInput.setOnItemClickListener((parent, view, position, rowId) -> {
                onCategoryItemClicked(items, finalList, parent, view, position, rowId);

            });
        }
    }

    /**
     * Builds the first keyword page: a two-column grid in recyclerCategories with endless
     * scrolling for more pages, the optional no-match banner, and the category tabs.
     */
    public void setupSearchResults() {
        try {
            // With no posters, the spinner stops, a toast is shown and the previous grid is left as it is.
            if (result.getData().size() > 0) {
                binding.loadingContainer.setVisibility(View.VISIBLE);
                binding.emptyContainer.setVisibility(View.GONE);
                binding.progressCenter.setVisibility(View.GONE);
                gridLayoutManager = new GridLayoutManager(posterActivity, 2);
                binding.recyclerCategories.setLayoutManager(gridLayoutManager);
                for (int i = 0; i < result.getData().size(); i++) {
                    TemplateItem poster = result.getData().get(i);
                    poster.setLike(likeStore.isLiked(poster.getId()));
                    poster.setRatio(poster.getHeight() / poster.getWidth());
                    posters.add(poster);
                }
                // The template's SEARCH KEYWORD placeholder is replaced with the searched text, so
                // "nurse" appears in bold quotes. The banner is shown only when isPopular is 1.
                String message = noResultsHtml.replace("SEARCH KEYWORD", searchText);
                resultAdapter = new PosterAdapter(posterActivity, posters, likeStore);
                binding.titleText.setVisibility(View.GONE);
                if (isPopular==1){
                    binding.titleText.setVisibility(View.VISIBLE);
                    // The two-argument fromHtml exists from API 24. Older devices use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.titleText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                    }
                    else{
                        binding.titleText.setText(Html.fromHtml(message));
                    }
                }
                binding.recyclerCategories.setAdapter(resultAdapter);
                // Old scroll listeners are removed first. Otherwise a listener from an earlier
                // search would keep firing page requests.
                binding.recyclerCategories.clearOnScrollListeners();

                binding.recyclerCategories.addOnScrollListener(new EndlessScrollListener(gridLayoutManager,3) {

                    @Override
                    public void onLoadMore() {
                        // At most one page request is in flight at a time, and none are sent once
                        // the server reports the last page.
                        if (!loading && isFinished==0) {
                            binding.progressTop.setVisibility(View.VISIBLE);
                            loading = true;
                            searchPosters(searchText);

                        }
                    }
                });
                binding.progressBottom.setVisibility(View.GONE);
                binding.recyclerRecent.setLayoutManager(new LinearLayoutManager(posterActivity, LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerRecent.setVisibility(View.GONE);
                if (categories.size()>0){
                    // An "All" tab is put at index 0 unless one with a null id is already there.
                    // The check matters because categories carries over to the next search when a
                    // reply lacks category_tag. For example, [Sales, IT] becomes [All, Sales, IT],
                    // and tab 1 opens Sales.
                    if (!(categories.get(0).getId() == null && "All".equals(categories.get(0).getName()))) {
                        PosterCategory category = new PosterCategory();
                        category.setName("All");
                        categories.add(0,category);
                    }
                    // Tab taps come back to this fragment's onItemClick.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(categories, SearchFragment.this);
                    binding.recyclerRecent.setAdapter(categoryAdapter);
                    binding.recyclerRecent.setVisibility(View.VISIBLE);
                }
            } else {
                binding.progressBottom.setVisibility(View.GONE);
                Toast.makeText(posterActivity, "No results found for " + searchText, Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the selected category in two parts. Its tag chips go in recyclerSuggestions. Its
     * posters go in recyclerJobs, taken from the preference cache keyed by category id or, if none
     * is cached, from a code-100 request. category must be set before this is called.
     */
    public void showCategoryResults() {
        // Cleared first because renderResults only appends.
        resultPosters.clear();
        try {
            if (posterActivity != null) {
                binding.recyclerSuggestions.removeAllViews();
                binding.recyclerSuggestions.setLayoutManager(new LinearLayoutManager(posterActivity, LinearLayoutManager.HORIZONTAL, false));
                binding.recyclerSuggestions.setVisibility(View.GONE);
                if (category.getCategoryTags() != null && category.getCategoryTags().size() > 0) {
                    // Tapping a chip opens TagPosterActivity for that tag.
                    TagAdapter tagAdapter = new TagAdapter(category.getCategoryTags(), pos->{
                        openTagPoster(pos);
                    });
                    binding.recyclerSuggestions.setAdapter(tagAdapter);
                    binding.recyclerSuggestions.setVisibility(View.VISIBLE);
                }
                binding.recyclerJobs.removeAllViews();
                binding.recyclerJobs.setVisibility(View.INVISIBLE);
                binding.loadingContainer.setVisibility(View.GONE);
                binding.progressBottom.setVisibility(View.VISIBLE);
                binding.recyclerJobs.setLayoutManager(new LinearLayoutManager(posterActivity));
                String data = AppUtils.getPref(posterActivity,category.getId());
                // An empty preference means this category is not cached. categoryId is set before
                // the request because requestCategory sends it and onResponse uses it as the cache
                // key.
                if (data.equalsIgnoreCase("")){
                    categoryId = category.getId();
                    loadSearchData();
                }
                else{
                    // Stored in the field because renderLastResults reads result once it runs on
                    // the UI thread.
                    result = new JsonParser().fromJson(data, PosterResponse.class);
                    HandlerThread backgroundThread = new HandlerThread("Create Fragment");
                    backgroundThread.start();
                    Handler handler = new Handler(backgroundThread.getLooper());
                    handler.post(()->{
                        postRenderResults();
                    });
                    backgroundThread.quitSafely();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills recyclerJobs with a new two-column adapter over resultPosters, built from the reply
     * passed in. An empty reply leaves the spinner and hidden grid as they are. The code-100 path
     * passes a separately parsed reply, so the keyword result field is not overwritten.
     */
    public void renderResults(PosterResponse result){
        try{
            if (posterActivity != null) {
                if (result.getData().size() > 0) {
                    binding.loadingContainer.setVisibility(View.GONE);
                    binding.recyclerJobs.setVisibility(View.VISIBLE);
                    binding.emptyContainer.setVisibility(View.GONE);
                    GridLayoutManager layoutManager = new GridLayoutManager(posterActivity, 2);
                    binding.recyclerJobs.setLayoutManager(layoutManager);
                    binding.recyclerJobs.removeAllViews();
                    for (int i = 0; i < result.getData().size(); i++) {
                        TemplateItem poster = result.getData().get(i);
                        poster.setLike(likeStore.isLiked(poster.getId()));
                        poster.setRatio(poster.getHeight() / poster.getWidth());
                        resultPosters.add(poster);
                    }
                    PosterAdapter resultAdapter = new PosterAdapter(posterActivity,resultPosters,likeStore);

                    binding.recyclerJobs.setAdapter(resultAdapter);
                    binding.progressBottom.setVisibility(View.GONE);

                }

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The retry button in the error layout runs onSearchIconClick.
     */
    public void bindSearchClick() {
        binding.errorLayout.retryButton.setOnClickListener(this::onSearchIconClick);
    }

    /**
     * Category tab tap, which resets isFinished. Position 0 is the "All" tab added in
     * setupSearchResults and brings back the keyword grid without a request. Any other position
     * loads that category.
     */
    @Override
    public void onItemClick(int position) {
        try {
            isFinished = 0;
            if (position == 0) {
                binding.recyclerJobs.setVisibility(View.GONE);
                binding.loadingContainer.setVisibility(View.VISIBLE);
                binding.recyclerSuggestions.setVisibility(View.GONE);
            } else {
                category = categories.get(position);
                showCategoryResults();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSearchBinding.inflateView(inflater);

        // posterActivity is assigned inside this call and must be set before PosterDatabase is
        // built. The host is PosterActivity or SearchActivity.
        sessionKey = AppUtils.getSessionKey(posterActivity = getActivity());
        likeStore = new PosterDatabase(posterActivity);

        // Banner markup. setupSearchResults replaces the SEARCH KEYWORD placeholder in it.
        noResultsHtml = "<html>\n" +
                "<body><h3>\n" +
                " <font size=\"8\"\n" +
                "        \n" +
                "          color=\"#8A8A8A\">\n" +
                "            Did not match any templates for \n" +
                "        </font>\n" +
                " <font size=\"12\"\n" +
                "          color=\"#000000\">\n" +
                "           <b>'SEARCH KEYWORD' </b>\n" +
                "        </font>\n" +
                "         <font size=\"8\"\n" +
                "        \n" +
                "          color=\"#8A8A8A\">\n" +
                "            but we found some popular templates you might like\n" +
                "        </font>\n" +
                "</h3></body>\n" +
                "</html>";
        // initViews is posted to run 100 ms later, after this method has returned the inflated
        // root view.
        Handler handler = new Handler();
        handler.postDelayed(this::initViews,100);
        return binding.getRoot();
    }

    /**
     * Returns the screen to the idle tag-list state. It drops resultAdapter so the next keyword
     * reply builds a new grid and is not appended.
     */
    public void resetViews(){
        binding.recyclerCompanies.setVisibility(View.VISIBLE);
        binding.recyclerCompanies.scrollToPosition(0);
        binding.emptyContainer.setVisibility(View.VISIBLE);
        binding.loadingContainer.setVisibility(View.GONE);
        binding.resultsContainer.setVisibility(View.GONE);
        binding.recyclerJobs.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.searchInput.setText("");
        resultAdapter = null;
    }

    /**
     * Wires the search icon, text watcher and editor action. The tag list is taken from the
     * "search_tag" cache if present, and otherwise requested.
     */
    public void initViews(){
        try {
            bindSearchClick();
            Analytics.trackScreen(getActivity(),"SearchFragment");
            binding.searchIcon.setImageResource(R.drawable.ic_baseline_search_24);
            binding.searchIcon.setOnClickListener(this::resetSearch);
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The icon shows a close glyph while text is present and the search glyph when
                    // the box is empty. A click runs resetSearch in both cases.
                    if (s.length() == 0) {
                        binding.searchIcon.setImageResource(R.drawable.ic_baseline_search_24);
                    } else {
                        binding.searchIcon.setImageResource(R.drawable.ic_baseline_close_24);
                    }
                }

                public void afterTextChanged(Editable editable) {
                }
            });
            binding.searchInput.setOnEditorActionListener(this::onSearchSubmit);

            String tagList = AppUtils.getPref(posterActivity, "search_tag");
            if (tagList.equalsIgnoreCase("")) {
                loadSearchTags();
            } else {
                tagResponse = new JsonParser().fromJson(tagList, SearchResponse.class);
                setupTagList();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Shows the bottom spinner and hides the grids and error layout. It then requests the category
     * in categoryId, or shows the no-internet layout when offline.
     */
    public void loadSearchData(){
        try {
            if (posterActivity != null) {

                binding.progressBottom.setVisibility(View.VISIBLE);
                binding.errorLayout.noInternetLayout.setVisibility(View.GONE);
                binding.loadingContainer.setVisibility(View.GONE);
                binding.recyclerJobs.setVisibility(View.GONE);
                if (!AppUtils.isNetworkAvailable(posterActivity)) {
                    binding.progressBottom.setVisibility(View.GONE);
                    binding.errorLayout.noInternetLayout.setVisibility(View.VISIBLE);
                } else {

                    requestCategory();
                }
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Starts a fresh keyword search. It resets isFinished, regexPara, resultAdapter and posters so
     * the reply goes through setupSearchResults, clears the result views, and then sends page one
     * or shows the offline layout.
     */
    public void searchKeyword(String key) {
        try {
            isFinished = 0;
            regexPara = "";
            resultAdapter = null;
            posters.clear();
            binding.progressBottom.setVisibility(View.VISIBLE);
            binding.errorLayout.noInternetLayout.setVisibility(View.GONE);
            binding.recyclerCategories.removeAllViews();
            binding.loadingContainer.setVisibility(View.GONE);
            binding.emptyContainer.setVisibility(View.GONE);
            binding.recyclerRecent.setVisibility(View.GONE);
            binding.recyclerRecent.removeAllViews();
            binding.recyclerJobs.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            if (!AppUtils.isNetworkAvailable(posterActivity)){
                binding.progressBottom.setVisibility(View.GONE);
                binding.errorLayout.noInternetLayout.setVisibility(View.VISIBLE);
            }
            else{
                searchPosters(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests posters for categoryId with request code 100 and is_from_search set to 1.
     * onResponse caches and renders the reply.
     */
    public void requestCategory(){
        try {
            HashMap<String, String> body = new HashMap<>();
            body.put("category_id", categoryId);
            body.put("is_from_search","1");
            ApiClient.request(posterActivity, this, "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+",body,100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
