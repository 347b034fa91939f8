package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.assets;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared paths of the effects and photo editor screens, and the list of effect files bundled in
 * the app's assets folder "effects".
 */
public class AssetsHelper {

    public static final String EFFECTS_FOLDER = "effects";

    /** Folder where downloaded effects are kept (set by the launch screen). */
    public static String effectsPath;

    /** Path of the image being edited in the photo editor, and of its result. */
    public static String imagePath;

    /** Asset paths ("effects/name") of the bundled effect files; empty when there are none. */
    public static List<String> readAssets(AssetManager assets) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = assets.list(EFFECTS_FOLDER);
            if (names != null) {
                for (String name : names) {
                    paths.add(EFFECTS_FOLDER + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
