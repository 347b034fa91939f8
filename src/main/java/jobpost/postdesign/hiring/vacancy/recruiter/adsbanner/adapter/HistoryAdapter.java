/*
 * Keeps its own list of config keys, copied from a map, and shows each key as a tappable text row
 * built in code. setConfigs replaces the whole list and redraws it. A tap removes the key from the
 * list, animates the row away, and then tells the listener with a one-entry map of that key to
 * true. The map passed in is not kept, so later changes to it show only after the next setConfigs.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.RemoveConfigsListener;

import org.wysaid.models.ConfigFilter;

/**
 * The photo editor's history: one row per applied config. Tapping a row removes that config.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    private final RemoveConfigsListener listener;
    /**
     * Copy of the map's key set; the row order follows the map's iteration order.
     */
    private final List<String> keys = new ArrayList<>();

    public HistoryAdapter(RemoveConfigsListener listener) {
        this.listener = listener;
    }

    /** Lists the configs now applied, in the order they were applied. */
    public void setConfigs(Map<String, ConfigFilter> configs) {
        // Clearing first means a null map leaves an empty list.
        keys.clear();
        if (configs != null) {
            keys.addAll(configs.keySet());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // Padding is 12 dp converted to pixels; for example, a density of 2.0 gives 24 px on every
        // side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setTextColor(Color.BLACK);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HistoryHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        String key = keys.get(position);
        // Upper-cases the first character and appends a cross; for example, "brightness" shows
        // "Brightness  ✕".
        holder.label.setText(key.substring(0, 1).toUpperCase() + key.substring(1) + "  \u2715");
        holder.label.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because earlier
            // removals shift later rows.
            int at = holder.getAdapterPosition();
            // NO_POSITION means the row is already leaving the list, so the tap is ignored.
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // The key is removed before notifying so the list and the RecyclerView agree; the
            // listener hears about it only after the row is gone.
            String removed = keys.remove(at);
            notifyItemRemoved(at);
            listener.onRemoveConfigs(Collections.singletonMap(removed, true));
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        final TextView label;

        HistoryHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
