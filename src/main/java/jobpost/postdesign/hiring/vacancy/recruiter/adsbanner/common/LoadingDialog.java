/*
 * Keeps at most one dialog in a static field. show first closes whatever the field holds, then
 * builds a spinner-and-message row in code and shows it. dismiss closes the dialog and clears the
 * field. hide and isShowing work from the same field, so code without a reference, such as a
 * download's failure path, can close it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one progress dialog of the app: a spinner with a message. show replaces any dialog still
 * open; dismiss and hide close it.
 */
public class LoadingDialog {

    public static Dialog dialog;

    public static void show(Activity activity, String message, boolean cancelable) {
        // Closing first means a second show never leaves an earlier dialog open with no reference.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 20 dp in pixels, used for the outer padding and the gap before the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);

        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // The window's activity is already gone.
                e.printStackTrace();
            }
            // Cleared even when dismiss throws, so isShowing and a later show never see the dead
            // dialog.
            dialog = null;
        }
    }

    public static void hide() {
        dismiss();
    }
}
