/*
 * Binds a list of file paths to row views, loading each image through ImageLoader with its own
 * progress bar and always showing a delete icon. Tapping an image passes a file Uri to the host,
 * but only when the host is an AddLogoActivity. Tapping delete opens a confirmation dialog. Its
 * delete button removes the file from disk and, only on success, shows a toast and reports the
 * position to the listener. The adapter never edits its own list, so any change on screen depends
 * on what that listener does.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.gallery;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.addlogo.AddLogoActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import androidx.annotation.NonNull;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public Activity context;
    public List<String> images;
    public ItemClickListener2 listener;

    public ImageAdapter(@NonNull Activity context2, @NonNull List<String> images2, ItemClickListener2 listener2) {
        context = context2;
        images = images2;
        listener = listener2;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView deleteButton;
        public AppCompatImageView imageView;
        public ProgressBar progressBar;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_pixabuy);
            progressBar = itemView.findViewById(R.id.progressBar);
            deleteButton = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Used as the cancel action; the view argument exists only to fit the click-listener shape and
     * is ignored.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The dialog is closed before the delete is tried, so it goes away even when File.delete
     * returns false. In that case there is no toast and no listener call, and the grid keeps
     * showing the path.
     */
    private void deleteFile(AlertDialog dialog, String path, int position, View view) {
        dialog.dismiss();
        File file = new File(path);
        if (file.delete()) {
            Toast.makeText(context, "Delete Successfully", Toast.LENGTH_LONG).show();
            listener.onItemClick(position);
        }
    }

    private void onDeleteClicked(int position, View view) {
        showDeleteDialog(images.get(position), position);
    }

    /**
     * With any host other than AddLogoActivity a tap does nothing; the stored path is wrapped with
     * Uri.fromFile before it is handed on.
     */
    private void onImageClicked(int position, View view) {
        if (context instanceof AddLogoActivity) {
            ((AddLogoActivity) context).onImageSelected(Uri.fromFile(new File(images.get(position))));
        }
    }

    /**
     * The dialog uses a custom layout instead of the builder's buttons, so both actions are wired
     * by hand. Cancel only dismisses, while delete passes the path and position captured here to
     * deleteFile.
     */
    public void showDeleteDialog(String path, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = context.getLayoutInflater().inflate(R.layout.alert_delete_popup, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
        TextView txtDescription = dialogView.findViewById(R.id.txtDescription);
        txtTitle.setText("Delete");
        txtDescription.setText("Are you sure do you want delete this file?");
        btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));
        Button btnDelete = dialogView.findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(v -> deleteFile(dialog, path, position, v));
        dialog.show();
    }

    /**
     * The listeners capture the bind-time position, which would point at the wrong path if items
     * shifted. In this gallery that cannot happen, because the fragment builds a new adapter after
     * every delete.
     */
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageLoader.load(holder.imageView, holder.progressBar, images.get(position));
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(position, v));
        holder.imageView.setOnClickListener(v -> onImageClicked(position, v));
    }

    @Override
    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.row_galleryimage, parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
