/*
 * Shows search entries as rows inflated from row_taglist_adapter. Each row shows the entry's
 * English text, or its search string when the English text is null. A null list shows no rows.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.SearchResponse;

/**
 * List of popular search tags, showing each entry's English text. Taps are caught by the host's
 * ItemClickListener, which searches the entry's search string.
 */
public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.ViewHolder> {

    /**
     * Held by reference; after changing it, the host must notify the adapter to redraw.
     */
    public List<SearchResponse.SearchEntry> entries;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.taglist_text);
        }
    }

    public TagListAdapter(List<SearchResponse.SearchEntry> entries) {
        this.entries = entries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_taglist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchResponse.SearchEntry entry = entries.get(position);
        // The fallback shows the search string; for example, an entry with a null English text and
        // search string "sale" shows "sale".
        holder.tagText.setText(entry.getEnglishStr() != null ? entry.getEnglishStr() : entry.getSearchStr());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return entries == null ? 0 : entries.size();
    }
}
