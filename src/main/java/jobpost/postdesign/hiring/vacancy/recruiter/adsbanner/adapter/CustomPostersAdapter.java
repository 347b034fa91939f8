/*
 * Shows a grid of poster templates. Each row is sized by the template's height divided by its
 * width and filled with its sample image, loaded from a base path. Premium status and that base
 * path are read once in the constructor and reused for every bind. A change in premium state
 * therefore shows only in a new adapter. A tap serializes the template to JSON, stores its
 * background option as a preference, and opens either the premium or the normal template screen
 * with that JSON.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ImageLoader;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class CustomPostersAdapter extends RecyclerView.Adapter<CustomPostersAdapter.CustomPosterViewHolder> {

    public Activity activity;
    public List<TemplateItem> posters;
    public String basePath;
    public boolean isPremium;

    public CustomPostersAdapter(Activity activity, List<TemplateItem> posters) {
        this.activity = activity;
        this.posters = posters;
        // Every sample image URL is built as this prefix plus the template's sample image name.
        basePath = AppUtils.getImageBasePath(activity);
        isPremium = AppUtils.isPremium(activity);
    }

    @NonNull
    @Override
    public CustomPosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomPosterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_customposter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomPosterViewHolder holder, int position) {

        TemplateItem poster = posters.get(position);

        // Reset first because holders are recycled. Otherwise a row that showed the icon for an
        // earlier premium template would keep it.
        holder.premiumIcon.setVisibility(View.GONE);

        float aspectRatio = poster.getHeight()/poster.getWidth();
        holder.bgImage.setHeightRatio(aspectRatio);

        // The icon appears only for non-premium users on templates flagged 1, so premium users
        // never see it.
        if(!isPremium){
            if (posters.get(position).getIs_premium() == 1) {
                holder.premiumIcon.setVisibility(View.VISIBLE);
            }
        }

        holder.itemView.setOnClickListener(view -> {

            JsonParser jsonParser = new JsonParser();
            String jsonData = jsonParser.toJson(posters.get(position));

            // The default is written before every open so a value left by an earlier template does
            // not carry over. Only templates with color option 1 replace it with their own
            // background option.
            AppUtils.savePreference(activity,"bg_option","bg_option_1");

            if(posters.get(position).getColor_option() == 1) {
                AppUtils.savePreference(activity,"bg_option",posters.get(position).getBg_option());
            }
            if (posters.get(position).getIs_premium() == 1) {
                AppUtils.openPremiumTemplate(activity, jsonData);
            } else {
                AppUtils.openTemplate(activity, jsonData);
            }

        });

        ImageLoader.load(holder.bgImage, holder.progressBar, basePath + poster.getSample_image());
    }


    @Override
    public int getItemCount() {
        return posters.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return posters.get(position) == null ? 1 : 0;
    }

    public static class CustomPosterViewHolder extends RecyclerView.ViewHolder {

        public DynamicHeightImageView bgImage;
        public ProgressBar progressBar;
        public ImageView premiumIcon;

        public CustomPosterViewHolder(View view) {
            super(view);
            bgImage = view.findViewById(R.id.img_bg);
            progressBar = view.findViewById(R.id.progressBar);
            premiumIcon = view.findViewById(R.id.img_premium);
        }
    }
}
