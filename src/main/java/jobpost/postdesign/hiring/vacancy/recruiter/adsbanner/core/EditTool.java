package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * One tool of the photo editor's tool list: its id, its label and the panel view that is swapped
 * into the tool slot while it is open. The panel ends with a done mark that closes it.
 */
public abstract class EditTool {

    protected final Context context;
    private final String id;
    private final String name;
    private View view;
    private Runnable onClose;

    protected EditTool(Context context, String id, String name) {
        this.context = context;
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The tool's panel, made on first use. */
    public View getView() {
        if (view == null) {
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.HORIZONTAL);
            panel.setGravity(Gravity.CENTER_VERTICAL);
            panel.addView(createView(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView done = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            done.setPadding(pad, pad, pad, pad);
            done.setTextColor(Color.WHITE);
            done.setText("\u2713");
            done.setOnClickListener(v -> {
                if (onClose != null) {
                    onClose.run();
                }
            });
            panel.addView(done);
            view = panel;
        }
        return view;
    }

    /** What the done mark does (the tool manager closes the panel). */
    public void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    protected abstract View createView();

    /** Called when the tool opens on the image being edited (preview may still be null). */
    public void open(Bitmap preview, ImageGLSurfaceView imageView) {
    }
}
