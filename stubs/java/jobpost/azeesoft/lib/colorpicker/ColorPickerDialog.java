package jobpost.azeesoft.lib.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stands in for ColorPickerDialog of the azeesoft colour picker library (relocated under
 * jobpost.azeesoft.lib.colorpicker), which no registry serves. A small replacement written from its
 * callers: a dialog built in code with a hue/saturation field, a brightness bar, an opacity bar
 * (which {@link #hideOpacityBar()} removes), a preview of the last and the new colour with its hex
 * value, and Cancel / OK. OK hands the colour and its hex text to the
 * {@link OnColorPickedListener}.
 */
public class ColorPickerDialog extends Dialog {

    /** Receives the picked colour (ARGB) and its hex text ("#RRGGBB", or "#AARRGGBB" with opacity). */
    public interface OnColorPickedListener {
        void onColorPicked(int color, String hexVal);
    }

    private final float[] hsv = {0f, 1f, 1f};
    private int alpha = 255;
    private int lastColor = Color.BLACK;
    private boolean showOpacity = true;
    private OnColorPickedListener onColorPickedListener;

    private SeekBar opacityBar;
    private TextView opacityLabel;
    private SeekBar valueBar;
    private View lastColorView;
    private View newColorView;
    private TextView hexText;
    private HueSatView hueSatView;

    protected ColorPickerDialog(Context context) {
        super(context);
    }

    public static ColorPickerDialog createColorPickerDialog(Context context) {
        ColorPickerDialog dialog = new ColorPickerDialog(context);
        dialog.buildContent();
        return dialog;
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.onColorPickedListener = listener;
    }

    /** The colour shown as "last" next to the new one; the picker starts from it too. */
    public void setLastColor(int color) {
        lastColor = color;
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        if (lastColorView != null) {
            lastColorView.setBackground(new ColorDrawable(color));
            syncControls();
        }
    }

    public void hideOpacityBar() {
        showOpacity = false;
        alpha = 255;
        if (opacityBar != null) {
            opacityBar.setVisibility(View.GONE);
            opacityLabel.setVisibility(View.GONE);
            syncControls();
        }
    }

    private int currentColor() {
        return Color.HSVToColor(showOpacity ? alpha : 255, hsv);
    }

    private String hexOf(int color) {
        return showOpacity ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }

    private int dp(float value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private void buildContent() {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView title = new TextView(ctx);
        title.setText("Pick a colour");
        title.setTextColor(Color.BLACK);
        title.setTextSize(18f);
        title.setPadding(0, 0, 0, dp(8));
        root.addView(title);

        hueSatView = new HueSatView(ctx);
        root.addView(hueSatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));

        TextView valueLabel = new TextView(ctx);
        valueLabel.setText("Brightness");
        valueLabel.setTextColor(Color.DKGRAY);
        root.addView(valueLabel);
        valueBar = new SeekBar(ctx);
        valueBar.setMax(100);
        root.addView(valueBar);

        opacityLabel = new TextView(ctx);
        opacityLabel.setText("Opacity");
        opacityLabel.setTextColor(Color.DKGRAY);
        root.addView(opacityLabel);
        opacityBar = new SeekBar(ctx);
        opacityBar.setMax(255);
        root.addView(opacityBar);
        if (!showOpacity) {
            opacityLabel.setVisibility(View.GONE);
            opacityBar.setVisibility(View.GONE);
        }

        LinearLayout previewRow = new LinearLayout(ctx);
        previewRow.setOrientation(LinearLayout.HORIZONTAL);
        previewRow.setGravity(Gravity.CENTER_VERTICAL);
        previewRow.setPadding(0, dp(8), 0, dp(8));
        lastColorView = new View(ctx);
        lastColorView.setBackground(new ColorDrawable(lastColor));
        lastColorView.setOnClickListener(v -> setLastColor(lastColor));
        previewRow.addView(lastColorView, new LinearLayout.LayoutParams(dp(40), dp(32)));
        newColorView = new View(ctx);
        LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(dp(40), dp(32));
        newLp.leftMargin = dp(4);
        previewRow.addView(newColorView, newLp);
        hexText = new TextView(ctx);
        hexText.setTextColor(Color.BLACK);
        hexText.setPadding(dp(12), 0, 0, 0);
        previewRow.addView(hexText);
        root.addView(previewRow);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(ctx);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(ctx);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            int color = currentColor();
            if (onColorPickedListener != null) {
                onColorPickedListener.onColorPicked(color, hexOf(color));
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);

        valueBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    hsv[2] = progress / 100f;
                    syncControls();
                }
            }
        });
        opacityBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    alpha = progress;
                    syncControls();
                }
            }
        });

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        syncControls();
    }

    private void syncControls() {
        valueBar.setProgress(Math.round(hsv[2] * 100));
        opacityBar.setProgress(alpha);
        int color = currentColor();
        newColorView.setBackground(new ColorDrawable(color));
        hexText.setText(hexOf(color));
        hueSatView.invalidate();
    }

    private abstract static class SimpleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** Hue left to right, saturation top (full) to bottom (none); a ring marks the pick. */
    private final class HueSatView extends View {
        private final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int shaderWidth = -1;
        private int shaderHeight = -1;

        HueSatView(Context context) {
            super(context);
            markerPaint.setStyle(Paint.Style.STROKE);
            markerPaint.setStrokeWidth(dp(2));
            markerPaint.setColor(Color.WHITE);
            markerPaint.setShadowLayer(dp(1), 0, 0, Color.BLACK);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            if (w != shaderWidth || h != shaderHeight) {
                int[] hues = new int[7];
                for (int i = 0; i < hues.length; i++) {
                    hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
                }
                Shader hue = new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP);
                Shader sat = new LinearGradient(0, 0, 0, h, 0x00FFFFFF, Color.WHITE, Shader.TileMode.CLAMP);
                fieldPaint.setShader(new ComposeShader(hue, sat, PorterDuff.Mode.SRC_OVER));
                shaderWidth = w;
                shaderHeight = h;
            }
            canvas.drawRect(0, 0, w, h, fieldPaint);
            canvas.drawColor(Color.argb(Math.round((1f - hsv[2]) * 255), 0, 0, 0));
            float x = hsv[0] / 360f * w;
            float y = (1f - hsv[1]) * h;
            canvas.drawCircle(x, y, dp(7), markerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = Math.max(0, Math.min(getWidth(), event.getX()));
            float y = Math.max(0, Math.min(getHeight(), event.getY()));
            hsv[0] = getWidth() > 0 ? Math.min(359.9f, x / getWidth() * 360f) : 0f;
            hsv[1] = getHeight() > 0 ? 1f - y / getHeight() : 1f;
            if (hsv[2] == 0f) {
                hsv[2] = 1f;
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            syncControls();
            return true;
        }
    }
}
