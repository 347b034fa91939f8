/*
 * Shows a horizontal list of named preset filters and turns the chosen entry into a filter config
 * stored under the key "filter". A pick either hands a ConfigFilter to the listener or, for the
 * first entry, removes that key's config straight from the GL image view, which is only known once
 * open has run. Each tap pushes the previous index onto a stack so goBack can restore it, and the
 * adapter is redrawn after every change to move the highlight. clearSelection empties both index
 * and stack, while onImageResult resends a real filter for a new image.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.Deque;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.core.EditTool;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.FilterSelectListener;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * The filter tool: a row of preset filters. Picking one hands a "filter" config to the editor;
 * Back steps to the previously picked filter.
 */
public class FilterTool extends EditTool implements UndoableTool {

    public static final String KEY = "filter";

    private static final String[] NAMES = {"Original", "Mono", "Vivid", "Warm", "Cool", "Bright", "Contrast", "Fade"};
    /**
     * Parallel to NAMES by index, and both arrays must keep the same length because getItemCount
     * counts NAMES while apply indexes RULES with the same position; the null rule at index 0
     * means no filter, so apply removes the config instead of sending one.
     */
    private static final String[] RULES = {null, "@adjust saturation 0", "@adjust saturation 1.6",
            "@adjust whitebalance 0.3 1", "@adjust whitebalance -0.3 1", "@adjust brightness 0.2",
            "@adjust contrast 1.4", "@adjust contrast 0.7"};

    private final FilterSelectListener listener;
    /**
     * Earlier selections, newest on top, pushed only by taps; it can hold -1, which goBack turns
     * back into "no filter" by removing the config.
     */
    private final Deque<Integer> steps = new ArrayDeque<>();
    private ImageGLSurfaceView imageView;
    /**
     * -1 means nothing picked; no position equals it, so no label is red in that state.
     */
    private int selected = -1;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public FilterTool(Context context, FilterSelectListener listener) {
        super(context, KEY, "Filter");
        this.listener = listener;
    }

    @Override
    public void open(Bitmap preview, ImageGLSurfaceView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected View createView() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView label = new TextView(parent.getContext());
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                label.setPadding(pad, pad, pad, pad);
                label.setGravity(Gravity.CENTER);
                return new RecyclerView.ViewHolder(label) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView label = (TextView) holder.itemView;
                label.setText(NAMES[position]);
                // Rebinding after notifyDataSetChanged is how the red highlight moves to the new
                // pick.
                label.setTextColor(position == selected ? Color.RED : Color.WHITE);
                // The position is read at click time because a holder can be rebound to another
                // item; while the item is not laid out it is -1, which pick ignores.
                label.setOnClickListener(v -> pick(holder.getAdapterPosition(), true));
            }

            @Override
            public int getItemCount() {
                return NAMES.length;
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    private void pick(int position, boolean remember) {
        if (position < 0) {
            return;
        }
        if (remember) {
            // Tapping Mono then Warm from the start leaves the stack as 1 above -1, so two Backs
            // return to Mono and then to no filter; tapping the same entry twice pushes it twice.
            steps.push(selected);
        }
        selected = position;
        apply();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void apply() {
        // Both -1 and 0 lead to removal, which goes to the image view directly, while a real
        // filter goes through the listener.
        if (selected <= 0 || RULES[selected] == null) {
            if (imageView != null) {
                imageView.removeConfig(KEY);
            }
        } else {
            listener.onFilterSelected(new ConfigFilter(KEY, RULES[selected], 1f));
        }
    }

    /** Forgets the picked filter (its config was removed by the editor). */
    public void clearSelection() {
        selected = -1;
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A new image arrived: the picked filter is applied to it again. */
    public void onImageResult() {
        // Only a real filter is resent; Original or nothing picked leaves the new image as it is.
        if (selected > 0) {
            apply();
        }
    }

    @Override
    public boolean canGoBack() {
        return !steps.isEmpty();
    }

    @Override
    public void goBack() {
        if (!steps.isEmpty()) {
            // goBack pushes nothing, so successive Backs walk further back rather than undoing one
            // another.
            int previous = steps.pop();
            selected = previous;
            apply();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
