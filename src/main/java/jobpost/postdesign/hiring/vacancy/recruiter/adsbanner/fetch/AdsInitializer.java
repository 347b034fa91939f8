package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.DownloadListener;

/**
 * File downloads: download(url, dir, fileName) (or createDownload) gives a Download; build() or
 * execute() readies it, and setDownloadListener, setListener or start(listener) runs it. The URL is
 * fetched on a background thread into dir/fileName (dir is created when missing; a partial file is
 * removed on failure) and the listener is told the result on the main thread.
 * init(Context) stands in for the ad SDK start-up: there is no ad network here.
 */
public class AdsInitializer {

    public static final String TAG = "AdsInitializer";
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        Log.i(TAG, "ad SDK not available; ads stay off");
    }

    public static void start(Context context) {
        init(context);
    }

    public static Download download(String url, String dir, String fileName) {
        return new Download(url, dir, fileName);
    }

    public static Download createDownload(String url, String dir, String fileName) {
        return new Download(url, dir, fileName);
    }

    /** Fetches url into file, following redirects; the file is complete when this returns. */
    public static void fetch(String url, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create folder " + parent);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // A file of its own for each download, so that two downloads of one file never mix.
            File partial = File.createTempFile(file.getName() + ".dl", ".part", file.getParentFile());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                partial.delete();
                throw e;
            }
            if (file.exists()) {
                file.delete();
            }
            if (!partial.renameTo(file)) {
                partial.delete();
                throw new IOException("cannot write " + file);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class Download {

        public final String url;
        public final String dir;
        public final String fileName;

        public Download(String url, String dir, String fileName) {
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
        }

        public Download build() {
            return this;
        }

        public Download execute() {
            return this;
        }

        public Download setDownloadListener(DownloadListener listener) {
            return start(listener);
        }

        public Download setListener(DownloadListener listener) {
            return start(listener);
        }

        public Download start(DownloadListener listener) {
            final File target = new File(dir, fileName);
            executor.execute(() -> {
                try {
                    fetch(url, target);
                    if (listener != null) {
                        mainHandler.post(listener::onDownloadComplete);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "download failed: " + url, e);
                    DownloadException error = new DownloadException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
                    if (listener != null) {
                        mainHandler.post(() -> listener.onError(error));
                    }
                }
            });
            return this;
        }
    }
}
