/*
 * Lists video tutorial entries, each showing a title and a YouTube thumbnail built from the
 * entry's link id. Tapping the thumbnail hands that id to openYoutube, which tries the YouTube app
 * first and the web page second. openYoutube is static, so other code can open a video by id
 * without creating an adapter.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.BannerResponse;

public class ItemAdapter2 extends RecyclerView.Adapter<ItemAdapter2.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to the list appear on the next bind or
     * notify.
     */
    public List<BannerResponse.BannerItem> items;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;

        public ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img_use);
            progress = itemView.findViewById(R.id.progressBar);
            title = itemView.findViewById(R.id.txt_title);
        }
    }

    // Pass in the video list into the constructor
    public ItemAdapter2(List<BannerResponse.BannerItem> contacts) {
        items = contacts;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.row_howtouse, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    private void openVideo(int position, View view) {
        // The index kept from bind time picks the entry, so it must still match the list when the
        // thumbnail is tapped.
        openYoutube(view.getContext(), items.get(position).getLink_id());
    }

    // Opens the video in the YouTube app, falling back to the browser
    public static void openYoutube(Context context, String id) {
        // The "vnd.youtube:" scheme plus the id is handled by the YouTube app when it is
        // installed.
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));

        // startActivity throws ActivityNotFoundException when no app handles the app scheme, and
        // only then is the web address used.
        try {
            context.startActivity(appIntent);

        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull ItemAdapter2.ViewHolder viewHolder, int count) {
        viewHolder.thumbnail.setOnClickListener(view -> {
            openVideo(count, view);
        });
        // The thumbnail address is built from the YouTube image host, the link id and the "0.jpg"
        // frame, so entries need no separate image field. The progress bar is handed to
        // ImageLoader together with the image view.
        ImageLoader.load(viewHolder.thumbnail, viewHolder.progress, "https://img.youtube.com/vi/" + items.get(count).getLink_id() + "/0.jpg");
        viewHolder.title.setText(items.get(count).getTitle());
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when entries are inserted or removed.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Null entries report view type 1 and real ones report 0, but onCreateViewHolder inflates
        // the same layout for both.
        return (items.get(position) == null) ? 1 : 0;
    }
}
