/*
 * Shows a three-column grid of background images for one category and downloads the tapped image
 * through the host BackgroundActivity. The category is picked by the "pos" argument from the
 * category list stored as JSON under the "bgCategory" pref. If that category's items are already
 * cached under its id, they are parsed at once and the grid is built on the UI thread through a
 * one-shot worker thread. Otherwise fetchBackgrounds requests them through ApiClient2, and
 * onResponse caches a non-empty reply and builds the grid. The retry button on the error layout
 * calls fetchBackgrounds again, and every fetch path reads the category set during view creation.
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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.BackgroundAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AdsBannerBaseBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryGroup;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.BackgroundActivity;

import org.json.JSONObject;

public class BackgroundFragment extends Fragment implements ResponseListener {

    public AdsBannerBaseBinding binding;
    public BackgroundAdapter adapter;
    public BackgroundActivity activity;
    public CategoryGroup backgroundData;
    /**
     * Set only in onCreateView when arguments exist, and read by fetchBackgrounds and onResponse
     * for the category id. If it stays null, a retry throws inside fetchBackgrounds and the catch
     * shows the error text instead.
     */
    public Category category;
    /**
     * Created only when cached data exists. It runs loadTask, which hops back to the UI thread to
     * build the list and then quits the thread.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    public Runnable loadTask;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AdsBannerBaseBinding.inflate(inflater);
        try {
            setupListeners();
            activity= (BackgroundActivity) getActivity();
            Bundle bundle=getArguments();
            if(bundle!=null) {
                // The index must be within the stored bgCategory list; an out-of-range value
                // throws here, the outer catch swallows it, and the view is returned blank with no
                // fetch started.
                int position = bundle.getInt("pos", 0);
                String data = AppUtils.getPref(activity, "bgCategory");
                CategoryResponse response = new JsonParser().parse(data, CategoryResponse.class);
                category=response.getBgCategory().get(position);
                String savedData = AppUtils.getPref(activity, category.getId());
                // An empty pref means this category was never cached. With cached data the list is
                // shown from loadTask.
                if(!savedData.equalsIgnoreCase("")) {
                    backgroundData = new JsonParser().parse(savedData, CategoryGroup.class);
                    workerThread = new HandlerThread("Create Fragment");
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                    // The task runs on the worker looper but touches no views itself; it forwards
                    // showBackgrounds to the UI thread and then quits the looper, so the thread
                    // serves this one task only.
                    loadTask = () -> {
                        loadBackgroundsOnUi();
                        workerThread.quitSafely();
                    };
                    workerHandler.post(loadTask);
                }else {
                    fetchBackgrounds();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * Hides the error text and shows the progress bar before the request, so a retry starts from a
     * clean loading state; the reply arrives later in onResponse.
     */
    public void fetchBackgrounds(){
      binding.layoutError.errorText.setVisibility(View.GONE);
      binding.progressBar.setVisibility(View.VISIBLE);
      try {
          HashMap<String,String> params=new HashMap<>();
          params.put("category_id",category.getId());
          params.put("data_type","background");
          // Request code 1 is handed back to onResponse, which does not branch on it.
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
                backgroundData = jsonParser.parse(body.toString(), CategoryGroup.class);
                // Only a non-empty list is cached under the category id, so an empty reply is
                // fetched again the next time the fragment is created.
                if(backgroundData.getCategory_list().size() > 0) {
                    AppUtils.savePref(activity, category.getId(), body.toString());
                }
                // Runs even when the list is empty, which hides the progress bar and leaves an
                // empty grid instead of the error text.
                showBackgrounds();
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
     * Called from the worker thread; runOnUiThread moves the grid setup onto the main thread,
     * where RecyclerView changes must happen.
     */
    private void loadBackgroundsOnUi() {
        activity.runOnUiThread(this::showBackgrounds);
    }

    public void showBackgrounds(){
        try {
            Analytics.logScreen(activity, "BackgroundFragment");
            String storagePath= AppUtils.getStoragePath(activity);
            // Three tiles per row; the adapter below decides how each tile is drawn.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

            // The listener captures storagePath, so each tap builds its URL from the same prefix
            // the adapter was given.
            binding.recyclerView.addOnItemTouchListener(new ItemClickListener(activity, new ItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onBackgroundItemClick(storagePath,view,position);
                }
            }));
            if(backgroundData != null) {
                // The cast succeeds only when the parsed list is an ArrayList; otherwise the
                // exception is caught and the progress bar stays visible.
                adapter = new BackgroundAdapter((ArrayList<ImageItem>) backgroundData.getCategory_list(),storagePath);
                binding.recyclerView.setAdapter(adapter);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupListeners(){
        // Wired before any data loads, so retry works whether the first attempt failed in the
        // request or in the reply.
        binding.layoutError.retryButton.setOnClickListener(v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        fetchBackgrounds();
    }

    /**
     * pos indexes the same category list the adapter shows. With storagePath "base/" and image_url
     * "img1.png", the download URL is "base/img1.png", saved into the ".images" folder.
     */
    private void onBackgroundItemClick(String storagePath,View view,int pos) {
        String folder = AppUtils.createDirectory(activity, ".images");
        activity.downloadImage(storagePath + backgroundData.getCategory_list().get(pos).getImage_url(), folder);
    }


}
