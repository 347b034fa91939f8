package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.FontSelectListener;
import androidx.core.content.ContextCompat;

/**
 * Font list for the picker. Entry 0 is a placeholder for the default typeface; every other entry
 * is a font file path.
 */
public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ViewHolder> {

    public final ArrayList<String> fonts;
    public FontSelectListener listener;
    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition=-1;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView fontText;

        public ViewHolder(View itemView) {
            super(itemView);

            fontText = (TextView) itemView.findViewById(R.id.grid_text);

        }
    }

    // Pass in the font file paths and the selection callback
    public ColorPickerAdapter(ArrayList<String> fonts, FontSelectListener listener) {
        this.fonts = fonts;
        this.listener = listener;



    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.row_fonts_text_grid, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    /**
     * Ignores positions past the end of the list. A valid click highlights the row, rebinds every
     * row so the old highlight clears, then reports the entry's path.
     */
    private void selectFont(int position, View view) {

        if (position < fonts.size()) {
            selectedPosition = position;
            notifyDataSetChanged();
            listener.onFontSelected(fonts.get(position));
        }
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (position < fonts.size()){
            // The first entry stands for the default typeface
            if (position==0){
                holder.fontText.setTypeface(Typeface.DEFAULT);
                holder.fontText.setText("Default");
            }else {
                try {
                    File fontfile = new File(fonts.get(position));
                    Typeface myTypeface = Typeface.createFromFile(fontfile);
                    holder.fontText.setTypeface(myTypeface);
                    // The label is the file name without its last extension, e.g.
                    // "Roboto-Bold.ttf" shows "Roboto-Bold"; a name with no dot is shown whole.
                    // If the font cannot be read, the row falls back to the default typeface and
                    // the file name.
                    String fontName = fontfile.getName();
                    int dot = fontName.lastIndexOf(".");
                    holder.fontText.setText(dot >= 0 ? fontName.substring(0, dot) : fontName);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.fontText.setTypeface(Typeface.DEFAULT);
                    holder.fontText.setText(new File(String.valueOf(fonts.get(position))).getName());
                }
            }
        }




        // Colours are reset on every bind because holders are recycled. Otherwise a reused view
        // could keep another row's highlight.
        holder.fontText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black_500));
        holder.fontText.setBackgroundResource(R.drawable.bg_text_unselect);
        if (selectedPosition >= 0 && position == selectedPosition) {
            holder.fontText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.tabtextcolor_selected));
            holder.fontText.setBackgroundResource(R.drawable.bg_text_select);
        }
        // The click captures the position from bind time. selectFont checks it against the current
        // list size.
        holder.fontText.setOnClickListener(view -> {
            selectFont(position, view);
        });

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
