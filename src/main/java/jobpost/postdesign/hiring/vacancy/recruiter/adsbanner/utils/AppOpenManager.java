package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for app-open ads: no ad network here, so an app-open ad never loads and the app starts
 * straight into its first screen.
 */
public class AppOpenManager {

    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        Log.i("AppOpenManager", "app-open ads not available");
    }
}
