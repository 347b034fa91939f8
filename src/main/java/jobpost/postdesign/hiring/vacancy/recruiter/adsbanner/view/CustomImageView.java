package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The poster's background view. Besides showing the background it remembers what the background
 * is, for saving a design: either a colour (hex text, see {@link #setColor(String)}) or an image
 * file ({@link #setFile(String)}); {@link #getFile()} returns whichever was set last, and
 * {@link #isColorBackground()} tells which. It also keeps the blur level applied to the image.
 */
public class CustomImageView extends AppCompatImageView {

    private String file = "";
    private boolean colorBackground;
    private int blur;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Records a colour background given as hex text, e.g. "#3366CC". */
    public void setColor(String color) {
        this.file = color != null ? color : "";
        this.colorBackground = true;
    }

    /** Records an image background by its file path. */
    public void setFile(String path) {
        this.file = path != null ? path : "";
        this.colorBackground = false;
    }

    /** The colour hex or the image path, whichever was set last. */
    public String getFile() {
        return file;
    }

    public boolean isColorBackground() {
        return colorBackground;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public int getBlur() {
        return blur;
    }
}
