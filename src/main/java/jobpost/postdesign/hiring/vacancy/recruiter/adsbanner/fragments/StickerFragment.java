/*
 * Shows one sticker category's images in a three-column grid; tapping an image asks the host
 * StickerActivity to download it. The category is chosen by the "pos" argument from the category
 * list cached under the "bgCategory" preference. If a response for that category id is already
 * stored in preferences, it is parsed and shown without a request. Otherwise fetchStickers posts a
 * request through ApiClient2 with this fragment as the ResponseListener, and onResponse parses the
 * reply, caches it under the category id when its list is non-empty, and shows it. Failures show
 * the error text, whose retry button repeats the request; the host must be a StickerActivity.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ShapeAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryGroup;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsBannerBaseBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.StickerActivity;

public class StickerFragment extends Fragment implements ResponseListener {
    /**
     * Chosen in onCreateView; its id is both the "category_id" request parameter and the
     * preference key for the cached response.
     */
    public Category category;
    public AdsBannerBaseBinding binding;
    /**
     * Filled either from the cached JSON or from onResponse; showStickers builds no adapter while
     * it is null.
     */
    public CategoryGroup categoryGroup;
    public StickerActivity activity;

    private void loadStickersOnUi() {
        this.activity.runOnUiThread(this::showStickers);
    }

    /**
     * The position indexes the same list the adapter was built from, so tapped rows match their
     * items. The download URL is basePath followed by the item's image_url, and the target folder
     * comes from getStickerDir with ".Stickers".
     */
    private void downloadSticker(String basePath, View view, int position) {
        String stickerDir = AppUtils.getStickerDir(this.activity, ".Stickers");
        StickerActivity stickerActivity = this.activity;
        String imageUrl = this.categoryGroup.getCategory_list().get(position).getImage_url();
        stickerActivity.downloadImageIfNew(basePath + imageUrl, stickerDir);
    }

    private void onRetryClick(View view) {
        this.fetchStickers();
    }

    /**
     * A null response and a parsing failure both end in the error text with the loader hidden.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {
        try {
            if (response != null) {
                this.categoryGroup = (new JsonParser()).fromJson(response.toString(), CategoryGroup.class);
                // An empty list is still shown but not cached, so the next creation of this
                // fragment requests it again.
                if (this.categoryGroup.getCategory_list().size() > 0) {
                    // Cache the response under the category id
                    AppUtils.setPreference(this.activity, this.category.getId(), response.toString());
                }
                this.showStickers();
            } else {
                this.binding.errorLayout.errorText.setVisibility(View.VISIBLE);
                this.binding.loadingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            this.binding.errorLayout.errorText.setVisibility(View.VISIBLE);
            this.binding.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears any earlier error and shows the loader before sending, so a retry starts from the
     * loading state. Any exception while building or sending the request shows the error instead.
     */
    public void fetchStickers() {
        this.binding.errorLayout.errorText.setVisibility(View.GONE);
        this.binding.loadingView.setVisibility(View.VISIBLE);

        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("category_id", this.category.getId());
            params.put("data_type", "sticker");
            (new ApiClient2(this.activity, this)).post("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", params, 1);
        } catch (Exception e) {
            this.binding.errorLayout.errorText.setVisibility(View.VISIBLE);
            this.binding.loadingView.setVisibility(View.GONE);
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated outside the try block so a root view is returned even when setup fails.
        this.binding = AdsBannerBaseBinding.inflate(inflater);

        try {
            this.activity = (StickerActivity) this.getActivity();
            // Wired before loading so the retry button works when the first fetch fails.
            this.setupListeners();
            Bundle arguments = this.getArguments();
            // Without arguments, no category is chosen and nothing is loaded.
            if (arguments != null) {
                int position = arguments.getInt("pos", 0);
                String categoriesJson = AppUtils.getPreference(this.activity, "bgCategory");
                CategoryResponse categoryResponse = (new JsonParser()).fromJson(categoriesJson, CategoryResponse.class);
                // The position indexes the sticker category list; an out-of-range index or a
                // missing cache throws, and the exception is printed here.
                this.category = categoryResponse.getStickerCategory().get(position);
                String cachedJson = AppUtils.getPreference(this.activity, this.category.getId());
                // An empty cached string means no response has been stored for this category yet.
                if (!cachedJson.equalsIgnoreCase("")) {
                    this.categoryGroup = (new JsonParser()).fromJson(cachedJson, CategoryGroup.class);
                    HandlerThread thread = new HandlerThread("Create Fragment");
                    thread.start();
                    Handler handler = new Handler(thread.getLooper());
                    // The handler thread only posts back to the UI thread, where the list is built.
                    handler.post(() -> this.loadStickersOnUi());
                    // quitSafely lets the task already posted run before the looper stops.
                    thread.quitSafely();
                } else {
                    this.fetchStickers();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.binding.getRoot();
    }

    /**
     * The grid has three columns, and basePath is captured by the tap handler for building
     * download URLs. The loader is hidden whether or not an adapter was set.
     */
    public void showStickers() {
        try {
            String basePath = AppUtils.getBasePath(this.activity);
            Analytics.logScreen(this.activity, "StickerFragment");
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
            this.binding.recyclerView.addOnItemTouchListener(new ItemClickListener(this.activity, (view, position) -> this.downloadSticker(basePath, view, position)));
            if (this.categoryGroup != null) {
                ShapeAdapter shapeAdapter = new ShapeAdapter((ArrayList) this.categoryGroup.getCategory_list(), basePath);
                this.binding.recyclerView.setAdapter(shapeAdapter);
            }

            this.binding.loadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Retrying only repeats fetchStickers; it does not re-read the cache.
     */
    public void setupListeners() {
        this.binding.errorLayout.retryButton.setOnClickListener((view) -> this.onRetryClick(view));
    }
}
