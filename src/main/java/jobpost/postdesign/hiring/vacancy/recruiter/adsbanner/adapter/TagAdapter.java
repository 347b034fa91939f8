/*
 * Shows a list of search tags in title case and reports the tapped index to an ItemClickListener2.
 * The formatting is done by capitalize on every bind, and the tags list itself is never changed.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    public final List<String> tags;
    public ItemClickListener2 listener;
    /**
     * Starts at 0 and changes only through setSelectedPosition.
     */
    public int selectedPosition=0;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.txt_category);
        }
    }

    // Pass in the tag list into the constructor
    public TagAdapter(List<String> tags, ItemClickListener2 listener) {
        this.tags = tags;
        this.listener = listener;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.row_seach_tag, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    private void onTagClicked(int position, View view) {
        // Only the index is passed, not the tag text.
        listener.onItemClick(position);
    }

    /**
     * Splits on single spaces and rebuilds each word with its first character upper-cased and the
     * rest lower-cased, adding a space after every word. For example, "data ENTRY" becomes "Data
     * Entry " with a trailing space. An empty word, as from an empty tag or two spaces in a row,
     * makes substring(0, 1) throw StringIndexOutOfBoundsException.
     */
    public String capitalize(String str) {
        String[] words = str.split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            ret.append(words[i].substring(0, 1).toUpperCase() + words[i].substring(1).toLowerCase());
            ret.append(" ");
        }
        return ret.toString();
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tagText.setText(capitalize(tags.get(i)));
        // The handler keeps the index from bind time, which matches the tag as long as the list is
        // not reordered.
        viewHolder.itemView.setOnClickListener(view -> {
            onTagClicked(i, view);
        });

    }

    public void setSelectedPosition(int position){
        // Stores the index and rebinds every row.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return tags.size();
    }
}
