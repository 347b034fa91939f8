/*
 * Robolectric tests of the template preview screen, run against the test server that
 * Harness.server() starts. Each test first calls open, which fetches the start config with token
 * S1 and a category's template list with token S2. It stores the config under "main_data" and the
 * chosen template under "template", then launches PosterEditViewActivity with a bare Intent, so
 * the screen takes all its input from preferences. Taps go through the view binding, and the
 * screens they start are read back with Harness.nextStarted. s3Requests counts the server requests
 * whose path equals S3, so the tests can check how many such requests each use of a template
 * makes.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.DiscoverPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;

/**
 * The template preview (PosterEditViewActivity) as PosterAdapter opens it: the config of the start
 * in "main_data", the tapped template of a category list (S2) in "template", then its Intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {

    /**
     * Opaque tokens handed to ApiClient.request; S3 is used here only to match against the request
     * paths the server records.
     */
    private static final String S1 = "+iYNBXo/1yLXYJpKLFfRd4wAixuGBFGxyWkoxq1qZ6H/5JCts1gQ34IXvyjnJpUQ";
    private static final String S2 = "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+";
    private static final String S3 = "lYUtlBhRcs7vFLR9Y1ygasNnRql70FqOXWWeJev2LPUAYpjJwBqoUS7ohXFEntn3";
    /**
     * One application context shared by preferences, PosterDatabase and the files directory, so
     * what the screen writes is what the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void previewShowsTemplateOptionsLikeAndMoreLikeThis() throws Exception {
        // Template 201 of category 2 carries three background options, as the item count below
        // requires.
        PosterEditViewActivity preview = open("2", "201");
        Harness.screenshot(preview, "preview-201");
        // The ratio is width over height: the first option lays out square, and option 2 switches
        // the card to 4:5 (0.8), each within 0.02.
        assertEquals(1f, ratio(preview), 0.02f);
        assertEquals(3, preview.binding.itemList.getAdapter().getItemCount());
        // The second child of the option list is option 2; choosing it sets the poster's bg_option
        // before the ratio is measured again.
        preview.binding.itemList.getChildAt(1).performClick();
        Harness.screenshot(preview, "preview-201-option2");
        assertEquals("bg_option_2", preview.posterInfo.getBg_option());
        assertEquals(4f / 5f, ratio(preview), 0.02f);

        // A separate PosterDatabase on the same context reads the like state that the screen
        // writes.
        PosterDatabase db = new PosterDatabase(app);
        // The first tap on shareIcon likes template 201 and shows the bottom "Saved" bar; the
        // second tap below unlikes it and changes the bar's text.
        preview.binding.shareIcon.performClick();
        assertTrue(db.isLiked("201"));
        assertTrue(preview.binding.includeBottom.savedLayout.isShown());
        assertEquals("Saved", preview.binding.includeBottom.savedText.getText().toString());
        // The save button inside the bar opens My collection; nextStarted waits up to 1000 ms for
        // the started Intent.
        preview.binding.includeBottom.saveButton.performClick();
        assertEquals(MyCollectionActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
        preview.binding.shareIcon.performClick();
        assertFalse(db.isLiked("201"));
        assertEquals("Remove from collection.", preview.binding.includeBottom.savedText.getText().toString());

        // buttonContainer opens the more-like-this screen and passes the template id as
        // "posterId".
        preview.binding.buttonContainer.performClick();
        Intent discover = Harness.nextStarted(1000);
        assertEquals(DiscoverPosterActivity.class.getName(), discover.getComponent().getClassName());
        assertEquals("201", discover.getStringExtra("posterId"));
        preview.binding.closeIcon.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void useTemplateDownloadsItsFilesOpensEditorAndKeepsDesignInRecent() throws Exception {
        // Request counts are compared with this snapshot, so requests already made on the same
        // server do not affect the checks.
        int before = s3Requests();
        // Tapping use on template 101 returns the editor Intent only after the preview has
        // finished.
        Intent editor = use(open("1", "101"));
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isposter", false));
        // Both paths point into the app's files directory under ".Images", the same place the loop
        // below checks for downloaded files.
        assertEquals(file(".Images/bg_101.png").getPath(), editor.getStringExtra("filepath"));
        assertEquals(file(".Images/frame_white.png").getPath(), editor.getStringExtra("frameImage"));
        // Each background, frame and sticker file must exist with a non-zero length by the time
        // the editor opens.
        for (String name : new String[]{".Images/bg_101.png", ".Images/frame_white.png",
                ".Stickers/sticker_star.png", ".Stickers/sticker_circle.png"}) {
            assertTrue(name, file(name).length() > 0);
        }
        // The font is awaited for up to 10 s instead of being checked at once, so it may land
        // after the editor has started.
        assertTrue(Harness.waitFor(() -> file("fonts/DejaVuSans.ttf").length() > 0, 10000));
        // The design that use writes under "poster" is parsed back, and its first text layer must
        // be the template's heading.
        TemplateInfo design = new JsonParser().fromJson(AppUtils.getString(app, "poster", ""), TemplateInfo.class);
        assertEquals("WE ARE HIRING", design.getTextInfo().get(0).getText());
        assertFalse(new PosterDatabase(app).getRecentDetails("101").isEmpty());
        // One use of the template makes exactly one S3 request.
        assertEquals(before + 1, s3Requests());

        // A second use of the same template gives the same file path, makes no further S3 request
        // and still leaves a single recent entry, so a repeat use neither fetches again nor
        // duplicates the recent row.
        Intent again = use(open("1", "101"));
        assertEquals(editor.getStringExtra("filepath"), again.getStringExtra("filepath"));
        assertEquals(before + 1, s3Requests());
        assertEquals(1, new PosterDatabase(app).getRecentPosters().size());
    }

    @Test
    public void chosenOptionSelectsItsBackground() throws Exception {
        PosterEditViewActivity preview = open("2", "201");
        Harness.screenshot(preview, "preview-201-option3");
        // The third child selects option 3, which the editor then takes as its background.
        preview.binding.itemList.getChildAt(2).performClick();
        Intent editor = use(preview);
        assertEquals("bg_option_3", AppUtils.getString(app, "bg_option", ""));
        // Option 3 has its own background file (bg_201_3) and no frame, so frameImage arrives as
        // an empty string, not null.
        assertEquals(file(".Images/bg_201_3.png").getPath(), editor.getStringExtra("filepath"));
        assertTrue(file(".Images/bg_201_3.png").length() > 0);
        assertEquals("", editor.getStringExtra("frameImage"));
    }

    @Test
    public void failedRequestShowsErrorAndRetryRequestsAgain() throws Exception {
        PosterEditViewActivity preview = open("1", "101");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored for the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Clearing the active network makes the screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = s3Requests();
        // Using the template offline shows the error layout and sends nothing, so the S3 count
        // stays at the snapshot.
        preview.binding.toolsLayout.performClick();
        Harness.screenshot(preview, "preview-offline");
        assertTrue(preview.binding.includeContent.errorLayout.isShown());
        assertEquals(before, s3Requests());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Once the network is back, retry hides the error and repeats the request; the editor then
        // opens within 20 s after one S3 request.
        preview.binding.includeContent.retryButton.performClick();
        assertFalse(preview.binding.includeContent.errorLayout.isShown());
        Intent editor = Harness.nextStarted(20000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(before + 1, s3Requests());
    }

    /** The preview opened as PosterAdapter opens it, on template posterId of category categoryId. */
    private PosterEditViewActivity open(String categoryId, String posterId) throws Exception {
        // Makes sure the server runs before the two API calls below.
        Harness.server();
        // The whole config response is stored as its JSON text, the form in which the preview
        // reads "main_data".
        AppUtils.saveString(app, "main_data", call(S1, null).toString());
        HashMap<String, String> params = new HashMap<>();
        params.put("category_id", categoryId);
        // Every item in "data" is compared by id; a match overwrites "template", so with
        // duplicates the last one wins, and with no match the key keeps whatever value it held
        // before.
        JSONArray list = call(S2, params).getJSONArray("data");
        for (int i = 0; i < list.length(); i++) {
            TemplateItem item = new JsonParser().fromJson(list.getJSONObject(i).toString(), TemplateItem.class);
            if (item.getId().equals(posterId)) {
                AppUtils.saveString(app, "template", new JsonParser().toJson(item));
            }
        }
        // A bare Intent with no extras: the preview gets its template only from the preferences
        // written above.
        return Harness.launch(new Intent(app, PosterEditViewActivity.class));
    }

    /** Taps "use this template" and returns the Intent of the screen it opens. */
    private static Intent use(PosterEditViewActivity preview) {
        // toolsLayout is the use-template control; the 20 s wait covers the file downloads that
        // happen before the editor starts.
        preview.binding.toolsLayout.performClick();
        Intent next = Harness.nextStarted(20000);
        assertNotNull(next);
        assertTrue(preview.isFinishing());
        return next;
    }

    /**
     * Turns the callback API into a blocking call: the one-element array lets the anonymous
     * listener hand back the response, and apiId 1 is passed through to it.
     */
    private JSONObject call(String token, HashMap<String, String> params) {
        JSONObject[] reply = new JSONObject[1];
        ApiClient.request(app, new ResponseListener() {
            @Override
            public void onResponse(JSONObject response, int apiId) {
                reply[0] = response;
            }
        }, token, params, 1);
        // The test fails if no response arrives within 10 s; a null response counts as no
        // response.
        assertTrue(Harness.waitFor(() -> reply[0] != null, 10000));
        return reply[0];
    }

    private static float ratio(PosterEditViewActivity preview) throws Exception {
        // A screenshot is taken before the size is read; the ratio is width over height, for
        // example 400 by 500 gives 0.8.
        Harness.screenshot(preview, "ratio");
        return (float) preview.binding.cardView.getWidth() / preview.binding.cardView.getHeight();
    }

    private File file(String path) {
        // Paths are relative to the app's files directory, e.g. ".Images/bg_101.png".
        return new File(app.getFilesDir(), path);
    }

    private static int s3Requests() throws Exception {
        int count = 0;
        // Only exact path matches count; requests to any other path are ignored.
        for (String path : Harness.server().requests()) {
            if (path.equals(S3)) {
                count++;
            }
        }
        return count;
    }
}
