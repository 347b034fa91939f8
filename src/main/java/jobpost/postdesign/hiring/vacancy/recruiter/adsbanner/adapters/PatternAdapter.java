/*
 * Inflates row_pattern_adapter for each category, sets its name and loads its banner image from
 * basePath plus the banner path, with the row's progress bar. There is no selection state. The
 * list and the base path are public fields read at bind time.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.AdCategory;

/**
 * Row of pattern categories (banner image and name) for ShapeCropActivity. A tap, caught by the
 * host's ItemClickListener, opens that category's patterns.
 */
public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.ViewHolder> {

    public List<AdCategory> categories;
    /**
     * Prefix joined to each banner path by plain concatenation.
     */
    public String basePath;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ProgressBar progress;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.pattern_image);
            progress = itemView.findViewById(R.id.pattern_progress);
            // The row layout must contain pattern_image, pattern_progress and pattern_name.
            name = itemView.findViewById(R.id.pattern_name);
        }
    }

    public PatternAdapter(List<AdCategory> categories, String basePath) {
        this.categories = categories;
        this.basePath = basePath;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pattern_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdCategory category = categories.get(position);
        holder.name.setText(category.getName());
        ImageLoader.load(holder.image, holder.progress, basePath + category.getBannerImage());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
