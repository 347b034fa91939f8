package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the list of effect files the app has (loaded once per process). load stores the effect
 * paths and then runs the callback on the main thread.
 */
public class EffectsManager {

    private static EffectsManager instance;
    private final List<String> effects = Collections.synchronizedList(new ArrayList<>());

    public static synchronized EffectsManager getInstance() {
        if (instance == null) {
            instance = new EffectsManager();
        }
        return instance;
    }

    public int getEffectCount() {
        return effects.size();
    }

    public void load(List<String> effectPaths, Runnable onLoaded) {
        synchronized (effects) {
            effects.clear();
            effects.addAll(effectPaths);
        }
        if (onLoaded != null) {
            new Handler(Looper.getMainLooper()).post(onLoaded);
        }
    }
}
