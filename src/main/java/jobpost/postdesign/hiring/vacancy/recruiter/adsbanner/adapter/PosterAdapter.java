/*
 * Shows poster templates in a grid with a sample image, a save (like) toggle and a premium badge,
 * for several browsing screens. A tap on the card stores the background option and opens the
 * template in the editor if edit mode was on at construction, in the premium flow for premium
 * templates, or otherwise in the normal viewer. A tap on the like icon flips the template's saved
 * state in PosterDatabase and on the item, then reports the new state and image path to whichever
 * of four host activity types owns the adapter. Paging swaps the list through addItems, which
 * announces only the added rows.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CategoryPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.DiscoverPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.TagPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {

    /**
     * Replaced by addItems; until then it is the list passed to the constructor, held by
     * reference.
     */
    public List<TemplateItem> posters;
    public Activity activity;
    public PosterDatabase database;
    public String basePath;
    /**
     * Fixed at construction and used for both the badge and the click route, so a change of mode
     * needs a new adapter.
     */
    public boolean isEditMode;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public DynamicHeightImageView posterImage;
        public ImageView likeButton;
        public ImageView premiumBadge;
        public LinearLayout posterView;
        public RelativeLayout frameLayout;
        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);

            posterImage = (DynamicHeightImageView) itemView.findViewById(R.id.frontCard);
            progress = itemView.findViewById(R.id.progressBar);
            posterView = (LinearLayout) itemView.findViewById(R.id.lnr_posterview);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            premiumBadge = itemView.findViewById(R.id.img_premium);
            likeButton = itemView.findViewById(R.id.img_like);
        }
    }

    public PosterAdapter(Activity activity, List<TemplateItem> posters, PosterDatabase database) {
        this.activity = activity;
        this.posters = posters;
        this.basePath = AppUtils.getBasePath(activity);
        this.database = database;
        this.isEditMode = AppUtils.isEditMode(this.activity);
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

    private void onPosterSelected(int position, ViewHolder viewHolder, View view) {
        // The clicked view is ignored; the holder's like button is the one that gets animated and
        // given a new icon.
        toggleLike(position, viewHolder.likeButton);
    }

    private void onPosterClicked(int position, View view) {
        // Turned into JSON once up front because each of the three branches below passes the JSON
        // on.
        String poster = new JsonParser().toJson(posters.get(position));
        // Writes the default first and overrides it only for color option 1, so each open starts
        // from a known background setting.
        AppUtils.saveString(activity, "bg_option", "bg_option_1");
        if (posters.get(position).getColor_option() == 1) {
            AppUtils.saveString(activity, "bg_option", posters.get(position).getBg_option());
        }
        if (isEditMode) {
            Intent intent = new Intent(activity, PosterEditViewActivity.class);
            AppUtils.saveString(activity, "template", poster);
            activity.startActivity(intent);
        } else if (posters.get(position).getIs_premium() == 1) {
            AppUtils.openPremiumPoster(activity, poster);
        } else {
            AppUtils.openPoster(activity, poster);
        }
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The template's own ratio sets the card height, so each card keeps the shape of its
        // poster.
        viewHolder.posterImage.setHeightRatio(posters.get(i).getRatio());
        // The icon comes from the item's like flag, which toggleLike keeps in step with the
        // database, so a recycled row shows the correct state.
        if (posters.get(i).isLike()) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_collection_select);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_collection);
        }
        // Click handlers keep the index from bind time. This works because rows are only added at
        // the end through addItems and this adapter never removes any.
        viewHolder.likeButton.setOnClickListener(view -> {
            onPosterSelected(i, viewHolder, view);
        });
        ImageLoader.load(viewHolder.posterImage, viewHolder.progress, basePath + posters.get(i).getSample_image());
        // Premium templates show a badge only outside edit mode.
        if (posters.get(i).getIs_premium()==1 && !isEditMode) {
            viewHolder.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.premiumBadge.setVisibility(View.GONE);
        }
        viewHolder.posterView.setOnClickListener(view -> {
            onPosterClicked(i, view);
        });

    }

    /**
     * Checks isLike once before flipping. A liked template is removed from the database by id, and
     * an unliked one is added as a whole item. The item's flag is then updated to match, so later
     * binds agree.
     */
    public void toggleLike(int position, ImageView likeButton) {
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.scale_up);
        likeButton.startAnimation(anim);
        if (posters.get(position).isLike()) {
            database.removeLike(posters.get(position).getId());
            likeButton.setImageResource(R.drawable.ic_collection);
            posters.get(position).setLike(false);
        } else {
            database.addLike(posters.get(position));
            likeButton.setImageResource(R.drawable.ic_collection_select);
            posters.get(position).setLike(true);
        }
        // Only these four host types are notified; any other host still gets the database and icon
        // change but no callback. Each receives the state after the flip and basePath plus the
        // sample image path.
        if (activity instanceof PosterActivity) {
            ((PosterActivity) activity).showSavedState(posters.get(position).isLike(), basePath + posters.get(position).getSample_image());
        } else if (activity instanceof TagPosterActivity) {
            ((TagPosterActivity) activity).bindPoster(posters.get(position).isLike(), basePath + posters.get(position).getSample_image());
        } else if (activity instanceof CategoryPosterActivity) {
            ((CategoryPosterActivity) activity).bindSavedState(posters.get(position).isLike(), basePath + posters.get(position).getSample_image());
        }
        else if (activity instanceof DiscoverPosterActivity) {
            ((DiscoverPosterActivity) activity).bindSavedState(posters.get(position).isLike(), basePath + posters.get(position).getSample_image());
        }
    }

    /**
     * Takes the list that now holds the old and the new posters and shows the rows from
     * startPosition on as inserted.
     */
    public void addItems(int startPosition, List<TemplateItem> items) {
        // The caller's list replaces the old one, so it must already contain the earlier posters
        // at the front.
        posters = items;
        // With 20 posters shown and 10 more loaded, the caller passes a 30-item list and start 20,
        // so 10 rows are announced at positions 20 to 29.
        notifyItemRangeInserted(startPosition, items.size() - startPosition);
    }

    public void addPosters(int startPosition, List<TemplateItem> items) {
        // Does exactly what addItems does.
        addItems(startPosition, items);
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return posters.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the row index rather than the template.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report view type 1 and real ones report 0, while onCreateViewHolder
        // inflates one layout for both.
        return (posters.get(position) == null) ? 1 : 0;
    }
}
