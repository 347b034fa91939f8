/*
 * Inflates row_shape_adapter for each gradient and loads its thumbnail from basePath plus the
 * thumb url, or the image url when there is none. The frame background marks the cell at
 * selectedIndex. selectedIndex is a public field, so the host sets it and then refreshes the
 * adapter for the mark to move.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters;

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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ThumbUrls;

/**
 * Row of gradient fills for ShapeCropActivity. The gradient at selectedIndex is marked; -1 marks
 * none. Taps are caught by the host's ItemClickListener.
 */
public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.ViewHolder> {

    public List<ThumbUrls> gradients;
    public String basePath;
    /**
     * -1 matches no position, so no gradient is marked.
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

    public GradientAdapter(List<ThumbUrls> gradients, String basePath) {
        this.gradients = gradients;
        this.basePath = basePath;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shape_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ThumbUrls item = gradients.get(position);
        // For example, an item with a null thumb url and image url "g1.png" loads basePath +
        // "g1.png".
        ImageLoader.load(holder.image, holder.progress, basePath + (item.getThumbUrl() != null ? item.getThumbUrl() : item.getImageUrl()));
        // Set on every bind, so a recycled cell never keeps an old mark.
        holder.frame.setBackgroundResource(position == selectedIndex ? R.color.colorAccent : R.color.trans);
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }
}
