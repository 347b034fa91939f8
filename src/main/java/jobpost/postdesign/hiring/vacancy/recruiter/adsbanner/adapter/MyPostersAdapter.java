/*
 * Lists the user's saved posters and drives the actions on each: reopen for editing, preview,
 * share, duplicate and delete. Edit and preview clicks branch on a premium flag read once in the
 * constructor. Delete and duplicate show a loading dialog and run the database call on a
 * short-lived HandlerThread. They then return to the UI thread to report the result to a
 * PosterActivity host. Finally they reload the whole list from the repository, which also
 * dismisses the dialog.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.ImageSaveActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.RePosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class MyPostersAdapter extends RecyclerView.Adapter<MyPostersAdapter.MyPosterViewHolder> {

    public Activity activity;
    public LinearLayout emptyView;
    public List<TemplateItem> posters;
    public PosterDatabase repository;
    public boolean isPremium;

    public MyPostersAdapter(Activity activity, List<TemplateItem> posters, LinearLayout emptyView,PosterDatabase repository) {
        this.activity = activity;
        this.posters = posters;
        this.repository = repository;
        this.emptyView = emptyView;
        // Read once, so a change of premium state takes effect only for a new adapter.
        isPremium = AppUtils.isPremium(activity);
    }

    @NonNull
    @Override
    public MyPosterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyPosterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card_cat_myimg,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyPosterViewHolder holder, int position) {
        holder.posterView.setVisibility(View.VISIBLE);
        // The sample image value is passed straight to Glide as the load model; share and delete
        // use the same value as a file path.
        Glide.with(holder.posterImage).load(posters.get(position).getSample_image()).into(holder.posterImage);

        // The lock icon is only hidden here, never shown, so non-premium rows keep the layout's
        // default visibility.
        if(isPremium){
            holder.lockIcon.setVisibility(View.GONE);
        }

        // Premium users go straight to the saved-poster screen with the saved id. Others go
        // through AppUtils.editPoster with the whole item.
        holder.posterView.setOnClickListener(it -> {
            if (isPremium) {
                Intent intentCustomPack = new Intent(activity, RePosterEditViewActivity.class);
                intentCustomPack.putExtra("myposterId", posters.get(position).getSaveID());
                activity.startActivity(intentCustomPack);
            }else {
                AppUtils.editPoster(activity,posters.get(position));
            }
        });

        holder.previewButton.setOnClickListener(v -> {
            if (isPremium) {
                Intent intentMyPoster = new Intent(activity, ImageSaveActivity.class);
                intentMyPoster.putExtra("myposterId", posters.get(position).getSaveID());
                activity.startActivity(intentMyPoster);
            }else {

                // For non-premium users the preview screen is started from the callback given to
                // AdsHelper.showAd, with the same saved id.
                AdsHelper.showAd(activity, () -> {
                    Intent intentCustomPack12 = new Intent(activity, ImageSaveActivity.class);
                    intentCustomPack12.putExtra("myposterId", posters.get(position).getSaveID());
                    activity.startActivity(intentCustomPack12);
                });
            }
        });

        holder.reeditButton.setOnClickListener(view -> {
            if (isPremium) {
                Intent intentCustomPack = new Intent(activity, RePosterEditViewActivity.class);
                intentCustomPack.putExtra("myposterId", posters.get(position).getSaveID());
                activity.startActivity(intentCustomPack);
            }else {
                AppUtils.editPoster(activity,posters.get(position));
            }
        });

        holder.shareButton.setOnClickListener(v -> sharePosterImage(posters.get(position).getSample_image(), activity));

        holder.duplicateButton.setOnClickListener(v -> showDuplicateDialog(posters.get(position)));

        holder.deleteButton.setOnClickListener(v -> showDeleteDialog(posters.get(position).getSaveID(),position, posters.get(position).getSample_image()));

        float aspectRatio = posters.get(position).getHeight()/posters.get(position).getWidth();
        holder.posterImage.setHeightRatio(aspectRatio);
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return posters.get(position) == null ? 1 : 0;
    }

    public static class MyPosterViewHolder extends RecyclerView.ViewHolder {

        public DynamicHeightImageView posterImage;
        public ImageView lockIcon;
        public LinearLayout posterView,previewButton,duplicateButton,reeditButton,shareButton,deleteButton;
        public ProgressBar progressBar;

        public MyPosterViewHolder(View view) {
            super(view);
            posterImage = view.findViewById(R.id.frontCard);
            posterView = view.findViewById(R.id.lnr_posterview);
            progressBar = view.findViewById(R.id.progress);
            previewButton = view.findViewById(R.id.action_preview);
            deleteButton = view.findViewById(R.id.action_delete);
            duplicateButton = view.findViewById(R.id.action_duplicate);
            reeditButton = view.findViewById(R.id.action_reedit);
            shareButton = view.findViewById(R.id.action_share);
            lockIcon = view.findViewById(R.id.img_lock);
        }
    }

    /**
     * Replaces the list with a fresh repository read rather than patching it, so the stored state
     * wins over any local change. The empty view is shown when no posters remain, and a loading
     * dialog still open is closed.
     */
    public void reloadPosters(){
        posters = repository.getAllPosters();
        notifyDataSetChanged();
        if(posters.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }

    /**
     * The confirm button closes the dialog before starting the delete; cancel only closes it.
     */
    public void showDeleteDialog(final int saveID,final int position,String imagePath) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.alert_delete_popup, null, false);
        builder1.setView(layout);
        final AlertDialog alert = builder1.create();

        ((Button) layout.findViewById(R.id.btnCancel)).setOnClickListener(v -> alert.dismiss());
        ((Button) layout.findViewById(R.id.btnDelete)).setOnClickListener(v -> {
            alert.dismiss();
            deleteWithProgress(saveID,position,imagePath);
        });
        alert.show();
    }

    /**
     * The dialog stays up until reloadPosters closes it after the background delete reports back.
     */
    public void deleteWithProgress(final int saveID,final int position,String imagePath){
        LoadingDialog.show(activity, "Please Wait...", false);

        // Create a HandlerThread
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();

        // Create a Handler associated with the HandlerThread's Looper
        Handler handler = new Handler(handlerThread.getLooper());

        // Post a task to the HandlerThread
        handler.post(() -> deletePosterAsync(saveID,position,imagePath));
        // quitSafely lets the already-posted delete run before the looper stops, so the thread
        // ends by itself after that one task.
        handlerThread.quitSafely();
    }

    private void deletePosterAsync(int saveID,int position,String imagePath){
        // Runs on the background thread; the list and views are touched only after switching back
        // to the UI thread.
        repository.removePoster(saveID);

        activity.runOnUiThread(() -> {
            // The local list drops the entry before the host is told and the list is read again
            // from storage.
            posters.remove(position);
            onPosterDeleted(imagePath);
        });
    }

    private void onPosterDeleted(String imagePath){

        // Only a PosterActivity host is told about the image; true marks a delete, while the
        // duplicate path passes false.
        if (activity instanceof PosterActivity) {
            ((PosterActivity) activity).showCollectionResult(imagePath,true);
        }
        reloadPosters();

    }

    public void showDuplicateDialog(TemplateItem poster) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.alert_duplicate_popup, null, false);
        builder1.setView(layout);
        final AlertDialog alert = builder1.create();

        ((Button) layout.findViewById(R.id.btnCancel)).setOnClickListener(v -> alert.dismiss());
        ((Button) layout.findViewById(R.id.btnDelete)).setOnClickListener(v -> {
            alert.dismiss();

            // This code calls AdsHelper.showAd without checking the premium flag, unlike the
            // preview button.
            AdsHelper.showAd(activity, () -> {
                duplicatePoster(poster);
            });
        });
        alert.show();
    }

    public void duplicatePoster(TemplateItem template)
    {
        LoadingDialog.show(activity,"Please Wait...", false);

        // Create a HandlerThread
        HandlerThread handlerThread = new HandlerThread("Duplicate");
        handlerThread.start();

        // Create a Handler associated with the HandlerThread's Looper
        Handler handler = new Handler(handlerThread.getLooper());

        // Post a task to the HandlerThread
        handler.post(() -> duplicateInBackground(template));
        // As with delete, the thread quits once the single posted task has run.
        handlerThread.quitSafely();

    }

    private void duplicateInBackground(TemplateItem poster){
        // The repository is given only the saved id of the source poster; the new copy shows up
        // through the reload that follows.
        repository.insertPoster(poster.getSaveID());

        activity.runOnUiThread(() -> onPosterDuplicated(poster));
    }

    private void onPosterDuplicated(TemplateItem poster){


        if (activity instanceof PosterActivity) {
            ((PosterActivity) activity).showCollectionResult(poster.getSample_image(),false);
        }

        // Dismissed here first, so the isShowing check inside reloadPosters then finds it closed.
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        reloadPosters();

    }

    public void sharePosterImage(String imgpath,Activity activity) {
        try {
            // The file is decoded and written into the MediaStore as a new image, and that content
            // URI is what gets shared. insertImage returns null when storing fails, and then
            // nothing is shared.
            Bitmap conicon = BitmapFactory.decodeFile(imgpath);
            String path;
            path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), conicon, "Title", null);
            if(path != null){
                Uri screenshotUri = Uri.parse(path);
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("image/png");
                // The text is the app's share string followed by a store listing line built from
                // this package name.
                intent.putExtra(Intent.EXTRA_TEXT, this.activity.getResources().getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName()+"\nTry now for free");
                intent.putExtra(Intent.EXTRA_STREAM,  screenshotUri);
                this.activity.startActivity(Intent.createChooser(intent, "Share"));
            }
        } catch (Exception e) {
            // Any failure, from decoding to starting the chooser, is only printed, and the user
            // sees no message.
            e.printStackTrace();
        }
    }
}
