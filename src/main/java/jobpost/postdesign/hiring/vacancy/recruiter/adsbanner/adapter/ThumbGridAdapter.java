/*
 * Generic base for image grids. Subclasses only choose which path of an item to load; this class
 * inflates row_shape_adapter, sets centre crop and starts the load. The item list and base path
 * are public fields read at bind time, so changes show on the next rebind.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;

/**
 * Grid of centre-cropped thumbnails, each loaded from basePath joined to the item's
 * {@link #thumbPath}. Taps are caught by the host's ItemClickListener.
 */
public abstract class ThumbGridAdapter<T> extends RecyclerView.Adapter<ThumbGridAdapter.ViewHolder> {

    public List<T> items;
    /**
     * Joined by plain string concatenation with no separator added; for example, basePath "img/"
     * and path "a.png" give "img/a.png".
     */
    public String basePath;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain shape_image and shape_progress.
            image = itemView.findViewById(R.id.shape_image);
            progress = itemView.findViewById(R.id.shape_progress);
        }
    }

    protected ThumbGridAdapter(List<T> items, String basePath) {
        this.items = items;
        this.basePath = basePath;
    }

    /** The item's thumb_url, or its image_url when it has none. */
    protected abstract String thumbPath(T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shape_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The scale type is set on every bind, since a recycled view may come from elsewhere.
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The progress bar is passed too, so ImageLoader can show it while this row's image loads.
        ImageLoader.load(holder.image, holder.progress, basePath + thumbPath(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
