/*
 * Shows one swatch per colour item, each row inflated from row_color_adapter with a frame view
 * behind the swatch. setSelected stores the position and rebinds all rows, so the old and the new
 * mark both update. Colours are parsed with Color.parseColor on every bind.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorItem;

/**
 * Row of colour swatches from a colour list ("#RRGGBB" values). A null entry is the "no colour"
 * swatch and shows black. The swatch at the selected position is marked; -1 marks none. Taps are
 * caught by the host's ItemClickListener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    public ArrayList<ColorItem> colors;
    /**
     * -1 matches no position, so no swatch is marked.
     */
    public int selectedPosition = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View frame;
        public View swatch;

        public ViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.color_frame);
            swatch = itemView.findViewById(R.id.color_swatch);
        }
    }

    public ColorAdapter(ArrayList<ColorItem> colors) {
        this.colors = colors;
    }

    public void setSelected(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorItem item = colors.get(position);
        // Black is the default for a null item, a null rgb value or a string that can't be parsed.
        int color = Color.BLACK;
        if (item != null && item.getRgb() != null) {
            try {
                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names; any other
                // string throws IllegalArgumentException, which is caught here and leaves the
                // swatch black.
                color = Color.parseColor(item.getRgb());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        holder.swatch.setBackgroundColor(color);
        // The frame is reset on every bind, since rows are recycled; for example, with
        // selectedPosition 2 only the third swatch gets the accent frame.
        holder.frame.setBackgroundResource(position == selectedPosition ? R.color.colorAccent : R.color.trans);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
