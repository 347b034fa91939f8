/*
 * Each constructor reduces its item type to the same list of path strings, so binding doesn't
 * depend on the source type. The crop-shape constructor also keeps a preview bitmap and marks the
 * first cell. At bind time that bitmap is set as the image view's background, under the loaded
 * thumbnail. The fields are public, so the host changes them and then refreshes the adapter.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ShapeCropItem;

/**
 * Grid of thumbnails: the stickers, shapes and text art of one category (ImageItem list), or the
 * crop shapes of ShapeCropActivity (ShapeCropItem list, drawn over the picture being cut, with
 * the shape at selectedIndex marked). Taps are caught by the host's ItemClickListener.
 */
public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ViewHolder> {

    /**
     * Thumbnail paths, relative to basePath, in list order.
     */
    public List<String> thumbs = new ArrayList<>();
    public String basePath;
    /**
     * Null when built from ImageItems, so those cells get no background picture.
     */
    public Bitmap previewBitmap;
    /**
     * Marked cell; -1 marks none. The host sets it and then refreshes the adapter.
     */
    public int selectedIndex = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View frame;
        public ImageView image;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.shape_frame);
            image = itemView.findViewById(R.id.shape_image);
            progress = itemView.findViewById(R.id.shape_progress);
        }
    }

    public ShapeAdapter(ArrayList<ImageItem> items, String basePath) {
        this.basePath = basePath;
        // A null list gives an empty grid.
        if (items != null) {
            for (ImageItem item : items) {
                // Uses thumb_url, or image_url when the thumb is null.
                thumbs.add(item.getThumb_url() != null ? item.getThumb_url() : item.getImage_url());
            }
        }
    }

    public ShapeAdapter(List<ShapeCropItem> items, Bitmap previewBitmap, String basePath) {
        this.basePath = basePath;
        this.previewBitmap = previewBitmap;
        // The first crop shape is marked from the start.
        this.selectedIndex = 0;
        if (items != null) {
            for (ShapeCropItem item : items) {
                // Same fallback as the ImageItem constructor: the thumb url, else the image url.
                thumbs.add(item.getThumbUrl() != null ? item.getThumbUrl() : item.getImageUrl());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_shape_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (previewBitmap != null) {
            // A view's background is drawn behind its image, so transparent parts of the shape
            // thumbnail show the preview picture. Each bind wraps the same bitmap in a new
            // drawable.
            holder.image.setBackground(new BitmapDrawable(holder.itemView.getResources(), previewBitmap));
        }
        ImageLoader.load(holder.image, holder.progress, basePath + thumbs.get(position));
        // Set on every bind, so a recycled cell never keeps an old mark.
        holder.frame.setBackgroundResource(position == selectedIndex ? R.color.colorAccent : R.color.trans);
    }

    @Override
    public int getItemCount() {
        return thumbs.size();
    }
}
