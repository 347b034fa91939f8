/*
 * Shows each string of an array as one row inflated from row_notes_adapter, trimmed and with a
 * bullet in front. The array is held by reference, so the row count always follows its current
 * length.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;

/**
 * Lines of the "what's new" notes in the update dialog, one per row, each shown as a bullet.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    public String[] notes;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView noteText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain notes_text, or noteText is null when bound.
            noteText = itemView.findViewById(R.id.notes_text);
        }
    }

    public NotesAdapter(String[] notes) {
        this.notes = notes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notes_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Trimming removes surrounding whitespace before the bullet; for example, "  Fixed crash "
        // shows "• Fixed crash".
        holder.noteText.setText("\u2022 " + notes[position].trim());
    }

    @Override
    public int getItemCount() {
        return notes.length;
    }
}
