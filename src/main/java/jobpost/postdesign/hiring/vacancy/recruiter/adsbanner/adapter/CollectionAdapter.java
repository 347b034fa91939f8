/*
 * Lists the user's saved poster templates in a grid, loading each sample image from basePath plus
 * the item's image path and marking premium items unless edit mode is on. A tap on a card stores
 * the background option and opens the poster in the editor, the premium flow or the normal viewer.
 * A tap on the like button removes the like from PosterDatabase, deletes the row, and tells the
 * host MyCollectionActivity and the listener what is left. Click handlers keep the index they were
 * bound with, so a removal must rebind the rows after it to keep those indices in step with the
 * list.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    public List<TemplateItem> items;
    public Activity activity;
    public PosterDatabase database;
    public ItemClickListener2 listener;
    public String basePath;
    /**
     * Read once in the constructor and used only for the premium badge; onItemClicked asks
     * AppUtils again on each tap.
     */
    public boolean isEditMode;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView likeButton;
        public DynamicHeightImageView posterImage;
        public ImageView premiumBadge;
        public RelativeLayout frameLayout;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);

            likeButton = itemView.findViewById(R.id.img_like);
            posterImage = itemView.findViewById(R.id.frontCard);
            progress = itemView.findViewById(R.id.progressBar);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            premiumBadge = itemView.findViewById(R.id.img_premium);
        }
    }

    // Pass in the saved templates into the constructor
    public CollectionAdapter(Activity activity, List<TemplateItem> items, ItemClickListener2 listener, PosterDatabase database) {
        this.activity = activity;
        this.items = items;
        this.database = database;
        this.listener = listener;
        this.basePath = AppUtils.getBasePath(activity);
        isEditMode = AppUtils.isEditMode(activity);
    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);


        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.row_card_cat_img, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    private void onItemClicked(int position, View view) {
        // The template is turned into JSON first because each of the three branches below passes
        // that string on.
        String poster = new JsonParser().toJson(items.get(position));
        // The default "bg_option_1" is written first and replaced only when the template's color
        // option is 1, so an earlier template's background choice does not carry over.
        AppUtils.saveString(activity, "bg_option", "bg_option_1");
        if (items.get(position).getColor_option() == 1) {
            AppUtils.saveString(activity, "bg_option", items.get(position).getBg_option());
        }
        if (AppUtils.isEditMode(activity)) {
            Intent intent = new Intent(activity, PosterEditViewActivity.class);
            // In edit mode the template JSON goes into the saved string "template" rather than
            // into the intent, and it is written before the editor starts.
            AppUtils.saveString(activity, "template", poster);
            activity.startActivity(intent);
        } else if (items.get(position).getIs_premium() == 1) {
            AppUtils.openPremiumPoster(activity, poster);
        } else {
            AppUtils.openPoster(activity, poster);
        }
    }

    private void onLikeClicked(ViewHolder viewHolder, int position, View view) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.scale_up);
        viewHolder.likeButton.startAnimation(anim);
        // The like is removed from the database before the row leaves the list, while
        // items.get(position) still refers to it.
        database.removeLike(items.get(position).getId());
        viewHolder.likeButton.setImageResource(R.drawable.ic_collection);
        // The host collection screen receives the full image path of the removed template.
        if (activity instanceof MyCollectionActivity) {
            ((MyCollectionActivity) activity).showCollectedItem(basePath+items.get(position).getSample_image());
        }
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one still hold their old index in their click handlers, so they
        // are rebound. With 3 items, removing index 0 leaves 2, and 2 > 0, so rebinding starts at
        // 0. Removing index 2 also leaves 2, which is not greater than 2, so rebinding starts at
        // 1.
        if (items.size() > position) {
            notifyItemRangeChanged(position, items.size());
        } else {
            notifyItemRangeChanged((position - 1), items.size());
        }
        // The listener gets 0 when the collection is now empty and -1 when 1 to 4 items remain;
        // with 5 or more left it is not called.
        if (items.size() == 0) {
            listener.onItemClick(0);
        } else if (items.size() < 5) {
            listener.onItemClick(-1);
        }
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Height over width sets the card's aspect, so a tall poster gets a tall card.
        float ratio = items.get(i).getHeight() / items.get(i).getWidth();
        viewHolder.posterImage.setHeightRatio(ratio);
        ImageLoader.load(viewHolder.posterImage,viewHolder.progress,basePath + items.get(i).getSample_image());
        if (items.get(i).getIs_premium()==1 && !isEditMode) {
            viewHolder.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.premiumBadge.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(view -> {
            onItemClicked(i, view);
        });
        // Every bound row shows the selected like icon because each entry in this list is a saved
        // template; tapping it removes the like and the row.
        viewHolder.likeButton.setImageResource(R.drawable.ic_collection_select);
        viewHolder.likeButton.setOnClickListener(view -> {
            onLikeClicked(viewHolder,i, view);
        });

    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the row's index rather than the template.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
