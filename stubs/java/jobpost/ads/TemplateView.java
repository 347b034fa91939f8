package jobpost.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for TemplateView of the Google native-ads templates (relocated under jobpost.ads), which
 * no registry serves. Ads are never shown in this build, so the template is a plain, empty
 * FrameLayout that the layouts can hold; the bindings only keep it as a view.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
