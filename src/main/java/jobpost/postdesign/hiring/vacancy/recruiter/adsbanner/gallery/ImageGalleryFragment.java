/*
 * Lists every entry in the folder that AppUtils.getFolderPath returns for "Addlogo", newest first,
 * in a three-column grid. An empty view replaces it when the folder is empty or cannot be listed.
 * Views and state sit in static fields so that the static loadImages can run from the adapter's
 * listener without an instance. onCreateView fills those fields, onResume and each delete reload
 * the list, and onDestroyView clears the views. The header, add and floating buttons call the host
 * AddLogoActivity to open the camera or pick an image.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.addlogo.AddLogoActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageGalleryFragment extends Fragment {
    /**
     * These static fields hold whichever view was created last; loadImages reads all of them and
     * fails if onCreateView has not run yet.
     */
    public static RecyclerView imageList;
    public static ProgressBar progressBar;
    public static LinearLayout emptyView;
    public static Activity activity;
    /**
     * One shared list is handed to every adapter, and loadImages clears and refills it in place.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static String folderPath;
    public static View rootView;
    public static FloatingActionButton addImageFab;
    public LinearLayout headerLayout;

    public static void refresh() {
        loadImages();
    }

    /**
     * The add button is shown up front and hidden again only on the empty path. listFiles returns
     * null for a missing or unreadable folder, so that case is treated as empty too.
     */
    public static void loadImages() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            imagePaths.clear();
            File d = new File(folderPath);
            emptyView.setVisibility(View.GONE);
            addImageFab.setVisibility(View.VISIBLE);
            File[] list = d.listFiles();
            if (list == null || list.length == 0) {
                emptyView.setVisibility(View.VISIBLE);
                addImageFab.setVisibility(View.GONE);
            } else {
                // newest files first
                Arrays.sort(list, (f1, f2) -> {
                    // Comparing with explicit branches keeps the result to -1, 0 or 1. Arrays.sort
                    // on objects is stable, so files with equal timestamps keep their listFiles
                    // order.
                    if (f1.lastModified() > f2.lastModified()) {
                        return -1;
                    }
                    if (f1.lastModified() < f2.lastModified()) {
                        return 1;
                    }
                    return 0;
                });
                for (File f : list) {
                    String name = f.toString();
                    imagePaths.add(name);
                }
            }
            progressBar.setVisibility(View.GONE);
            // A new adapter is built on each load with onItemChanged as its listener, so every
            // delete triggers a full reload.
            ImageAdapter imageListAdapter = new ImageAdapter(activity, imagePaths, ImageGalleryFragment::onItemChanged);
            imageList.setAdapter(imageListAdapter);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * getActivity is null once the fragment is detached, so a late click is dropped. The host is
     * cast to AddLogoActivity without a check.
     */
    private void onCameraClicked(View view) {
        AddLogoActivity activity = (AddLogoActivity) getActivity();
        if (activity != null) {
            activity.openCamera();
        }
    }

    private void onMoreClicked(View view) {
        AddLogoActivity activity = (AddLogoActivity) getActivity();
        if (activity != null) {
            activity.pickImage();
        }
    }

    private void onAddClicked(View view) {
        AddLogoActivity activity = (AddLogoActivity) getActivity();
        if (activity != null) {
            activity.pickImage();
        }
    }

    private void onFabClicked(View view) {
        AddLogoActivity activity = (AddLogoActivity) getActivity();
        if (activity != null) {
            activity.pickImage();
        }
    }

    /**
     * The position is ignored and the whole folder is reread. Deleting the last file therefore
     * switches to the empty view and hides the add button.
     */
    public static void onItemChanged(int position) {
        refresh();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The static fields are assigned in this order because setupViews reads rootView, and
        // loadImages later reads activity and folderPath.
        ImageGalleryFragment.rootView = inflater.inflate(R.layout.fragment_myart, container, false);
        ImageGalleryFragment.activity = getActivity();
        ImageGalleryFragment.folderPath = AppUtils.getFolderPath(ImageGalleryFragment.activity, "Addlogo");
        setupViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadImages();
    }

    /**
     * folderPath and imagePaths are left set, so only the view references are dropped here.
     */
    @Override
    public void onDestroyView() {
        // Only the references this instance assigned are cleared; a newer fragment's stay set.
        if (rootView != null && rootView == getView()) {
            rootView = null;
            activity = null;
            imageList = null;
            progressBar = null;
            emptyView = null;
            addImageFab = null;
        }
        super.onDestroyView();
    }

    public void setupViews() {
        try {
            headerLayout = rootView.findViewById(R.id.lnr_header);
            headerLayout.setVisibility(View.VISIBLE);
            LinearLayout cameraLayout = rootView.findViewById(R.id.lnr_camera);
            cameraLayout.setOnClickListener(this::onCameraClicked);
            LinearLayout moreLayout = rootView.findViewById(R.id.lnr_more);
            moreLayout.setOnClickListener(this::onMoreClicked);
            Button addButton = rootView.findViewById(R.id.floating_action_button1);
            addButton.setOnClickListener(this::onAddClicked);
            emptyView = rootView.findViewById(R.id.img_noimage);
            headerLayout = rootView.findViewById(R.id.lnr_header);
            headerLayout.setVisibility(View.VISIBLE);
            imageList = rootView.findViewById(R.id.rv_image);
            // With three columns, seven images fill two rows plus one cell of a third.
            imageList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            progressBar = rootView.findViewById(R.id.progressBar);
            addImageFab = rootView.findViewById(R.id.floating_action_button);
            addImageFab.setOnClickListener(this::onFabClicked);
            addImageFab.setVisibility(View.VISIBLE);
            // A downward step of more than 30 pixels hides the add button, and any smaller or
            // upward step shows it; a step of exactly 30 changes nothing. While the list is empty
            // nothing runs, so the button stays hidden as loadImages left it.
            imageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (imageList.getAdapter() != null && imageList.getAdapter().getItemCount() > 0) {
                        if (dy > 30) {
                            if (addImageFab.isShown()) {
                                addImageFab.hide();
                            }
                        } else if (dy < 30 && !addImageFab.isShown()) {
                            addImageFab.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
