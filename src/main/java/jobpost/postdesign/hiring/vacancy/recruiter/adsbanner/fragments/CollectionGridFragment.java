/*
 * Liked templates are read from PosterDatabase on creation, and again on a tap of the empty view.
 * They are shown through a CollectionAdapter that receives the fragment as its click listener, the
 * same list and the database. The empty state toggles includeToolbar's root against the recycler
 * view.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.CollectionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentPatternBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;

/**
 * Grid of the liked templates (tbl_like), two columns. Unliking a card removes it; once none is
 * left the empty view shows.
 */
public class CollectionGridFragment extends Fragment implements ItemClickListener2 {

    public Activity activity;
    public FragmentPatternBinding binding;
    public PosterDatabase database;
    public ArrayList<TemplateItem> templates = new ArrayList<>();
    public CollectionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPatternBinding.inflate(inflater);
        activity = getActivity();
        database = new PosterDatabase(activity);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A tap on the empty view reloads, picking up templates liked since.
        binding.includeToolbar.getRoot().setOnClickListener(v -> loadTemplates());
        loadTemplates();
        return binding.getRoot();
    }

    public void loadTemplates() {
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            // If the query throws, templates keeps its previous contents (empty at first), so the
            // empty view shows.
            templates = database.getLikedPosters();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.progressBar.setVisibility(View.GONE);
        if (templates.size() == 0) {
            showEmpty();
        } else {
            binding.includeToolbar.getRoot().setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The adapter gets this very list object, which is the list whose size onItemClick
            // reads.
            adapter = new CollectionAdapter(activity, templates, this, database);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.includeToolbar.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * CollectionAdapter reports 0 once the last card is removed.
     */
    @Override
    public void onItemClick(int position) {
        // Position 0 alone could be a tap on the first of several cards; the empty list tells that
        // the last card was removed.
        if (position == 0 && templates.size() == 0) {
            showEmpty();
        }
    }
}
