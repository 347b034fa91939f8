package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ThumbUrls;

/**
 * Grid of gradient backgrounds (the gradient_data list). Thumbnails load from basePath joined to
 * each thumb_url. Taps are caught by the host's ItemClickListener.
 */
public class ShapeCropAdapter extends RecyclerView.Adapter<ShapeCropAdapter.ViewHolder> {

    public List<ThumbUrls> items;
    public String basePath;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shape_image);
            progress = itemView.findViewById(R.id.shape_progress);
        }
    }

    public ShapeCropAdapter(List<ThumbUrls> items, String basePath) {
        this.items = items;
        this.basePath = basePath;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shape_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ThumbUrls item = items.get(position);
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(holder.image, holder.progress, basePath + (item.getThumbUrl() != null ? item.getThumbUrl() : item.getImageUrl()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
