/*
 * Lists preset poster sizes from the bundled custom.json asset in a two-column staggered grid and
 * opens the poster editor at the tapped size. A tap goes straight to openEditor when a network is
 * available; otherwise a reward dialog offers a rewarded video or a premium route. The premium
 * route sets rewardUnlocked, after which openEditor launches InPurchaseActivity instead of
 * CreatePosterActivity, passing the same size and color extras. Position 1 on the premium route
 * first opens a dialog for a custom width and height, which validateAndCreate checks before
 * calling openEditor. sizeDialog is shared state that keeps only one reward dialog open at a time.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.util.Strings;

import java.util.ArrayList;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.DataItemsAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentCustomBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageRatio;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageRatioResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;

public class CustomSizeFragment extends Fragment {
    public FragmentCustomBinding binding;
    /**
     * Parsed once from the asset in setupSizeList; grid tap positions index directly into its data
     * list for width and height.
     */
    public ImageRatioResponse sizeList;
    /**
     * Color.parseColor yields an ARGB int with full alpha; openEditor strips the alpha before
     * sending it as a hex string.
     */
    public int backgroundColor = Color.parseColor("#e4e2e2");
    /**
     * Non-null exactly while a reward dialog is showing; every dialog button clears it so the
     * dialog can be shown again.
     */
    public AlertDialog sizeDialog;
    /**
     * Set to true only in onGoPremiumClick and never set back to false in this class, so every
     * later openEditor call routes to InPurchaseActivity.
     */
    public boolean rewardUnlocked=false;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= FragmentCustomBinding.inflate(inflater);
        setupSizeList();

        return binding.getRoot();
    }

    public void setupSizeList(){
        Analytics.logScreen(getActivity(),"Custom Size Fragment");

        // The asset must parse into an ImageRatioResponse; the sizes shown come only from this
        // file, not from the network.
        String dataString= AppUtils.readAssetJson("custom.json",getActivity());
        sizeList=new JsonParser().parse(dataString,ImageRatioResponse.class);

        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        DataItemsAdapter dataItemsAdapter=new DataItemsAdapter(getActivity(),(ArrayList<ImageRatio>) sizeList.getData());
        binding.recyclerView.setAdapter(dataItemsAdapter);

        // Touch-based click detection gives the grid position, which onSizeItemClick maps back to
        // sizeList.
        binding.recyclerView.addOnItemTouchListener(new ItemClickListener(getContext(), new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onSizeItemClick(view,position);
            }
        }));

    }


    /**
     * With a network the editor opens at once with the preset size; without one the reward dialog
     * is shown for the same position.
     */
    private void onSizeItemClick(@NonNull View view,int position){
        if(AppUtils.isNetworkAvailable(getActivity())) {
                openEditor(backgroundColor, sizeList.getData().get(position).getWidth(), sizeList.getData().get(position).getHeight());
        }else {
            showRewardDialog(getActivity(), position);
        }
    }

    public void showRewardDialog(Activity activity, int pos) {
        // A second tap while the dialog is open returns here, so taps never stack dialogs or
        // overwrite sizeDialog.
        if(sizeDialog != null) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_reward_custom, null, false);
        dialogBuilder.setView(dialogView);

        sizeDialog = dialogBuilder.create();

        LinearLayout btnWatchVideo = (LinearLayout) dialogView.findViewById(R.id.btnWatchVideo);
        LinearLayout btnGoPremium = (LinearLayout) dialogView.findViewById(R.id.btnGoPremium);

        // Back presses and outside taps cannot dismiss it, so only the buttons close it, and each
        // of them also clears sizeDialog.
        sizeDialog.setCancelable(false);
        // The pref must equal "1", ignoring case, to keep the premium button; any other value,
        // including an empty one, takes the branch below.
        boolean isShowPurchase = AppUtils.getPref(activity, "is_show_purchase").equalsIgnoreCase("1");
        btnWatchVideo.setOnClickListener(view -> onWatchVideoClick(activity, pos, view));
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(this::onCloseClick);

        TextView txtRewards = (TextView) dialogView.findViewById(R.id.txt_rewards);
        LinearLayout btnCancel = (LinearLayout) dialogView.findViewById(R.id.btnCancel);

        txtRewards.setText("Go Premium to get unlimited access of everything without ads or watch video to unlock the custom size flyer");
        // Without the purchase option, the premium button is replaced by a cancel button and the
        // text mentions only the video.
        if(!isShowPurchase){
            btnGoPremium.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            txtRewards.setText("watch video to unlock the custom size flyer");
        }

        btnCancel.setOnClickListener(this::onCancelClick);
        btnGoPremium.setOnClickListener(view -> onGoPremiumClick(pos, view));

        sizeDialog.show();
    }

    private void openEditorForSize(int position ,boolean rewarded){
        openEditor(backgroundColor, sizeList.getData().get(position).getWidth(), sizeList.getData().get(position).getHeight());
    }

    private void onCloseClick(View view) {
        sizeDialog.dismiss();
        sizeDialog = null;
    }

    private void onWatchVideoClick(Activity activity, int pos, View view) {
        sizeDialog.dismiss();
        sizeDialog = null;
        // The dialog is cleared before the ad starts; once the ad callback fires, the editor opens
        // for the tapped position.
        AdsHelper.showRewardedAd(activity, rewarded -> openEditorForSize(pos, rewarded));
    }

    private void onCancelClick(View view){
        sizeDialog.dismiss();
        sizeDialog = null;
    }

    /**
     * Sets rewardUnlocked before either path, so both end in openEditor launching
     * InPurchaseActivity. Position 1 asks for a custom size first; any other position uses its
     * preset width and height.
     */
    private void onGoPremiumClick(int pos,View view){
        sizeDialog.dismiss();
        sizeDialog=null;
        rewardUnlocked=true;
        if(pos == 1){
            showCustomSizeDialog();
        }else {
            openEditor(backgroundColor, sizeList.getData().get(pos).getWidth(), sizeList.getData().get(pos).getHeight());
        }
    }



    /**
     * Lets the host jump the grid back to its first item.
     */
    public void scrollToTop(){
        binding.recyclerView.scrollToPosition(0);
    }


    public void showCustomSizeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.alert_createcustom, null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        final EditText width = (EditText) dialogLayout.findViewById(R.id.edt_width);
        final EditText height = (EditText) dialogLayout.findViewById(R.id.edt_height);
        Button create = (Button) dialogLayout.findViewById(R.id.btn_create);

        create.setOnClickListener(view -> validateAndCreate(width, height, alertDialog,view));

        alertDialog.show();
    }

    /**
     * Checks run in order, and the first failure sets an error on its field and stops, so the
     * height is checked only after the width passes. Only when both pass is the dialog dismissed
     * and the editor opened.
     */
    private void validateAndCreate(EditText width, EditText height, AlertDialog alertDialog,View view) {
        try {
            String w = width.getText().toString();
            String h = height.getText().toString();

            if (Strings.isEmptyOrWhitespace(w)) {
                width.setError("please enter width");
                width.requestFocus();
            } else if (!TextUtils.isDigitsOnly(w)) {
                width.setError("please enter only numeric width");
                width.requestFocus();
            } else if (isNotNumeric(w)) {
                width.setError("please enter only numeric width");
                width.requestFocus();
            } else if (Integer.parseInt(w) < 500) {
                width.setError("please enter width greater than 500 pixels");
                width.requestFocus();
            } else if (Strings.isEmptyOrWhitespace(h)) {
                height.setError("please enter height");
                height.requestFocus();
            } else if (!TextUtils.isDigitsOnly(h)) {
                height.setError("please enter only numeric height");
                height.requestFocus();
            } else if (isNotNumeric(h)) {
                height.setError("please enter only numeric height");
                height.requestFocus();
            } else if (Integer.parseInt(h) < 500) {
                height.setError("please enter height greater than 500 pixels");
                height.requestFocus();
            } else {
                alertDialog.dismiss();
                openEditor(backgroundColor, Integer.parseInt(w), Integer.parseInt(h));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when parseInt throws, including on overflow, and false for any value that fits
     * in an int.
     */
    public boolean isNotNumeric(String str) {
        try {
            Integer.parseInt(str);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    public void openEditor(int backgroundColor, int width, int height) {

        try {
            Intent intent=null;
            // Masking drops the alpha byte and %06X zero-pads to six hex digits: 0xFFE4E2E2 gives
            // "#E4E2E2", and 0xFF0000FF gives "#0000FF".
            String color = String.format("#%06X", (0xFFFFFF) & backgroundColor);

            // The editor gets isposter false plus the size and color; the purchase screen gets the
            // same size and color with pos 1 and isReward true.
            if(!rewardUnlocked) {
                intent = new Intent(getActivity(), CreatePosterActivity.class);
                intent.putExtra("isposter", false);
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("color", color);
            }else {
                intent = new Intent(getActivity(), InPurchaseActivity.class);
                intent.putExtra("pos", 1);
                intent.putExtra("isReward", true);
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("color", color);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
