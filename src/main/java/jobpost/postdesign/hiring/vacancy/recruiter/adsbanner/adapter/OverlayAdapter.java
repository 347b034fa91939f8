/*
 * Shows the fixed set of overlay images from AppUtils.overlayImages and marks at most one as
 * selected with an indicator view. A tap moves the selection and rebinds just the old and new
 * rows. setSelectedIndex sets the selection from outside and rebinds every row.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;

public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.OverlayViewHolder> {

    public int selectedIndex = 500;

    @NonNull
    @Override
    public OverlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OverlayViewHolder holder = new OverlayViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_overlay_adapter, parent, false));
        // The new row's id becomes its view type. The focus calls below change the parent
        // RecyclerView, not the new row.
        holder.itemView.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OverlayViewHolder holder, int position) {

        // Each row's image is taken by position from the shared array, so the array order is the
        // list order.
        Glide.with(holder.itemImage).load(AppUtils.overlayImages[position]).into(holder.itemImage);

        // INVISIBLE rather than GONE keeps the row's size the same whether or not it is selected.
        if (selectedIndex == position) {
            holder.viewImage.setVisibility(View.VISIBLE);
        } else {
            holder.viewImage.setVisibility(View.INVISIBLE);
        }

        holder.itemLayout.setOnClickListener(v -> {
            selectItem(position, v);
        });
    }

    private void selectItem(int position, View view) {
        // The old row is notified before the index changes, so it rebinds without the indicator;
        // then the new row rebinds with it.
        notifyItemChanged(selectedIndex);
        selectedIndex = position;
        notifyItemChanged(position);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Every row rebinds, so the indicator moves whichever row held it before.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return AppUtils.overlayImages.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is never reused for
        // a different position.
        return position;
    }

    public static class OverlayViewHolder extends RecyclerView.ViewHolder {

        public ImageView itemImage, viewImage;
        public LinearLayout itemLayout;

        public OverlayViewHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.item_image);
            viewImage = view.findViewById(R.id.view_image);
            itemLayout = view.findViewById(R.id.lay);
        }
    }
}
