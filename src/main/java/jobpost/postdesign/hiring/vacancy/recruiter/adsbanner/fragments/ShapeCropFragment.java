/*
 * Shows a three-column grid of shape-crop images and downloads the tapped one through the host
 * BackgroundActivity. loadSavedShapes uses the JSON cached under the single "shapeCropData" pref
 * when present and otherwise calls fetchShapes, which requests it through ApiClient. onResponse
 * caches and shows the reply only when its gradient list is non-empty and shows the error text
 * otherwise. showShapes falls back to fetchShapes when no data is held, and the retry button also
 * calls fetchShapes.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.HashMap;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ShapeCropAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentGradientBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.DesignDataResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.BackgroundActivity;

import org.json.JSONObject;

public class ShapeCropFragment extends Fragment implements ResponseListener {

    public FragmentGradientBinding binding;
    /**
     * Holds either the cached or the fetched reply; click positions index into its gradient list.
     */
    public DesignDataResponse shapeData;
    public ShapeCropAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= FragmentGradientBinding.inflate(inflater);
        loadSavedShapes();
        return binding.getRoot();
    }

    public void loadSavedShapes(){
        try {
            // A detached fragment skips all loading, including wiring the retry button.
            if (getActivity() != null) {
                setupListeners();
                String jsonData = AppUtils.getPref(getActivity(), "shapeCropData");
                // One pref key covers all shapes, so a cached reply is reused on every later
                // creation without a network call.
                if(jsonData.equalsIgnoreCase("")) {
                    fetchShapes();
                }else {
                    shapeData = new JsonParser().parse(jsonData, DesignDataResponse.class);
                    showShapes();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void fetchShapes(){
        binding.layoutError.errorText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            if(getActivity() != null) {
                HashMap<String,String> params=new HashMap<>();
                // All three flags are sent as "1"; the reply is parsed as a DesignDataResponse,
                // and only its gradient list is shown.
                params.put("shapecrop","1");
                params.put("colorgradient","1");
                params.put("patterns","1");
                ApiClient.request(getActivity(),this,"lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/",params,1);
            }
        } catch (Exception e) {
            binding.layoutError.errorText.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResponse(JSONObject body, int requestCode) {
        try {
            if (body != null) {
                shapeData = new JsonParser().parse(body.toString(), DesignDataResponse.class);
                // The grid is shown, and the body cached, only for a non-empty list. Otherwise the
                // error text is shown, and retry is left to the user.
                if(shapeData!=null && shapeData.getGradientData()!=null && shapeData.getGradientData().size()>0) {
                    AppUtils.savePref(getActivity(), "shapeCropData",body.toString());
                    showShapes();
                }else {
                    binding.layoutError.errorText.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            }else {
                binding.layoutError.errorText.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.layoutError.errorText.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void showShapes(){
        try {
            String storagePath = AppUtils.getStoragePath(getActivity());
            binding.rvGradient.setLayoutManager(new GridLayoutManager(getActivity(),3));

            binding.rvGradient.addOnItemTouchListener(new ItemClickListener(getActivity(), new ItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onShapeItemClick(storagePath,view,position);
                }
            }));

            // Without data this starts a fetch, whose successful reply calls showShapes again with
            // data set.
            if(shapeData != null) {
                adapter = new ShapeCropAdapter(shapeData.getGradientData(),storagePath);
                binding.rvGradient.setAdapter(adapter);
                binding.progressBar.setVisibility(View.GONE);
            }else {
                fetchShapes();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupListeners(){
        binding.layoutError.retryButton.setOnClickListener(v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        fetchShapes();
    }

    /**
     * The host is cast to BackgroundActivity and is null when detached, in which case no download
     * starts. With storagePath "base/" and imageUrl "s1.png", the URL is "base/s1.png", saved into
     * the ".Shapes" folder.
     */
    private void onShapeItemClick(String storagePath,View view,int pos) {
        BackgroundActivity backgroundActivity = ((BackgroundActivity) getActivity());
        String folder = AppUtils.createDirectory(backgroundActivity, ".Shapes");
        if (backgroundActivity != null) {
            backgroundActivity.downloadImage(storagePath + shapeData.getGradientData().get(pos).getImageUrl(), folder);
        }
    }

}
