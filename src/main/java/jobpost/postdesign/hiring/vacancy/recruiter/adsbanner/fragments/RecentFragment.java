/*
 * Lists the recent posters in a two-column staggered grid, in the reverse of the order the
 * database returns them. onCreateView creates the database and calls trimOldPosters, which deletes
 * all but the last 20 recent ids and then calls reloadPosters. reloadPosters reads the posters on
 * a short-lived HandlerThread and hands display back to the UI thread through the host activity.
 * displayPosters either sets a fresh adapter and scrolls to the top, or shows the subtitle text
 * when the list is empty. The host must be a PosterActivity, because onCreateView casts to it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.CustomPostersAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.MyDesignBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;

public class RecentFragment extends Fragment {
    /**
     * Needed for runOnUiThread, since loading happens off the main thread.
     */
    public PosterActivity activity;
    public CustomPostersAdapter adapter;
    public MyDesignBinding binding;
    public PosterDatabase database;
    public ArrayList<TemplateItem> posters = new ArrayList<>();

    /**
     * Runs on the HandlerThread started by reloadPosters. The database order is reversed, so rows
     * returned as A, B, C are shown as C, B, A.
     */
    private void loadRecentPosters() {
        try {
            this.posters = this.database.getRecentPosters();
            Collections.reverse(this.posters);
            // View changes must happen on the main thread, so displaying is posted back there.
            this.activity.runOnUiThread(this::displayPosters);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For example, with 23 recent ids the loop runs for i = 0, 1 and 2, deleting the first three
     * ids and keeping 20. The deletes run on the calling thread; if any of them throws, the reload
     * is skipped.
     */
    public void trimOldPosters() {
        try {
            ArrayList<Integer> recentIds = this.database.getRecentIds();
            // Once more than 20 entries exist, the oldest (lowest ids, listed first) are removed
            // so that the newest 20 stay
            if (recentIds.size() > 20) {
                for (int i = 0; i < recentIds.size() - 20; ++i) {
                    this.database.getWritableDatabase().delete(PosterDatabase.TABLE_RECENT, PosterDatabase.COLUMN_ID + "=?", new String[]{String.valueOf(recentIds.get(i))});
                }
            }

            this.reloadPosters();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A new adapter is built on every call rather than updating the old one. The empty case swaps
     * the grid for the subtitle text.
     */
    public void displayPosters() {
        try {
            this.binding.progressBar.setVisibility(View.GONE);
            if (this.posters.size() > 0) {
                this.adapter = new CustomPostersAdapter(this.getActivity(), this.posters);
                this.binding.recyclerView.setAdapter(this.adapter);
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                this.binding.subtitleText.setVisibility(View.GONE);
                this.binding.recyclerView.scrollToPosition(0);
            } else {
                this.binding.subtitleText.setVisibility(View.VISIBLE);
                this.binding.recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call starts its own thread. The zero-delay task runs once that looper picks it up, and
     * the thread is quit after loading so it does not linger.
     */
    public void reloadPosters() {
        this.binding.recyclerView.removeAllViews();
        HandlerThread thread = new HandlerThread("Create Fragment");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.postDelayed(() -> {
            this.loadRecentPosters();
            thread.quit();
        }, 0L);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = MyDesignBinding.inflate(inflater);
        this.activity = (PosterActivity) this.getActivity();
        Analytics.logScreen(this.activity, "My Recent Fragment");
        this.binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        this.database = new PosterDatabase(this.activity);
        // Trimming also triggers the first background load, before the view is returned.
        this.trimOldPosters();
        // This layout is the empty-state view in HelpFragment; here it stays hidden and the
        // subtitle text plays that role.
        this.binding.contentLayout.setVisibility(View.GONE);
        return this.binding.getRoot();
    }
}
