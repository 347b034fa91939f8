package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;

/**
 * Local crash logger (no crash server here). start() (also init/initialize) installs an
 * uncaught-exception handler that appends the stack trace to crash_log.txt in the app's files
 * folder and then hands the exception on to the handler that was there before. log and report
 * append a line (report with the caller's stack) to the same file. The app context comes from
 * AppUtils.initialize, which App calls first.
 */
public class CrashReporter {

    public static final String TAG = "CrashReporter";
    public static final String FILE_NAME = "crash_log.txt";
    private static CrashReporter instance;

    private Thread.UncaughtExceptionHandler previousHandler;
    private boolean started;

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            write("Uncaught exception in thread " + thread.getName(), error);
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, error);
            }
        });
    }

    public void init() {
        start();
    }

    public void initialize() {
        start();
    }

    public void log(String message) {
        write(message, null);
    }

    public void log() {
        write("Logged event", new Throwable("call site"));
    }

    public void report() {
        write("Handled exception reported", new Throwable("call site"));
    }

    public File getLogFile() {
        Context context = AppUtils.appContext;
        return context == null ? null : new File(context.getFilesDir(), FILE_NAME);
    }

    private synchronized void write(String message, Throwable error) {
        Log.e(TAG, message, error);
        File file = getLogFile();
        if (file == null) {
            return;
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + message);
            if (error != null) {
                error.printStackTrace(out);
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot write " + file, e);
        }
    }
}
