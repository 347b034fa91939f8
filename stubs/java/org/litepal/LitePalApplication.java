package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Stands in for LitePalApplication of the LitePal ORM (org.litepal), which this build does not
 * fetch. A small replacement written from its one caller (App extends it): an Application that
 * keeps its context for the library, as LitePal's does; the app's own storage is SQLiteOpenHelper.
 */
public class LitePalApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /** The application context kept at start. */
    public static Context getContext() {
        return sContext;
    }
}
