/*
 * Builds each tool cell in code as a centred white TextView of a fixed width and full height,
 * labelled with the tool name. A tap sends the tool's current adapter position, its id and the
 * tool itself to the listener, unless setLocked(true) has been called. refresh rebinds every cell
 * without changing the list.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.core.EditTool;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.ToolSelectListener;

/**
 * The photo editor's tool list: one cell of the given width per tool. While locked (the list is
 * animating) taps are ignored.
 */
public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolHolder> {

    private final int itemWidth;
    private final List<EditTool> tools;
    private final ToolSelectListener listener;
    /**
     * Read when a tap happens, not when a cell is bound, so toggling it takes effect without
     * rebinding.
     */
    private boolean locked;

    public ToolAdapter(int itemWidth, List<EditTool> tools, ToolSelectListener listener) {
        this.itemWidth = itemWidth;
        this.tools = tools;
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Rebinds every cell (for example once the preview image has arrived). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ToolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // itemWidth is in pixels, as LayoutParams expects.
        label.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        return new ToolHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolHolder holder, int position) {
        EditTool tool = tools.get(position);
        holder.label.setText(tool.getName());
        holder.label.setOnClickListener(v -> {
            // The current adapter position, not the bound one, chooses the tool reported.
            int at = holder.getAdapterPosition();
            // Taps are dropped while locked or while the cell has no position.
            if (!locked && at != RecyclerView.NO_POSITION) {
                listener.onToolSelected(at, tools.get(at).getId(), tools.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    static class ToolHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ToolHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
