package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.core.EditTool;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.ToolSelectListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.photoeditor.PhotoEditorActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.tool.FilterTool;

import org.wysaid.models.ConfigFilter;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Holds the photo editor's tools (filter, brightness, contrast, saturation), opens one on the
 * image and removes applied configs when the history asks for it.
 */
public class ToolManager {

    private final PhotoEditorActivity activity;
    private final ViewGroup container;
    private final ToolSelectListener listener;
    private final List<EditTool> tools = new ArrayList<>();

    public ToolManager(PhotoEditorActivity activity, ViewGroup container, ToolSelectListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        tools.add(new FilterTool(activity, activity));
        tools.add(new AdjustTool(activity, "brightness", "Brightness", -1f, 1f, 0f));
        tools.add(new AdjustTool(activity, "contrast", "Contrast", 0f, 2f, 1f));
        tools.add(new AdjustTool(activity, "saturation", "Saturation", 0f, 2f, 1f));
        for (EditTool tool : tools) {
            tool.setOnClose(() -> this.listener.onToolPanelToggled(false));
        }
    }

    public List<EditTool> getTools() {
        return tools;
    }

    /** Opens the tool with this id on the image; the tool list makes room for its panel. */
    public void openTool(String id, Bitmap preview, ImageGLSurfaceView imageView) {
        for (EditTool tool : tools) {
            if (tool.getId().equals(id)) {
                tool.open(preview, imageView);
                container.setVisibility(View.VISIBLE);
                listener.onToolPanelToggled(true);
                return;
            }
        }
    }

    /** Removes every config whose entry is true and resets the tools that made them. */
    public void removeConfigs(Map<String, Boolean> configs) {
        for (Map.Entry<String, Boolean> entry : configs.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                activity.imageView.removeConfig(entry.getKey());
                for (EditTool tool : tools) {
                    if (tool.getId().equals(entry.getKey())) {
                        if (tool instanceof FilterTool) {
                            ((FilterTool) tool).clearSelection();
                        } else if (tool instanceof AdjustTool) {
                            ((AdjustTool) tool).reset();
                        }
                    }
                }
            }
        }
    }

    /** A slider for one CGE "@adjust" value, stored under the tool's id. */
    static class AdjustTool extends EditTool {

        private final float min;
        private final float max;
        private final float neutral;
        private ImageGLSurfaceView imageView;
        private SeekBar seekBar;
        private TextView valueText;

        AdjustTool(Context context, String id, String name, float min, float max, float neutral) {
            super(context, id, name);
            this.min = min;
            this.max = max;
            this.neutral = neutral;
        }

        @Override
        public void open(Bitmap preview, ImageGLSurfaceView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected View createView() {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            valueText = new TextView(context);
            valueText.setTextColor(Color.WHITE);
            seekBar = new SeekBar(context);
            seekBar.setMax(100);
            seekBar.setProgress(toProgress(neutral));
            valueText.setText(getName());
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        apply(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            row.addView(valueText);
            row.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return row;
        }

        private int toProgress(float value) {
            return Math.round((value - min) / (max - min) * 100);
        }

        private void apply(int progress) {
            float value = min + (max - min) * progress / 100f;
            valueText.setText(String.format(Locale.US, "%s %.2f", getName(), value));
            if (imageView != null) {
                if (progress == toProgress(neutral)) {
                    imageView.removeConfig(getId());
                } else {
                    imageView.configByHistory(new ConfigFilter(getId(),
                            String.format(Locale.US, "@adjust %s %.2f", getId(), value), 1f));
                }
            }
        }

        void reset() {
            if (seekBar != null) {
                seekBar.setProgress(toProgress(neutral));
                valueText.setText(getName());
            }
        }
    }
}
