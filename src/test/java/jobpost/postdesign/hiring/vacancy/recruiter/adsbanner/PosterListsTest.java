/*
 * Drives the poster-list screens under Robolectric. Each test launches an activity with the Intent
 * extras its caller would build. It polls Harness.waitFor until the grid's adapter reaches an
 * expected item count, then scrolls, taps rows or changes stored flags, and checks the views,
 * stored strings and the next started Intent. Paging is checked by loading a fifth item after the
 * first four, then scrolling again and confirming that the server's request log gains no further
 * page token. scrollDown and item both measure and lay out the RecyclerView by hand so that
 * scrolling and view-holder lookup have real sizes to work with.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CollectionGridFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CategoryPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.DiscoverPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.TagPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;

/**
 * The poster lists (category, tag, "more like this"), likes and the collection, each started with the
 * Intent its caller builds, against the stand-in server (category 1 "Hiring" holds templates 101-105,
 * 105 premium; four per page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterListsTest {

    /**
     * Request token counted by calls() to tell whether the category grid asked the server for
     * another page; it is matched verbatim and never parsed.
     */
    private static final String S2 = "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+";
    /**
     * Same kind of token for the tag list's page requests, counted in
     * tagPostersTitleCasedAndPagedByCursor.
     */
    private static final String S6 = "meHDUKF3uaM4uJXclyJM6OH5yBQB+pP5xlNXB1cr2vVVn3j5spQzMk62ZzpND4de";
    /**
     * Category JSON given as the "data" extra; its three category_tags are what the tag strip
     * lists, so tests expect three tag rows with "Job Vacancy" at index 1.
     */
    private static final String HIRING = "{\"id\":\"1\",\"name\":\"Hiring\",\"category_tags\":"
            + "[\"We Are Hiring\",\"Job Vacancy\",\"Walk In\"]}";

    /**
     * Application context used both to build Intents and to read and write the values AppUtils
     * stores.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Makes sure the server is up before any activity is launched, so each screen's first
        // fetch is answered and logged.
        Harness.server();
    }

    /** As SearchListFragment opens a category. */
    private Intent category() {
        // categoryId "1" is also the key under which the category response is cached and later
        // read back with AppUtils.getString(app, "1").
        return new Intent(app, CategoryPosterActivity.class).putExtra("name", "Hiring")
                .putExtra("categoryId", "1").putExtra("data", HIRING);
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so waitFor can poll before the first response
        // sets one without throwing a NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static long calls(String token) throws Exception {
        // Counts exact matches among every request logged so far in the test, so callers compare
        // counts before and after a scroll rather than absolute numbers.
        return Harness.server().requests().stream().filter(token::equals).count();
    }

    /** Scrolls the grid down as a finger would, so that its endless listener asks for the next page. */
    private static void scrollDown(RecyclerView list) {
        // Exact measure and layout give the list a real 480x300 size; the 5000-pixel scroll then
        // overshoots to the last row and fires the load-more listener.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        list.scrollBy(0, 5000);
    }

    private static View item(RecyclerView list, int position, int id) {
        // A 3000-pixel-tall layout binds enough rows that the asked-for position has a view
        // holder; otherwise findViewHolderForAdapterPosition could return null and .itemView would
        // throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row; any other id returns that child, such as the like icon
        // or the poster frame.
        return id == 0 ? row : row.findViewById(id);
    }

    @Test
    public void categoryPagesUntilFinishedAndOpensTags() throws Exception {
        CategoryPosterActivity screen = Harness.launch(category());
        // The first page fills four rows, and the response is cached under the category id, as the
        // next check shows.
        assertTrue(Harness.waitFor(() -> count(screen.binding.posterList) == 4, 10000));
        assertTrue(AppUtils.getString(app, "1").contains("\"id\":\"101\""));
        assertEquals("Hiring", screen.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.headerInclude.rootLayout.getVisibility());

        // The second page adds only one template, so the count goes from 4 to 5 and isFinished
        // becomes 1.
        scrollDown(screen.binding.posterList);
        assertTrue(Harness.waitFor(() -> count(screen.binding.posterList) == 5, 10000));
        assertEquals(1, screen.isFinished);
        // Baseline count taken before scrolling again at the end of the list.
        long asked = calls(S2);
        scrollDown(screen.binding.posterList);
        // A condition that never holds simply waits 300 ms, giving any page request time to reach
        // the server log before the counts are compared.
        Harness.waitFor(() -> false, 300);
        assertEquals("no page after is_finished", asked, calls(S2));
        Harness.screenshot(screen, "CategoryPosterActivity");

        RecyclerView tags = screen.binding.templateList;
        // Index 1 is "Job Vacancy", which must arrive as the "name" extra of TagPosterActivity.
        assertEquals(3, count(tags));
        item(tags, 1, 0).performClick();
        Intent next = Harness.nextStarted(2000);
        assertEquals(TagPosterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Job Vacancy", next.getStringExtra("name"));
    }

    /** Back from a purchase ("newly_purchase" 1) the screen is built again, with each poster once. */
    @Test
    public void categoryBuiltAgainAfterAPurchaseListsEachPosterOnce() throws Exception {
        // An ActivityController is used instead of Harness.launch so the test can drive pause and
        // resume itself.
        org.robolectric.android.controller.ActivityController<CategoryPosterActivity> screen =
                org.robolectric.Robolectric.buildActivity(CategoryPosterActivity.class, category()).setup();
        RecyclerView grid = screen.get().binding.posterList;
        assertTrue(Harness.waitFor(() -> count(grid) == 4, 10000));
        // Kept to detect by identity that the screen replaced its adapter.
        RecyclerView.Adapter<?> first = grid.getAdapter();
        AppUtils.saveString(app, "newly_purchase", "1");
        screen.pause().resume();
        // Waits for a new adapter instance; a count of 4 rather than 8 afterwards shows the
        // rebuilt list did not keep the old rows and add the page again.
        assertTrue(Harness.waitWithClock(() -> grid.getAdapter() != first, 5000));
        assertEquals(4, count(grid));
    }

    @Test
    public void categoryFromNotificationRetriesOfflineAndBacksHome() throws Exception {
        AppUtils.setBoolean(app, true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the first load fails and the error footer is shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Unlike category(), no "data" extra is passed; the checks below expect the header and the
        // tag strip to stay hidden.
        CategoryPosterActivity screen = Harness.launch(new Intent(app, CategoryPosterActivity.class)
                .putExtra("name", "Hiring").putExtra("categoryId", "1").putExtra("is_notification", true));
        assertEquals(View.GONE, screen.binding.headerInclude.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.footerInclude.errorLayout.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Retry reloads once the network is back, filling four rows and hiding the error footer.
        screen.binding.footerInclude.retryButton.performClick();
        assertTrue(Harness.waitFor(() -> count(screen.binding.posterList) == 4, 10000));
        assertEquals(View.GONE, screen.binding.footerInclude.errorLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.templateList.getVisibility());

        // Launched with is_notification, back starts PosterActivity and finishes this screen.
        screen.onBackPressed();
        assertEquals(PosterActivity.class.getName(), Harness.nextStarted(2000).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tagPostersTitleCasedAndPagedByCursor() throws Exception {
        TagPosterActivity screen = Harness.launch(new Intent(app, TagPosterActivity.class).putExtra("name", "hiring"));
        // The name is shown title-cased with a trailing space: "hiring" becomes "Hiring ".
        assertEquals("Hiring ", screen.binding.emptyText.getText().toString());
        assertTrue(Harness.waitFor(() -> count(screen.binding.recyclerView) == 4, 10000));
        // nextPage is a "page|tag" cursor for the following request, here page 2 of tag "hiring".
        assertEquals("2|hiring", screen.nextPage);

        scrollDown(screen.binding.recyclerView);
        assertTrue(Harness.waitFor(() -> count(screen.binding.recyclerView) == 5, 10000));
        assertEquals(1, screen.isFinished);
        long asked = calls(S6);
        scrollDown(screen.binding.recyclerView);
        Harness.waitFor(() -> false, 300);
        assertEquals("no page after is_finished", asked, calls(S6));
        Harness.screenshot(screen, "TagPosterActivity");
    }

    @Test
    public void discoverShowsSimilarPosters() throws Exception {
        // posterId 101 makes the screen fetch posters similar to it, and four rows come back.
        DiscoverPosterActivity screen = Harness.launch(new Intent(app, DiscoverPosterActivity.class)
                .putExtra("posterId", "101"));
        assertTrue(Harness.waitFor(() -> count(screen.binding.recyclerView) == 4, 10000));
        Harness.screenshot(screen, "DiscoverPosterActivity");
    }

    @Test
    public void unknownPosterShowsRetry() throws Exception {
        // 999 matches no template the server knows, so the fetch fails, the error footer shows and
        // the progress bar is hidden.
        DiscoverPosterActivity screen = Harness.launch(new Intent(app, DiscoverPosterActivity.class)
                .putExtra("posterId", "999"));
        assertTrue(Harness.waitFor(() -> screen.binding.body.errorLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
    }

    @Test
    public void likeGoesToCollectionAndSurvivesReopening() throws Exception {
        DiscoverPosterActivity list = Harness.launch(new Intent(app, DiscoverPosterActivity.class)
                .putExtra("posterId", "101"));
        assertTrue(Harness.waitFor(() -> count(list.binding.recyclerView) == 4, 10000));
        // Two taps on row 1 (template 103) like and then unlike it, leaving it out of the database
        // and the footer reporting the removal without a save button.
        item(list.binding.recyclerView, 1, R.id.img_like).performClick();
        item(list.binding.recyclerView, 1, R.id.img_like).performClick();
        assertFalse(new PosterDatabase(app).isLiked("103"));
        assertEquals("Remove from collection.", list.binding.footer.statusText.getText().toString());
        assertEquals(View.GONE, list.binding.footer.saveButton.getVisibility());
        // Row 0 is template 102; liking it saves it and the footer offers a button that opens the
        // collection.
        item(list.binding.recyclerView, 0, R.id.img_like).performClick();
        assertTrue(new PosterDatabase(app).isLiked("102"));
        assertEquals(View.VISIBLE, list.binding.footer.container.getVisibility());
        assertEquals("Saved", list.binding.footer.statusText.getText().toString());
        list.binding.footer.saveButton.performClick();
        Intent open = Harness.nextStarted(2000);
        assertEquals(MyCollectionActivity.class.getName(), open.getComponent().getClassName());

        // Opened and finished once, then opened again, so the collection is read by a new
        // instance.
        Harness.launch(open).finish();
        MyCollectionActivity collection = Harness.launch(open);
        CollectionGridFragment grid = (CollectionGridFragment) collection.getSupportFragmentManager()
                .findFragmentById(R.id.framelayout);
        // Only the liked poster 102 is listed, and the ad banner shows while the collection has
        // items.
        assertEquals(1, count(grid.binding.recyclerView));
        assertEquals(View.VISIBLE, collection.binding.adBanner.rootLayout.getVisibility());
        Harness.screenshot(collection, "MyCollectionActivity");

        // Unliking from the grid removes 102 and shows the removal message while the toolbar stays
        // visible.
        item(grid.binding.recyclerView, 0, R.id.img_like).performClick();
        assertFalse(new PosterDatabase(app).isLiked("102"));
        assertEquals(View.VISIBLE, collection.binding.rowCollection.rootLayout.getVisibility());
        assertEquals("Remove from collection.", collection.binding.rowCollection.txtMsg.getText().toString());
        assertEquals(View.VISIBLE, grid.binding.includeToolbar.getRoot().getVisibility());
        // A new instance with an empty collection hides the ad banner.
        MyCollectionActivity emptied = Harness.launch(open);
        assertEquals(View.GONE, emptied.binding.adBanner.rootLayout.getVisibility());
    }

    @Test
    public void tappedTemplateOpensPreviewOrPurchase() throws Exception {
        CategoryPosterActivity screen = Harness.launch(category());
        assertTrue(Harness.waitFor(() -> count(screen.binding.posterList) == 4, 10000));
        // Row 0 (template 101) is free, so tapping opens the editor and stores its JSON under
        // "template".
        item(screen.binding.posterList, 0, R.id.lnr_posterview).performClick();
        assertEquals(PosterEditViewActivity.class.getName(), Harness.nextStarted(2000).getComponent().getClassName());
        assertTrue(AppUtils.getString(app, "template").contains("\"id\":\"101\""));

        scrollDown(screen.binding.posterList);
        assertTrue(Harness.waitFor(() -> count(screen.binding.posterList) == 5, 10000));
        // Row 4 is template 105, which is premium: its badge is visible and tapping it starts the
        // purchase screen.
        assertEquals(View.VISIBLE, item(screen.binding.posterList, 4, R.id.img_premium).getVisibility());
        item(screen.binding.posterList, 4, R.id.lnr_posterview).performClick();
        assertEquals(InPurchaseActivity.class.getName(), Harness.nextStarted(2000).getComponent().getClassName());

        // With this flag true, the same row loses its badge and opens the editor instead of the
        // purchase screen.
        AppUtils.setBoolean(app, true);
        CategoryPosterActivity premium = Harness.launch(category());
        assertTrue(Harness.waitFor(() -> count(premium.binding.posterList) == 4, 10000));
        scrollDown(premium.binding.posterList);
        assertTrue(Harness.waitFor(() -> count(premium.binding.posterList) == 5, 10000));
        assertEquals(View.GONE, item(premium.binding.posterList, 4, R.id.img_premium).getVisibility());
        item(premium.binding.posterList, 4, R.id.lnr_posterview).performClick();
        assertEquals(PosterEditViewActivity.class.getName(), Harness.nextStarted(2000).getComponent().getClassName());
    }
}
