/*
 * Shows a list of "width:height" ratio strings as selectable rows, each with a preset ratio icon
 * and the ratio text, and reports the tapped row to an ItemClickListener2. The selection lives in
 * selectedPosition. A tap on a different row updates it, rebinds every row so only that row's icon
 * gets the primary tint, and then calls the listener. setSelectedPosition moves the highlight from
 * outside without calling the listener. The text is parsed on every bind, so the ratio fields
 * always hold the row bound last.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;

public class BgOptionAdapter extends RecyclerView.Adapter<BgOptionAdapter.ViewHolder> {

    public final ArrayList<String> items;
    public ItemClickListener2 listener;
    public String[] sub_dim;
    /**
     * Starts at 0, so the first ratio is highlighted before any tap.
     */
    public int selectedPosition=0;
    /**
     * Overwritten on every bind, so they hold the parsed numbers of the most recently bound row,
     * not of the selected one.
     */
    public float ratioHeight,ratioWidth;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView sizeText;

        public ViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.item_image);
            sizeText = itemView.findViewById(R.id.txt_size);
        }
    }

    // Pass in the ratio list and the click callback
    public BgOptionAdapter(ArrayList<String> items, ItemClickListener2 listener) {
        this.items = items;
        this.listener = listener;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.row_color_bg, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    private void selectBg(int position, View view) {

        // A tap on the row that is already selected does nothing, so the listener is not called
        // twice for the same choice.
        if (selectedPosition != position) {
            selectedPosition = position;
            // A full rebind is needed because both the old and the new row change tint.
            notifyDataSetChanged();
            listener.onItemClick(selectedPosition);
        }
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each item is written as "width:height"
        String[] split = this.items.get(i).split(":");
        this.sub_dim = split;
        // "9:16" gives ratioWidth 9 and ratioHeight 16. An item without a colon, or with a part
        // that is not a number, throws here.
        ratioWidth = Float.parseFloat(split[0]);
        ratioHeight = Float.parseFloat(split[1]);

        viewHolder.sizeText.setText(this.items.get(i));

        // Icons are chosen by position, not by the ratio text, so the order of the items must
        // match these three drawables.
        if (i == 0) {
            viewHolder.image.setImageResource(R.drawable.size_ratio_4);
        } else if (i == 1) {
            viewHolder.image.setImageResource(R.drawable.size_ratio_1);
        } else if (i == 2) {
            viewHolder.image.setImageResource(R.drawable.size_ratio_9);
        }
        viewHolder.image.invalidate();
        // Every row is first tinted dark gray, so a recycled row that was highlighted loses its
        // primary tint; only the selected row is then tinted again.
        viewHolder.image.setColorFilter(viewHolder.image.getContext().getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
        if (selectedPosition == i)
            viewHolder.image.setColorFilter(viewHolder.image.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        viewHolder.itemView.setOnClickListener(view -> {
            selectBg(i, view);
        });

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Changes only the highlight; the listener is not called.
        notifyDataSetChanged();
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }
}
