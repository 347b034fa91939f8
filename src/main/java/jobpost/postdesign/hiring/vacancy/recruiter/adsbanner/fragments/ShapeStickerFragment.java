/*
 * Shows the shapes of one shape category in a three-column grid inside ShapeStickerActivity and
 * passes a tapped shape to the activity. onCreateView finds the category at argument "pos" in the
 * cached "bgCategory" JSON. It shows shapes parsed from the cache entry under that category's id,
 * or calls fetchShapes when that entry is empty. onResponse parses the server reply, caches it
 * only when it holds at least one shape, and calls showShapes; failures show the error layout,
 * whose button retries.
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

import java.util.ArrayList;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ShapeAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsBannerBaseBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryGroup;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.ShapeStickerActivity;

import org.json.JSONObject;

public class ShapeStickerFragment extends Fragment implements ResponseListener {

    public AdsBannerBaseBinding binding;
    /**
     * getActivity() is cast to ShapeStickerActivity here, and addShapeSticker relies on that type
     * for downloadImageIfNew.
     */
    public ShapeStickerActivity activity;
    public Category category;
    /**
     * Parsed shape list from cache or network; addShapeSticker indexes its category_list by grid
     * position.
     */
    public CategoryGroup shapes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AdsBannerBaseBinding.inflate(inflater);
        try {
            activity = ((ShapeStickerActivity) getActivity());
            Bundle bundle = getArguments();
            bindListeners();
            // Without arguments no category is chosen and nothing is loaded or fetched.
            if (bundle != null) {
                int position = bundle.getInt("pos", 0);

                String s = AppUtils.getString(activity, "bgCategory");
                JsonParser parser = new JsonParser();
                CategoryResponse response = parser.fromJson(s, CategoryResponse.class);

                category = response.getShapeCategory().get(position);
                String res = AppUtils.getString(activity, category.getId());
                if (!res.equalsIgnoreCase("")) {
                    shapes = parser.fromJson(res, CategoryGroup.class);
                    // The cached path posts showShapes through a HandlerThread to the UI thread;
                    // quitSafely still lets the task already posted run before the looper ends.
                    HandlerThread thread = new HandlerThread("Create Fragment");
                    thread.start();
                    new Handler(thread.getLooper()).post(this::postShowShapes);
                    thread.quitSafely();
                } else {
                    fetchShapes();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void postShowShapes() {
        activity.runOnUiThread(this::showShapes);
    }

    public void showShapes() {
        try {
            Analytics.logScreen(activity, "TextArtStickerFragment");
            // The touch listener passes the tapped grid position to addShapeSticker, together with
            // the same dir the adapter uses to build image paths.
            binding.gridRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
            String dir = AppUtils.getStickersDir(activity);
            binding.gridRecycler.addOnItemTouchListener(new ItemClickListener(activity, (view, position) -> addShapeSticker(dir, view, position)));
            // With no shapes the grid stays empty, but the spinner is still hidden.
            if (shapes != null) {
                ShapeAdapter shapeAdapter = new ShapeAdapter((ArrayList) shapes.getCategory_list(), dir);
                binding.gridRecycler.setAdapter(shapeAdapter);
            }
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchShapes() {
        try {

            binding.errorLayout.searchResults.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("category_id", category.getId());
                // Asks for shape data of this category; request code 1 is passed back to
                // onResponse.
                params.put("data_type", "shape");
                ApiClient2 apiClient2 = new ApiClient2(activity, this);
                apiClient2.request("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", params, 1);
            } catch (Exception e) {
                // A failure while building or sending the request shows the error layout instead
                // of leaving the spinner running.
                binding.errorLayout.searchResults.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindListeners() {
        binding.errorLayout.backButton.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        fetchShapes();
    }

    @Override
    public void onResponse(JSONObject response, int requestId) {
        try {
            if (response != null) {

                JsonParser parser = new JsonParser();
                shapes = parser.fromJson(response.toString(), CategoryGroup.class);

                // Only non-empty results are cached, so an empty reply is shown now and requested
                // again the next time the fragment opens.
                if (shapes.getCategory_list().size() > 0) {
                    AppUtils.saveString(activity, category.getId(), response.toString());
                }
                showShapes();
            } else {
                // A null response counts as a failure and shows the retry layout.
                binding.errorLayout.searchResults.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.errorLayout.searchResults.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The image path joins the stickers dir and the item's image_url, so dir "/s/" and url "a.png"
     * give "/s/a.png". The path is then passed to the activity's downloadImageIfNew together with
     * the ".Stickers" storage dir.
     */
    private void addShapeSticker(String dir, View view, int pos) {
        String downloadDir = AppUtils.getStorageDir(activity, ".Stickers");
        String imagePath = dir + shapes.getCategory_list().get(pos).getImage_url();
        activity.downloadImageIfNew(imagePath, downloadDir);
    }
}
