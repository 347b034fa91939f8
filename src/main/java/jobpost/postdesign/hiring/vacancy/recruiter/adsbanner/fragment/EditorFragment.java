/*
 * The sticker view and panel frame reach the fragment only through newInstance or refresh and are
 * kept in plain fields, not in the arguments Bundle. LayerAdapter copies the sticker view's list
 * in reverse, and each row calls back into selectLayer or moveLayer. Those methods change the
 * sticker view directly, and moveLayer then reloads the adapter so the rows follow the new order.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.Sticker;
import jobpost.xiaopo.flying.sticker.StickerView;

/**
 * The editor's layers panel, shown in the canvas frame (R.id.lay_container). It lists the stickers
 * of the poster's sticker view, the top layer first. Tapping a row selects that sticker as a tap
 * on the canvas does (the editor's panels follow) and closes the panel; the arrows move a layer
 * one step up or down.
 */
public class EditorFragment extends Fragment {

    private StickerView stickerView;
    private FrameLayout container;
    /**
     * Stays false until refresh passes true, so a panel shown only through newInstance highlights
     * no row.
     */
    private boolean highlightCurrent;
    private final LayerAdapter adapter = new LayerAdapter();

    public static EditorFragment newInstance(StickerView stickerView, FrameLayout container) {
        EditorFragment fragment = new EditorFragment();
        fragment.stickerView = stickerView;
        fragment.container = container;
        return fragment;
    }

    /**
     * Reloads the layer list from the sticker view. With highlightCurrent the row of the view's
     * selected sticker is marked.
     */
    public void refresh(boolean highlightCurrent, StickerView stickerView, FrameLayout container) {
        this.highlightCurrent = highlightCurrent;
        this.stickerView = stickerView;
        this.container = container;
        // The adapter is created with the fragment, so this reload also works before onCreateView
        // has attached it to a list.
        adapter.reload();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The list is built in code with no layout resource, filling the frame it is placed in.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // Reloads again so stickers added since the last refresh appear when the view is rebuilt.
        adapter.reload();
        return list;
    }

    private void selectLayer(Sticker sticker) {
        if (stickerView == null) {
            return;
        }
        stickerView.setCurrentSticker(sticker);
        stickerView.invalidate();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        // The listener is told only after the sticker is current and the panel is hidden, and only
        // if one is set.
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerClicked(sticker);
        }
    }

    /** Moves a layer by one step; step +1 brings it towards the top. */
    private void moveLayer(Sticker sticker, int step) {
        if (stickerView == null) {
            return;
        }
        // Indices are in the sticker view's order, where index 0 is the bottom layer, so +1 moves
        // a layer up. For stickers [A, B, C], up on B swaps 1 and 2 to give [A, C, B]. Up on C
        // would need index 3, which is out of range for three stickers, so nothing happens. A
        // sticker no longer in the view gives -1 and is ignored.
        int from = stickerView.getStickers().indexOf(sticker);
        int to = from + step;
        if (from < 0 || to < 0 || to >= stickerView.getStickerCount()) {
            return;
        }
        stickerView.swapLayers(from, to);
        stickerView.invalidate();
        adapter.reload();
    }

    private class LayerAdapter extends RecyclerView.Adapter<LayerAdapter.Holder> {

        private final List<Sticker> layers = new ArrayList<>();

        void reload() {
            layers.clear();
            if (stickerView != null) {
                List<Sticker> stickers = stickerView.getStickers();
                // Copies the list in reverse so the top layer becomes row 0.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    layers.add(stickers.get(i));
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 8 dp converted to pixels, e.g. 16 px at density 2. The thumbnail is 6 × pad, which
            // is 48 dp square.
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView thumb = new ImageView(parent.getContext());
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            row.addView(thumb, new LinearLayout.LayoutParams(pad * 6, pad * 6));
            TextView label = new TextView(parent.getContext());
            label.setPadding(pad, 0, pad, 0);
            label.setTextColor(Color.BLACK);
            label.setMaxLines(1);
            // Width 0 with weight 1 makes the label take all the width left between the thumbnail
            // and the arrows.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView up = new TextView(parent.getContext());
            up.setText("\u25B2");
            up.setPadding(pad, pad, pad, pad);
            row.addView(up);
            TextView down = new TextView(parent.getContext());
            down.setText("\u25BC");
            down.setPadding(pad, pad, pad, pad);
            row.addView(down);
            return new Holder(row, thumb, label, up, down);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Sticker sticker = layers.get(position);
            // Text stickers get no thumbnail and show their text; other stickers show their
            // drawable.
            if (sticker instanceof TextSticker) {
                holder.thumb.setImageDrawable(null);
                holder.label.setText(((TextSticker) sticker).getText());
            } else {
                Drawable drawable = sticker.getDrawable();
                holder.thumb.setImageDrawable(drawable);
                // Numbered from the bottom by position: with 3 layers, row 0 (the top) reads
                // "Image 3" and the last row "Image 1". The label therefore changes after a move.
                holder.label.setText("Image " + (layers.size() - position));
            }
            // Compares by identity with the view's current sticker.
            boolean current = highlightCurrent && stickerView != null && stickerView.getCurrentSticker() == sticker;
            holder.itemView.setBackgroundColor(current ? Color.LTGRAY : Color.TRANSPARENT);
            // Listeners are set again on every bind because holders are recycled, and each lambda
            // must capture this row's sticker.
            holder.itemView.setOnClickListener(v -> selectLayer(sticker));
            holder.up.setOnClickListener(v -> moveLayer(sticker, 1));
            holder.down.setOnClickListener(v -> moveLayer(sticker, -1));
        }

        @Override
        public int getItemCount() {
            return layers.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb;
            final TextView label;
            final TextView up;
            final TextView down;

            Holder(View itemView, ImageView thumb, TextView label, TextView up, TextView down) {
                super(itemView);
                this.thumb = thumb;
                this.label = label;
                this.up = up;
                this.down = down;
            }
        }
    }
}
