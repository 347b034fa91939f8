/*
 * Exercises the home screen the way the app's start leaves it. home() starts the local server,
 * launches LaunchActivity, waits for it to request PosterActivity, and launches that intent
 * itself, since Robolectric only records started activities. Each test then picks a footer tab,
 * waits with a moving clock for the tab's fragment to bind and fill, and checks item counts and
 * the extras of screens the app asks to open. offline() removes the active network to reach the
 * reward and no-internet paths. tap() sends a real down/up pair to lists that react to touches
 * rather than clicks.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.PosterAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.PosterCategoryFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.SearchFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CategoryPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.LaunchActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterEditViewActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.SearchActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.TagPosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.DraftActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.HelpCenterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MoreAppsActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.SettingActivity;

/** The home screen (PosterActivity) and its five tabs, as the program's start leaves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void homeTabShowsCategoryPagesWithTagsAndPagedTemplates() throws Exception {
        PosterActivity home = home();
        // Two tabs come from the server's categories, and the second is labelled Recruitment.
        assertEquals(2, home.templateFragment.binding.tabs.getTabCount());
        assertEquals("Recruitment", home.templateFragment.binding.tabs.getTabAt(1).getText().toString());
        // Category pages are child fragments tagged category_ plus their tab position.
        PosterCategoryFragment page = (PosterCategoryFragment) home.templateFragment.getChildFragmentManager().findFragmentByTag("category_0");
        RecyclerView grid = page.binding.gridRecycler;
        // waitWithClock is used because the page fills only after delayed posts come due.
        assertTrue(Harness.waitWithClock(() -> grid.getChildCount() > 0, 10000));
        Harness.screenshot(home, "home-tab");
        assertEquals(4, grid.getAdapter().getItemCount());
        // The first category's response is stored under key "1", and its next_page of "2" says
        // more pages follow.
        assertTrue(AppUtils.getString(home, "1").contains("\"next_page\":\"2\""));

        page.binding.tagRecycler.getChildAt(0).performClick();
        Intent tag = Harness.nextStarted(1000);
        assertEquals(TagPosterActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("We Are Hiring", tag.getStringExtra("name"));

        ((PosterAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0)).posterView.performClick();
        // Opening a poster also stores the chosen template, id 101, under the key "template".
        assertEquals(PosterEditViewActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
        assertTrue(AppUtils.getString(home, "template").contains("\"id\":\"101\""));

        // Scrolling far down reaches the end of the list and loads page 2, which adds one poster
        // for 5 in all. isFinished set to 1 means no more pages.
        grid.scrollBy(0, 3000);
        assertTrue(Harness.waitWithClock(() -> page.posters.size() == 5 && page.isFinished == 1, 10000));
        assertEquals(5, grid.getAdapter().getItemCount());
        // The response is fed straight to the fragment, with request code 1, to reach the refusal
        // branch.
        page.onResponse(new org.json.JSONObject("{\"status\":0}"), 1); // a refused page offers the retry
        assertEquals(View.VISIBLE, page.binding.errorLayout.searchResults.getVisibility());

        // Selecting the second tab loads category 2, stores its response under "2" and only then
        // adds the category_1 page.
        home.templateFragment.binding.tabs.getTabAt(1).select();
        assertTrue(Harness.waitWithClock(() -> AppUtils.getString(home, "2").contains("\"id\":\"201\""), 10000));
        assertNotNull(home.templateFragment.getChildFragmentManager().findFragmentByTag("category_1"));
    }

    @Test
    public void categoryTabListsCategoriesAndOpensOne() throws Exception {
        PosterActivity home = home();
        home.binding.includedFooter.tabLayout1.performClick();
        // The category fragment and its binding exist only after its tab is chosen.
        assertTrue(Harness.waitWithClock(() -> home.categoryFragment != null && home.categoryFragment.binding != null, 5000));
        RecyclerView list = home.categoryFragment.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Searching "recr" leaves one row. The wait's result is not asserted; the click below
        // checks that the row is Recruitment with id "2".
        home.categoryFragment.binding.edtSearch.setText("recr");
        Harness.waitWithClock(() -> list.getChildCount() == 1, 10000);
        Harness.screenshot(home, "home-category");
        list.getChildAt(0).performClick();
        Intent open = Harness.nextStarted(1000);
        assertEquals(CategoryPosterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Recruitment", open.getStringExtra("name"));
        assertEquals("2", open.getStringExtra("categoryId"));
    }

    @Test
    public void customTabOpensEditorOnASizeAndOfflineOffersTheReward() throws Exception {
        PosterActivity home = home();
        home.binding.includedFooter.tabLayout2.performClick();
        assertTrue(Harness.waitWithClock(() -> home.customFragment != null && home.customFragment.binding != null
                && home.customFragment.binding.recyclerView.getChildCount() > 0, 5000));
        RecyclerView sizes = home.customFragment.binding.recyclerView;
        Harness.screenshot(home, "home-custom");
        // The custom tab offers six preset sizes.
        assertEquals(6, sizes.getAdapter().getItemCount());
        // tap is used rather than performClick because this list reacts to touches.
        tap(sizes, 2);
        Intent editor = Harness.nextStarted(1000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        // The size at position 2 opens a blank canvas (isposter false) of 1080×1920 with
        // background #E4E2E2.
        assertFalse(editor.getBooleanExtra("isposter", true));
        assertEquals(1080, editor.getIntExtra("width", 0));
        assertEquals(1920, editor.getIntExtra("height", 0));
        assertEquals("#E4E2E2", editor.getStringExtra("color"));

        // Offline, tapping size 0 shows the reward dialog instead of opening the editor. Watching
        // the video still opens the editor at that size's height of 1080.
        offline();
        tap(sizes, 0);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.btnGoPremium).getVisibility());
        reward.findViewById(R.id.btnWatchVideo).performClick();
        editor = Harness.nextStarted(1000);
        assertEquals(CreatePosterActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1080, editor.getIntExtra("height", 0));
    }

    @Test
    public void customSizeDialogChecksWidthAndHeight() throws Exception {
        PosterActivity home = home();
        home.binding.includedFooter.tabLayout2.performClick();
        assertTrue(Harness.waitWithClock(() -> home.customFragment != null && home.customFragment.binding != null
                && home.customFragment.binding.recyclerView.getChildCount() > 1, 5000));
        // Offline, size 1 shows the reward dialog, and its Go Premium button opens the custom size
        // dialog, which becomes the latest dialog.
        offline();
        tap(home.customFragment.binding.recyclerView, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGoPremium).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText width = dialog.findViewById(R.id.edt_width);
        EditText height = dialog.findViewById(R.id.edt_height);
        // Each row holds the width text, the height text, the field expected to carry the error,
        // and that error's message. Width is checked first, so 499 fails before height is read.
        // The ten-digit height is beyond int range and is reported as non-numeric.
        String[][] cases = {
                {"", "", "width", "please enter width"},
                {"12a", "", "width", "please enter only numeric width"},
                {"499", "", "width", "please enter width greater than 500 pixels"},
                {"600", "", "height", "please enter height"},
                {"600", "9999999999", "height", "please enter only numeric height"},
                {"600", "300", "height", "please enter height greater than 500 pixels"}};
        for (String[] c : cases) {
            // Both errors are cleared each round so a stale message from the previous case cannot
            // satisfy the assert.
            width.setError(null);
            height.setError(null);
            width.setText(c[0]);
            height.setText(c[1]);
            dialog.findViewById(R.id.btn_create).performClick();
            EditText field = c[2].equals("width") ? width : height;
            assertEquals(c[3], String.valueOf(field.getError()));
            // The dialog stays open on every rejected input.
            assertTrue(dialog.isShowing());
        }
        // The width is still 600 from the last case, so only the height needs a valid value.
        height.setText("800");
        dialog.findViewById(R.id.btn_create).performClick();
        assertFalse(dialog.isShowing());
        // Go Premium set the fragment's reward flag, so the size goes to the purchase screen.
        Intent next = Harness.nextStarted(1000);
        assertEquals(InPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(600, next.getIntExtra("width", 0));
        assertEquals(800, next.getIntExtra("height", 0));
        assertTrue(next.getBooleanExtra("isReward", false));
    }

    @Test
    public void searchTabSuggestsSearchesPagesAndFiltersByCategory() throws Exception {
        PosterActivity home = home();
        home.binding.includedFooter.tabLayout5.performClick();
        // The search tab is ready once its tags have arrived and the companies list has drawn
        // rows.
        assertTrue(Harness.waitWithClock(() -> home.searchFragment != null && home.searchFragment.tagResponse != null
                && home.searchFragment.binding.recyclerCompanies.getChildCount() > 0, 10000));
        SearchFragment search = home.searchFragment;
        assertEquals(4, search.binding.recyclerCompanies.getAdapter().getItemCount());

        search.binding.searchInput.setText("hir");
        // "hir" narrows the suggestions to one entry.
        assertTrue(Harness.waitWithClock(() -> search.binding.searchInput.getAdapter().getCount() == 1, 5000));
        search.binding.searchInput.showDropDown();
        // The dropdown's ListPopupWindow is reached through the private mPopup field so its first
        // item can be clicked directly.
        ListPopupWindow popup = ReflectionHelpers.getField(search.binding.searchInput, "mPopup");
        popup.getListView().performItemClick(null, 0, 0);
        Intent category = Harness.nextStarted(1000);
        assertEquals(CategoryPosterActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("1", category.getStringExtra("categoryId"));
        // The suggestion opens category "1" and passes its data, which includes "Walk In".
        assertTrue(category.getStringExtra("data").contains("Walk In"));

        tap(search.binding.recyclerCompanies, 0);
        RecyclerView results = search.binding.recyclerCategories;
        assertTrue(Harness.waitWithClock(() -> results.getChildCount() > 0, 10000));
        Harness.screenshot(home, "home-search");
        // Tapping the first company runs a search for "hiring" and puts that text in the box. That
        // search gives 4 results and 2 recent entries.
        assertEquals("hiring", search.binding.searchInput.getText().toString());
        assertEquals(4, results.getAdapter().getItemCount());
        assertEquals(2, search.binding.recyclerRecent.getAdapter().getItemCount());
        results.scrollBy(0, 3000);
        // Paging works as on the home tab: the second page adds one result, and isFinished becomes
        // 1.
        assertTrue(Harness.waitWithClock(() -> results.getAdapter().getItemCount() == 5 && search.isFinished == 1, 10000));

        search.binding.recyclerRecent.getChildAt(1).performClick();
        // Choosing the second recent entry shows the jobs list, with 4 items, and the suggestions
        // row.
        assertTrue(Harness.waitWithClock(() -> search.binding.recyclerJobs.getVisibility() == View.VISIBLE
                && search.binding.recyclerJobs.getAdapter() != null, 10000));
        assertEquals(4, search.binding.recyclerJobs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.binding.recyclerSuggestions.getVisibility());
    }

    @Test
    public void searchBoxChecksTextAndNetworkAndShowsPopularWhenNothingMatches() throws Exception {
        PosterActivity home = home();
        home.binding.includedFooter.tabLayout5.performClick();
        assertTrue(Harness.waitWithClock(() -> home.searchFragment != null && home.searchFragment.tagResponse != null, 10000));
        SearchFragment search = home.searchFragment;
        // The previous network is kept so it can be restored once the no-internet layout has been
        // checked.
        NetworkInfo network = offline();
        search.binding.searchInput.setText("career");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.binding.errorLayout.noInternetLayout.getVisibility());
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);

        search.binding.searchInput.setText("");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter a text to search", String.valueOf(search.binding.searchInput.getError()));
        // " a " has three characters yet is rejected as shorter than 2, so the length is counted
        // after trimming.
        search.binding.searchInput.setText(" a ");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter a search string at least 2 characters long", String.valueOf(search.binding.searchInput.getError()));
        search.binding.searchInput.setText("zzz");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "zzz" matches nothing, so the title explains that and the results list falls back to
        // popular categories.
        assertTrue(Harness.waitWithClock(() -> search.binding.titleText.getVisibility() == View.VISIBLE, 10000));
        String title = search.binding.titleText.getText().toString();
        assertTrue(title, title.contains("Did not match any templates for") && title.contains("zzz"));
        assertTrue(search.binding.recyclerCategories.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchActivityHostsTheSearch() throws Exception {
        // The server runs before launch because the fragment asks for its tags as soon as it
        // starts.
        Harness.server();
        SearchActivity screen = Harness.launch(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        SearchFragment search = (SearchFragment) screen.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        assertTrue(Harness.waitWithClock(() -> search.tagResponse != null, 10000));
        // The tag response holds four entries, as the home search tab showed.
        assertEquals(4, search.tagResponse.getData().size());
    }

    @Test
    public void myDesignTabShowsTheCollectionAndBackReturnsHome() throws Exception {
        PosterActivity home = home();
        home.binding.includedFooter.tabLayout4.performClick();
        assertTrue(Harness.waitWithClock(() -> home.myDesignFragment != null && home.myDesignFragment.isResumed(), 5000));
        // My Design swaps the top frame for the bottom one and changes the heading.
        assertEquals(View.VISIBLE, home.binding.frameBottom.getVisibility());
        assertEquals(2, home.myDesignFragment.binding.viewPager.getAdapter().getCount());
        assertEquals("My Design", home.binding.textHeading.getText().toString());
        Harness.screenshot(home, "home-mydesign");

        // The first back press returns to the home frame and restores the app name. The second
        // does not finish the activity, and the third does.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.binding.frameTop.getVisibility());
        assertEquals(View.GONE, home.binding.frameBottom.getVisibility());
        assertEquals(home.getString(R.string.app_name), home.binding.textHeading.getText().toString());
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void headerButtonsAndTheDraftAndHelpOfferedOnce() throws Exception {
        // A saved draft makes the first home screen open DraftActivity, alongside the help dialog.
        AppUtils.saveString(RuntimeEnvironment.getApplication(), "poster_draft", "{\"width\":1080}");
        PosterActivity home = home();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue("the help pops up on the first home screen", help != null && help.isShowing());
        assertEquals(DraftActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
        // Each header button is matched here to the screen it actually opens, whatever its id
        // suggests.
        home.binding.imageBase.performClick();
        assertEquals(SettingActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
        home.binding.imageDone.performClick();
        assertEquals(MoreAppsActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());
        home.binding.imageBack.performClick();
        assertEquals(HelpCenterActivity.class.getName(), Harness.nextStarted(1000).getComponent().getClassName());

        // On a second launch, the loop drains started intents until none arrives within 300 ms.
        // None may be DraftActivity, and a missing component is allowed for intents without one.
        Harness.launch(new Intent(home, PosterActivity.class));
        for (Intent next; (next = Harness.nextStarted(300)) != null; ) {
            assertNotEquals(DraftActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        // The latest dialog is still the first help dialog, so the second launch showed no new
        // one.
        assertSame(help, ShadowDialog.getLatestDialog());
    }

    /** PosterActivity as LaunchActivity opens it after the config call. */
    private static PosterActivity home() throws Exception {
        // The server must run before LaunchActivity, which makes the config call.
        Harness.server();
        Harness.launch(new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LaunchActivity.class.getName()));
        // The wait is long because PosterActivity is requested only after the config reply.
        Intent next = Harness.nextStarted(20000);
        assertNotNull(next);
        assertEquals(PosterActivity.class.getName(), next.getComponent().getClassName());
        return Harness.launch(next);
    }

    /** Takes the network away; returns the one there was. */
    private static NetworkInfo offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is returned so a caller can put it back with setActiveNetworkInfo.
        NetworkInfo was = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        return was;
    }

    /** A finger's tap on the row at the position, for lists that listen to touches. */
    private static void tap(RecyclerView list, int position) {
        // findViewByPosition gives null for a row that is not laid out, and the next line would
        // then throw.
        View row = list.getLayoutManager().findViewByPosition(position);
        // Row bounds are relative to the list, so this is the row's centre in the coordinates the
        // list receives touches in.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs whatever the touch posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
