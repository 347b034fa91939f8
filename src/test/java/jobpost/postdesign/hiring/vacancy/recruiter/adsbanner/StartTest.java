package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.App;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.LaunchActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;

/**
 * The program's start, as README runs it: App is created from the manifest, LaunchActivity is
 * launched as the launcher does, and every screen the app routes itself to is launched in turn and
 * drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startRoutesToHome() throws Exception {
        Harness.server();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName());
        for (int step = 1; ; step++) {
            Activity screen = Harness.launch(intent);
            Harness.waitWithClock(() -> false, 2000); // lets the screen load what it shows
            System.out.println("screen " + step + ": " + screen.getClass().getName() + " -> "
                    + Harness.screenshot(screen, step + "-" + screen.getClass().getSimpleName()));
            if (screen instanceof PosterActivity) {
                break;
            }
            intent = Harness.nextStarted(20000);
            assertNotNull("the app stopped routing at " + screen.getClass().getName(), intent);
        }
    }
}
