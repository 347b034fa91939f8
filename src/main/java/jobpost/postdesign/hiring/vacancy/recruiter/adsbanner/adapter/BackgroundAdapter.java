package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageItem;

/**
 * Grid of background images of one category. Thumbnails load from storagePath joined to each
 * item's thumb_url. Taps are caught by the host's ItemClickListener.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    public ArrayList<ImageItem> images;
    public String storagePath;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shape_image);
            progress = itemView.findViewById(R.id.shape_progress);
        }
    }

    public BackgroundAdapter(ArrayList<ImageItem> images, String storagePath) {
        this.images = images;
        this.storagePath = storagePath;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shape_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageItem item = images.get(position);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(holder.image, holder.progress, storagePath + (item.getThumb_url() != null ? item.getThumb_url() : item.getImage_url()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
