package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Small dialogs shared by screens.
 */
public class DialogUtils {

    /** Asks a yes/no question; onConfirm runs for "Yes", "No" only closes the dialog. */
    public static void showConfirmDialog(Activity activity, String title, String message,
                                         DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", onConfirm)
                .setNegativeButton("No", null)
                .show();
    }
}
