/*
 * Shows a three-column grid of text-art stickers for one category and downloads the tapped one
 * through the host TextArtStickerActivity. The category comes from the text-art list in the
 * "bgCategory" pref JSON, indexed by the "pos" argument. Items cached under the category id are
 * parsed and the grid is built on the UI thread after a hop through a short-lived handler thread.
 * Without a cache, fetchStickers requests them through ApiClient2, and onResponse caches a
 * non-empty reply and builds the grid. The retry button repeats the fetch for the same category.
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

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.ShapeAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsBannerBaseBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryGroup;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextArtStickerActivity;

import org.json.JSONObject;

public class TextArtStickerFragment extends Fragment implements ResponseListener {
    public AdsBannerBaseBinding binding;
    public TextArtStickerActivity activity;
    public Category category;
    /**
     * Holds the cached or fetched category list; tap positions index into it for the sticker URL.
     */
    public CategoryGroup stickerData;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AdsBannerBaseBinding.inflate(inflater);
        try {
            Bundle bundle=getArguments();
            activity= (TextArtStickerActivity) getActivity();
            setupListeners();
            if(bundle!=null) {
                // Indexes the text-art list, not the background list, of the same stored JSON; an
                // out-of-range index throws and the outer catch leaves a blank view.
                int cat_id = bundle.getInt("pos", 0);
                String data = AppUtils.getPref(activity, "bgCategory");
                CategoryResponse response = new JsonParser().parse(data, CategoryResponse.class);
                category=response.getTextartCategory().get(cat_id);
                String savedData = AppUtils.getPref(activity, category.getId());
                // An empty pref means this category was never cached. With cached data, the list
                // is built when the posted task hops back to the UI thread.
                if (!savedData.equalsIgnoreCase("")) {
                    stickerData = new JsonParser().parse(savedData, CategoryGroup.class);
                    HandlerThread handlerThread = new HandlerThread("Create Fragment");
                    handlerThread.start();
                    Handler savedHandler = new Handler(handlerThread.getLooper());
                    savedHandler.post(() -> loadStickersOnUi());
                    // quitSafely still delivers messages already queued, so the task posted above
                    // runs before the looper stops.
                    handlerThread.quitSafely();
                }else {

                    fetchStickers();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    public void fetchStickers(){
        binding.layoutError.errorText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap<String,String> params=new HashMap<>();
            params.put("category_id",category.getId());
            params.put("data_type","textart");
            // data_type "textart" selects sticker items for this category; request code 1 comes
            // back to onResponse unused.
            new ApiClient2(activity,this).request("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=",params,1);

        }catch (Exception e){
            binding.layoutError.errorText.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResponse(JSONObject body, int requestCode) {
        try {
            if (body != null) {
                JsonParser jsonParser=new JsonParser();
                stickerData = jsonParser.parse(body.toString(), CategoryGroup.class);
                // Only a non-empty list is cached, so an empty category is requested again on the
                // next creation, yet it is still shown as an empty grid.
                if(stickerData.getCategory_list().size() > 0) {
                    AppUtils.savePref(activity, category.getId(), body.toString());
                }
                showStickerList();
            }else {
                binding.layoutError.errorText.setVisibility(View.VISIBLE);

                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.layoutError.errorText.setVisibility(View.VISIBLE);

            binding.progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Runs on the handler thread and only forwards grid building to the UI thread, where views may
     * change.
     */
    private void loadStickersOnUi() {
        activity.runOnUiThread(this::showStickerList);
    }


    public void showStickerList(){
        try {
            Analytics.logScreen(activity,"TextArtStickerFragment");
            String storagePath= AppUtils.getStoragePath(activity);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,3));

            binding.recyclerView.addOnItemTouchListener(new ItemClickListener(activity, new ItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onStickerItemClick(storagePath,view,position);
                }
            }));
            if(stickerData !=null) {
                ShapeAdapter shapeAdapter;
                shapeAdapter = new ShapeAdapter((ArrayList<ImageItem>) stickerData.getCategory_list(),storagePath);
                binding.recyclerView.setAdapter(shapeAdapter);
            }

            // Hidden whether or not data exists, so a null list leaves an empty grid with no
            // spinner.
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupListeners(){
        binding.layoutError.retryButton.setOnClickListener(v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        fetchStickers();
    }

    /**
     * Errors from the folder creation, the list lookup or the download call are caught here, so a
     * bad tap does not crash the screen. The URL is storagePath followed by the item's image_url,
     * saved into ".Stickers".
     */
    private void onStickerItemClick(String storagePath,View view,int pos) {
        try {
            String folder = AppUtils.createDirectory(activity, ".Stickers");
            activity.downloadSticker(storagePath + stickerData.getCategory_list().get(pos).getImage_url(), folder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
