/*
 * Lists canvas size choices. Each row shows a name, an optional ratio label and an optional
 * drawable over a background preview whose height follows the item's display ratio. Binding first
 * resets the views a recycled row may have changed. It then picks one of three layouts: black text
 * for names containing a particular label, white text with a drawable looked up by resource name,
 * or text only. A second pass fills the preview from a raw animation for three specific names, or
 * from the item's color string.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.DensityUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ImageRatio;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class DataItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<ImageRatio> items;

    public DataItemsAdapter(Activity activity, ArrayList<ImageRatio> dataList) {
        this.activity = activity;
        this.items = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_customdata, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        DataItemViewHolder viewHolder = (DataItemViewHolder)holder;

        // Every view this method may show or recolor is reset here, since a recycled holder keeps
        // the state of the row it last displayed.
        viewHolder.sizeText.setVisibility(View.GONE);
        viewHolder.bgImage.setVisibility(View.GONE);

        viewHolder.nameText.setText(items.get(position).getName());
        // getDimension returns pixels while setTextSize(float) expects sp, so the value is
        // converted. Rows in the last branch not named "Business Card" later enlarge it to the
        // _7sdp size.
        viewHolder.nameText.setTextSize(DensityUtils.pxToSp(activity.getResources().getDimension(R.dimen._3sdp)));
        viewHolder.nameText.setTextColor(Color.WHITE);
        viewHolder.sizeText.setTextColor(Color.WHITE);
        viewHolder.bgImage1.setVisibility(View.GONE);

        if(items.get(position).getName().contains("Snapchat Geofilter") && items.get(position).getImage() != null)
        {
            // The image string is a drawable resource name resolved at runtime; getIdentifier
            // returns 0 when no drawable has that name.
            int imageID = activity.getResources().
                    getIdentifier(items.get(position).getImage(), "drawable", activity.getPackageName());

            Glide.with(activity).load(imageID).into(viewHolder.bgImage1);
            viewHolder.bgImage1.setVisibility(View.VISIBLE);
            viewHolder.nameText.setTextColor(Color.BLACK);
            viewHolder.sizeText.setTextColor(Color.BLACK);
            viewHolder.sizeText.setText(items.get(position).getRatio());
            viewHolder.sizeText.setVisibility(View.VISIBLE);

        } else if(items.get(position).getImage() != null && !items.get(position).getImage().equals("")) {

            viewHolder.bgImage1.setVisibility(View.GONE);
            viewHolder.bgImage.setVisibility(View.VISIBLE);

            int imageID = activity.getResources().
                    getIdentifier(items.get(position).getImage(), "drawable", activity.getPackageName());

            Glide.with(activity).load(imageID).into(viewHolder.bgImage);

            viewHolder.sizeText.setText(items.get(position).getRatio());
            viewHolder.sizeText.setVisibility(View.VISIBLE);
            viewHolder.nameText.setTextColor(Color.WHITE);
            viewHolder.sizeText.setTextColor(Color.WHITE);

            // A ratio of "any" hides the label, leaving only the name over the drawable.
            if (items.get(position).getRatio().equals("any")) {
                viewHolder.sizeText.setVisibility(View.GONE);
            }

        } else {

            if (!items.get(position).getName().equalsIgnoreCase("Business Card")) {
                viewHolder.nameText.setTextSize(DensityUtils.pxToSp(activity.getResources().getDimension(R.dimen._7sdp)));

            }else{
                viewHolder.sizeText.setText(items.get(position).getRatio());
                viewHolder.sizeText.setVisibility(View.VISIBLE);
            }
        }

        // Clearing both background and bitmap keeps a recycled row from showing the previous
        // item's preview when none of the cases below matches.
        viewHolder.backImage.setBackground(null);
        viewHolder.backImage.setImageBitmap(null);
        viewHolder.dataLayout.setBackground(null);
        if (items.get(position).getName().equals("Instagram Story")) {
            Glide.with(activity).load(R.raw.insta_story).into(viewHolder.backImage);
        } else if (items.get(position).getName().equals("Instagram Square")) {
            viewHolder.backImage.setBackground(null);
            Glide.with(activity).load(R.raw.insta_square).into(viewHolder.backImage);
        } else if (items.get(position).getName().equals("Instagram Portrait")) {
            viewHolder.backImage.setBackground(null);
            Glide.with(activity).load(R.raw.insta_portrait).into(viewHolder.backImage);
        } else if (items.get(position).getColor() != null && !items.get(position).getColor().equals("")) {
            viewHolder.backImage.setBackground(null);
            // The string must be a form Color.parseColor accepts, such as "#1E88E5". The same
            // color fills both the preview and the surrounding data layout.
            viewHolder.backImage.setBackgroundColor(Color.parseColor(items.get(position).getColor()));
            viewHolder.dataLayout.setBackgroundColor(Color.parseColor(items.get(position).getColor()));
        }

        // The second number is divided by the first and passed as the height ratio. For "9:16"
        // that gives 16 / 9 ≈ 1.78.
        String[] ratios = items.get(position).getShowratio().split(":");
        float ratio1 = Float.parseFloat(ratios[1]);
        float ratio2 = Float.parseFloat(ratios[0]);
        float aspectRatio = ratio1/ratio2;

        viewHolder.backImage.setHeightRatio(aspectRatio);

        // The premium icon is only ever hidden here, for premium users; otherwise it keeps the
        // visibility the layout gives it.
        if(AppUtils.isPremium(activity)){
            viewHolder.premiumIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Holds every view the bind step touches, looked up once per inflated row.
     */
    public class DataItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView bgImage,premiumIcon,bgImage1;
        public TextView nameText, sizeText;
        public DynamicHeightImageView backImage;
        public ConstraintLayout parentLayout;
        public RelativeLayout dataLayout;

        public DataItemViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.img_bg);
            bgImage1 = itemView.findViewById(R.id.img_bg1);
            dataLayout = itemView.findViewById(R.id.rel_data);
            parentLayout = itemView.findViewById(R.id.parentContsraint);
            backImage = itemView.findViewById(R.id.img_back);
            nameText = itemView.findViewById(R.id.txt_name);
            sizeText = itemView.findViewById(R.id.txt_size);
            premiumIcon = itemView.findViewById(R.id.img_premium);
        }
    }
}
