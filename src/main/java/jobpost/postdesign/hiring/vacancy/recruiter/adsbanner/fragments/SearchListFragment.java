/*
 * setup parses the stored categories once into allCategories, installs a text watcher, and shows
 * every category. Each edit lowercases and trims the text, then filterCategories rebuilds
 * visibleCategories and sets a new CategoryAdapter over it. onItemClick indexes that same list, so
 * positions match the rows on screen. The imgBack icon shows the search state (search icon or
 * close icon), and tapping it resets the search.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;

import java.util.ArrayList;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.CategoryAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.PosterCategory;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentCategoryListBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CategoryPosterActivity;

/**
 * Category tab: the poster categories of the stored "poster_category" JSON array, filtered by the
 * search box (two or more characters, case ignored). Tapping one opens its posters.
 */
public class SearchListFragment extends Fragment implements ItemClickListener2 {

    public Activity activity;
    public FragmentCategoryListBinding binding;
    public ArrayList<PosterCategory> allCategories = new ArrayList<>();
    public ArrayList<PosterCategory> visibleCategories = new ArrayList<>();
    public CategoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCategoryListBinding.inflate(inflater);
        activity = getActivity();
        setup();
        return binding.getRoot();
    }

    public void setup() {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            // A missing or invalid stored string throws into the catch below, leaving the list
            // empty. If the fifth object fails to parse, the first four stay.
            JSONArray jsonArray = new JSONArray(AppUtils.getString(activity, "poster_category"));
            JsonParser parser = new JsonParser();
            allCategories.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                allCategories.add(parser.fromJson(jsonArray.getJSONObject(i).toString(), PosterCategory.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off, so the list scrolls together with the outer scrollView that
        // resetSearch moves.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.imgBack.setImageResource(R.drawable.ic_baseline_search_24);
        binding.imgBack.setOnClickListener(v -> resetSearch());
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased with the default locale, matching how names are lowercased in
                // filterCategories.
                filterCategories(s.toString().toLowerCase().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        filterCategories("");
    }

    public void filterCategories(String query) {
        // A new list rather than clear(), so the list of the adapter being replaced is left as it
        // was.
        visibleCategories = new ArrayList<>();
        // Under two characters shows everything: "h" lists all, while "ho" keeps only names
        // containing "ho", such as "Hotel" or "Shop".
        if (query.length() < 2) {
            visibleCategories.addAll(allCategories);
            binding.imgBack.setImageResource(R.drawable.ic_baseline_search_24);
        } else {
            binding.imgBack.setImageResource(R.drawable.ic_baseline_close_24);
            for (PosterCategory category : allCategories) {
                // Categories with a null name never match a search.
                if (category.getName() != null && category.getName().toLowerCase().contains(query)) {
                    visibleCategories.add(category);
                }
            }
        }
        adapter = new CategoryAdapter(visibleCategories, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the search box, shows every category again and scrolls back to the top.
     */
    public void resetSearch() {
        if (binding == null) {
            return;
        }
        // Clearing the text also fires the watcher's onTextChanged.
        binding.edtSearch.setText("");
        filterCategories("");
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void onItemClick(int pos) {
        // pos indexes visibleCategories, the list behind the current adapter.
        PosterCategory category = visibleCategories.get(pos);
        Intent intent = new Intent(activity, CategoryPosterActivity.class);
        intent.putExtra("name", category.getName());
        intent.putExtra("categoryId", category.getId());
        // Besides the name and id, the whole category goes as JSON under "data".
        intent.putExtra("data", new JsonParser().toJson(category));
        startActivity(intent);
    }
}
