package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions. new PermissionRequester(activity).withPermissions(...).requestPermissions(action)
 * runs the action at once when every permission is held, otherwise asks for the missing ones and
 * runs it when all are granted (a refusal shows a short message). The static requestPermissions
 * only asks, for the activity's own onRequestPermissionsResult.
 */
public class PermissionRequester {

    private static final AtomicInteger nextKey = new AtomicInteger();

    public final Activity activity;
    public String[] permissions = new String[0];

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public PermissionRequester withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void requestPermissions(Runnable onGranted) {
        if (allGranted()) {
            onGranted.run();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request_" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    if (!result.containsValue(Boolean.FALSE) && allGranted()) {
                        onGranted.run();
                    } else {
                        Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                });
        holder[0].launch(permissions);
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
