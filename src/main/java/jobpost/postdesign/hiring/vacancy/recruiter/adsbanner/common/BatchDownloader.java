package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.app.Activity;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;

/**
 * Downloads images into app folders on a background thread. download saves one URL into a folder
 * (file name guessed from the URL) and gives the file path to the callback on the main thread; on
 * failure the loading dialog is closed and a message shown. downloadAll saves urls[i] into
 * folders[i] one after the other and then calls the callback once with the last file path; files
 * that fail are logged and skipped.
 */
public class BatchDownloader {

    public static final String TAG = "BatchDownloader";

    public interface Callback {
        void onDownloaded(String path);
    }

    public static void download(Activity activity, Callback callback, String folder, String url) {
        final File file = new File(folder, URLUtil.guessFileName(url, null, null));
        AdsInitializer.executor.execute(() -> {
            try {
                AdsInitializer.fetch(url, file);
                activity.runOnUiThread(() -> callback.onDownloaded(file.getAbsolutePath()));
            } catch (Exception e) {
                Log.w(TAG, "download failed: " + url, e);
                activity.runOnUiThread(() -> {
                    LoadingDialog.dismiss();
                    Toast.makeText(activity, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    public static void downloadAll(Activity activity, Callback callback, ArrayList<String> urls, ArrayList<String> folders) {
        final ArrayList<String> urlList = new ArrayList<>(urls);
        final ArrayList<String> folderList = new ArrayList<>(folders);
        AdsInitializer.executor.execute(() -> {
            String lastPath = null;
            for (int i = 0; i < urlList.size(); i++) {
                String url = urlList.get(i);
                File file = new File(folderList.get(i), URLUtil.guessFileName(url, null, null));
                try {
                    AdsInitializer.fetch(url, file);
                    lastPath = file.getAbsolutePath();
                } catch (Exception e) {
                    Log.w(TAG, "download failed: " + url, e);
                }
            }
            final String path = lastPath;
            activity.runOnUiThread(() -> callback.onDownloaded(path));
        });
    }
}
