/*
 * Shows the saved posters from the poster database in a vertical list, plus a card for one
 * in-progress draft kept in preferences. onCreateView binds the layout, wires the click handlers
 * and creates the database, and refreshPosters then reloads the list. onResume shows or hides the
 * draft card from the stored draft JSON and time, and reloads the list once when the shared static
 * save flag is set. Tapping the draft card runs openDraft through AdsHelper.showAd; openDraft
 * copies the draft into preference keys and starts CreatePosterActivity. The delete dialog clears
 * the draft keys and hides the card, and tapping the empty-state view leads back to the home tab.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.MyPostersAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.MyDesignBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;

public class HelpFragment extends Fragment {
    /**
     * Set from getActivity() in onCreateView; every preference, intent and dialog call uses it, so
     * it is null before the view exists.
     */
    public Activity activity;
    public MyDesignBinding binding;
    public ArrayList<TemplateItem> posters = new ArrayList<>();
    public PosterDatabase database;

    /**
     * If the host is already a PosterActivity, only its tab changes; otherwise a new
     * PosterActivity is started and the current one is finished so it is not left behind it.
     */
    private void onHomeClick(View view) {
        Activity current = this.activity;
        if (current instanceof PosterActivity) {
            ((PosterActivity) current).showHomeTab();
        } else {
            Intent intent = new Intent(this.activity, PosterActivity.class);
            intent.setFlags(268468224);
            this.startActivity(intent);
            this.activity.finish();
        }

    }

    private void onDeleteDraftClick(View view) {
        this.showDeleteDialog();
    }

    /**
     * Forwards to the draft card's own listener, so this image resumes the draft through the same
     * ad path.
     */
    private void onDraftClick(View view) {
        this.binding.cardContainer.performClick();
    }

    /**
     * Copies the stored draft JSON into the "poster" key and the draft's background option into
     * "bg_option", defaulting to "bg_option_1". It then starts CreatePosterActivity with the
     * background image path, adding the frame image path only when the draft has a frame.
     */
    private void openDraft() {
        Intent intent = new Intent(this.activity, CreatePosterActivity.class);
        String draftJson = AppUtils.getPreference(this.activity, "poster_draft", "");
        String bgOption = AppUtils.getPreference(this.activity, "poster_draft_bg_option", "bg_option_1");
        AppUtils.setPreference(this.activity, "bg_option", bgOption);
        TemplateInfo templateInfo = (new JsonParser()).fromJson(draftJson, TemplateInfo.class);
        AppUtils.setPreference(this.activity, "poster", draftJson);
        intent.putExtra("isposter", true);
        intent.putExtra("isComeFromDb", true);
        // The background info is read without a null check, while the frame on the next line is
        // checked first.
        intent.putExtra("filepath", templateInfo.getBackgroundInfo().getBackgroundImage());
        if (templateInfo.getFrameJson() != null) {
            intent.putExtra("frameImage", templateInfo.getFrameJson().getFrameImage());
        }

        this.activity.startActivity(intent);
    }

    private void onResumeDraftClick(View view) {
        // The editor opens only when AdsHelper invokes this callback, not directly on tap.
        AdsHelper.showAd(this.activity, () -> this.openDraft());
    }

    /**
     * Used by the dialog's cancel button; it only closes the dialog and leaves the draft
     * untouched.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Clears both draft keys to empty strings; onResume treats an empty draft JSON as "no draft",
     * so the card stays hidden on later resumes.
     */
    private void deleteDraft(AlertDialog dialog, View view) {
        dialog.dismiss();
        AppUtils.setPreference(this.activity, "poster_draft", "");
        AppUtils.setPreference(this.activity, "poster_draft_time", "");
        this.binding.cardContainer.setVisibility(View.GONE);
    }

    /**
     * Replaces the list with the database result and hides the progress bar. The empty-state
     * layout becomes visible only when zero posters come back; otherwise a new adapter gets the
     * list, that same layout and the database. Exceptions are printed, and the views stay as they
     * were when the failure happened.
     */
    public void loadPosters() {
        try {
            this.posters = this.database.getAllPosters();
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.contentLayout.setVisibility(View.GONE);
            if (this.posters.size() == 0) {
                this.binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                MyPostersAdapter postersAdapter = new MyPostersAdapter(this.activity, this.posters, this.binding.contentLayout, this.database);
                this.binding.recyclerView.setAdapter(postersAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scrolls back to the top and drops the old rows before loading, so a reload starts from a
     * cleared list.
     */
    public void refreshPosters() {
        this.binding.scrollView.fullScroll(33);
        this.binding.recyclerView.removeAllViews();
        this.loadPosters();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = MyDesignBinding.inflate(inflater);
        this.activity = getActivity();
        this.setupViews();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            String draftJson = AppUtils.getPreference(this.activity, "poster_draft", "");
            String draftTime = AppUtils.getPreference(this.activity, "poster_draft_time", "");
            // Hides the card first so that a draft cleared since the last resume does not leave a
            // stale card; any non-empty draft shows it again with the stored time as its title.
            this.binding.cardContainer.setVisibility(View.GONE);
            if (!draftJson.equalsIgnoreCase("")) {
                this.binding.cardContainer.setVisibility(View.VISIBLE);
                this.binding.titleText.setText(draftTime);
            }

            // The editor sets this static flag after a save; it is cleared before refreshing, so
            // one save causes exactly one reload.
            if (AppUtils.posterSaved) {
                AppUtils.posterSaved = false;
                this.refreshPosters();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The listeners are set and the database is created before refreshPosters, because loadPosters
     * reads the database. An exception before that point is printed, and the list is not loaded.
     */
    public void setupViews() {
        try {
            Analytics.logScreen(this.activity, "MyDesignFragment");
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            this.binding.contentLayout.setOnClickListener((view) -> this.onHomeClick(view));
            this.binding.avatarImage.setOnClickListener((view) -> this.onDeleteDraftClick(view));
            this.binding.logoImage.setOnClickListener((view) -> this.onDraftClick(view));
            this.binding.cardContainer.setOnClickListener((view) -> this.onResumeDraftClick(view));
            this.database = new PosterDatabase(this.activity);
            this.refreshPosters();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog is created before the buttons are wired so both lambdas can capture it; Cancel
     * only dismisses, while Delete dismisses and clears the draft.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View dialogView = this.activity.getLayoutInflater().inflate(R.layout.alert_delete_draft, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ((Button) dialogView.findViewById(R.id.btnCancel)).setOnClickListener((view) -> dismissDialog(dialog, view));
        ((Button) dialogView.findViewById(R.id.btnDelete)).setOnClickListener((view) -> this.deleteDraft(dialog, view));
        dialog.show();
    }
}
