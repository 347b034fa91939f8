/*
 * Drives a RecyclerView in one of two modes, fixed by the constructor used. The two-argument form
 * shows text rows naming each entry, and the three-argument form shows image rows for a list of
 * ImageItem. The mode is read from whether patternListener is set, so every row in one adapter has
 * the same view type. Both modes share one marked position: a tap reads the row's current
 * position, moves the mark with item notifications, then reports to that mode's listener.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PatternListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterCategory;

/**
 * Either a list of category names (Category or PosterCategory entries; a tap marks the entry and
 * reports its position to the ItemClickListener2), or the pattern images of one pattern category
 * (a tap reports the image path, relative to basePath, and its position to the PatternListener).
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; getItemViewType returns the same one for every position, chosen by whether
     * a pattern listener exists.
     */
    private static final int TYPE_NAME = 0;
    private static final int TYPE_IMAGE = 1;

    /**
     * Holds Category, PosterCategory or ImageItem values. Binding casts each entry to ImageItem in
     * image mode, so an image-mode list must contain only ImageItem.
     */
    public List<?> items;
    public ItemClickListener2 listener;
    public PatternListener patternListener;
    /**
     * Joined to thumbnail paths by plain string concatenation, so it must carry any separator
     * itself. A null basePath becomes the text "null" in front of each path.
     */
    public String basePath;
    /**
     * Marked entry; -1 marks none.
     */
    public int selectedPosition = -1;

    public static class NameHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public NameHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.category_name);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public View frame;
        public ImageView image;
        public ProgressBar progress;

        public ImageHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.shape_frame);
            image = itemView.findViewById(R.id.shape_image);
            progress = itemView.findViewById(R.id.shape_progress);
        }
    }

    /**
     * Leaves patternListener null, which selects text rows.
     */
    public CategoryAdapter(List<?> categories, ItemClickListener2 listener) {
        this.items = categories;
        this.listener = listener;
    }

    /**
     * Leaves listener null; only pattern taps are wired in this mode.
     */
    public CategoryAdapter(List<ImageItem> patterns, PatternListener patternListener, String basePath) {
        this.items = patterns;
        this.patternListener = patternListener;
        this.basePath = basePath;
    }

    @Override
    public int getItemViewType(int position) {
        return patternListener != null ? TYPE_IMAGE : TYPE_NAME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_IMAGE) {
            return new ImageHolder(inflater.inflate(R.layout.row_shape_adapter, parent, false));
        }
        return new NameHolder(inflater.inflate(R.layout.row_category_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            ImageItem image = (ImageItem) item;
            // The thumbnail is preferred, and the full image is used when thumb_url is null.
            ImageLoader.load(imageHolder.image, imageHolder.progress, basePath + (image.getThumb_url() != null ? image.getThumb_url() : image.getImage_url()));
            imageHolder.frame.setBackgroundResource(position == selectedPosition ? R.color.colorAccent : R.color.trans);
            imageHolder.itemView.setOnClickListener(view -> onPatternClicked(holder));
        } else {
            NameHolder nameHolder = (NameHolder) holder;
            nameHolder.nameText.setText(nameOf(item));
            nameHolder.nameText.setBackgroundResource(position == selectedPosition ? R.drawable.bg_text_select : R.drawable.bg_text_unselect);
            nameHolder.itemView.setOnClickListener(view -> onNameClicked(holder));
        }
    }

    private static String nameOf(Object item) {
        if (item instanceof Category) {
            return ((Category) item).getName();
        }
        if (item instanceof PosterCategory) {
            return ((PosterCategory) item).getName();
        }
        // Any other entry shows its toString text, and a null entry shows "null".
        return String.valueOf(item);
    }

    /**
     * Moves the mark and rebinds only the affected rows. Moving from 2 to 5 redraws rows 2 and 5,
     * while a first tap with no mark (-1) redraws only the new row. Tapping the marked row again
     * keeps it marked.
     */
    private void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    private void onNameClicked(RecyclerView.ViewHolder holder) {
        // Read at click time rather than captured at bind time, so inserts and removals since
        // binding do not shift the reported position. NO_POSITION means the row is being removed
        // or the list is mid-update, and the tap is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        select(position);
        listener.onItemClick(position);
    }

    private void onPatternClicked(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        select(position);
        // Reports image_url, not the thumbnail, and without basePath prepended.
        patternListener.onPatternSelected(((ImageItem) items.get(position)).getImage_url(), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }
}
