/*
 * Shows a searchable list of categories and, on tap, switches the host screen to the matching
 * category tab. setup runs once from onCreateView: it reads the "type" argument, wires the search
 * button and text watcher, then calls filterCategories with an empty query so the full list shows.
 * filterCategories parses the cached "bgCategory" JSON on each call, picks one of four category
 * lists by type, and builds a new adapter over visibleItems. onItemClick maps the tapped row back
 * to its index in allItems and shifts it by the host's count of leading tabs.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.CategoryAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ItemClickListener2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FragmentBgSearchBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.BackgroundActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.ShapeStickerActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.StickerActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextArtStickerActivity;

public class CategorySearchFragment extends Fragment implements ItemClickListener2 {
    /**
     * Picks which CategoryResponse list filterCategories uses: 0 background, 1 sticker, 2 shape, 3
     * text art; any other value leaves allItems as it was.
     */
    public int type = 0;
    public Activity activity;
    public FragmentBgSearchBinding binding;
    public CategoryResponse categories;
    /**
     * Rows handed to the adapter; onItemClick indexes into this list, so it has to match what the
     * adapter was built with.
     */
    public List<Category> visibleItems = new ArrayList<>();
    /**
     * Full list for the current type, used to turn a filtered row position back into a tab
     * position.
     */
    public List<Category> allItems = new ArrayList<>();
    public CategoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBgSearchBinding.inflate(inflater);
        setup();
        return binding.getRoot();
    }

    public void setup() {
        try {
            activity = getActivity();
            if (getArguments() != null) {
                // Read before the filterCategories call at the end of setup, because that call
                // chooses the list by type.
                type = getArguments().getInt("type", 0);
            }
            binding.searchResults.setLayoutManager(new LinearLayoutManager(activity));
            // The search icon means no active query; filterCategories swaps it for a close icon
            // once the query reaches two characters, and tapping the button clears the search.
            binding.backButton.setImageResource(R.drawable.ic_baseline_search_24);
            binding.backButton.setOnClickListener(this::onSearchClick);
            binding.searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lower-casing here pairs with the lower-cased names in filterCategories, so
                    // matching ignores case.
                    filterCategories(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // An empty query takes the short-query branch, so the full list is shown when the
            // fragment opens.
            filterCategories("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the box and the icon and restores the full list.
     */
    private void onSearchClick(View view) {
        binding.backButton.setImageResource(R.drawable.ic_baseline_search_24);
        binding.searchInput.setText("");
        filterCategories("");
    }

    public void filterCategories(String query) {
        try {
            // Queries of zero or one character show the whole list instead of filtering; "a" lists
            // every category, while "ac" keeps only names containing "ac".
            if (query.length() < 2) {
                String s = AppUtils.getString(activity, "bgCategory");
                JsonParser parser = new JsonParser();
                categories = parser.fromJson(s, CategoryResponse.class);

                if (type == 0) {
                    allItems = categories.getBgCategory();
                } else if (type == 1) {
                    allItems = categories.getStickerCategory();
                } else if (type == 2) {
                    allItems = categories.getShapeCategory();
                } else if (type == 3) {
                    allItems = categories.getTextartCategory();
                }

                // visibleItems now refers to the same list object as allItems, not a copy.
                visibleItems = allItems;
                binding.backButton.setImageResource(R.drawable.ic_baseline_search_24);
            } else {
                binding.backButton.setImageResource(R.drawable.ic_baseline_close_24);
                visibleItems.clear();
                String s = AppUtils.getString(activity, "bgCategory");
                JsonParser parser = new JsonParser();
                categories = parser.fromJson(s, CategoryResponse.class);

                if (type == 0) {
                    allItems = categories.getBgCategory();
                } else if (type == 1) {
                    allItems = categories.getStickerCategory();
                } else if (type == 2) {
                    allItems = categories.getShapeCategory();
                } else if (type == 3) {
                    allItems = categories.getTextartCategory();
                }

                // Substring match on the lower-cased name: the query "sale" keeps "Flash Sale" and
                // "Wholesale" but drops "Offer".
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).getName().toLowerCase().contains(query)) {
                        visibleItems.add(allItems.get(i));
                    }
                }
            }
            // A new adapter is created for every filter pass rather than updating the existing
            // one.
            adapter = new CategoryAdapter(visibleItems, this);
            binding.searchResults.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int pos) {
        if (activity != null) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before the host switches tabs, so the keyboard does not stay
                // over the newly selected category.
                imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                Category category = visibleItems.get(pos);
                // pos is a row in the filtered list; this turns it into the category's index in
                // the full list, which the tab numbers follow. If the category is not found there,
                // the filtered position is used unchanged.
                if (allItems.contains(category)) {
                    pos = allItems.indexOf(category);
                }
                // Background tabs for categories come after two leading tabs (Search, Gradient);
                // the other hosts have one. Full-list index 6 selects background tab 8 or tab 7
                // elsewhere.
                if (activity instanceof BackgroundActivity) {
                    BackgroundActivity backgroundActivity = (BackgroundActivity) activity;
                    backgroundActivity.selectColorTab(pos + 2);
                } else if (activity instanceof StickerActivity) {
                    StickerActivity stickerActivity = (StickerActivity) activity;
                    stickerActivity.selectTab(pos + 1);
                } else if (activity instanceof ShapeStickerActivity) {
                    ShapeStickerActivity shapeStickerActivity = (ShapeStickerActivity) activity;
                    shapeStickerActivity.selectTab(pos + 1);
                } else if (activity instanceof TextArtStickerActivity) {
                    TextArtStickerActivity textArtStickerActivity = (TextArtStickerActivity) activity;
                    textArtStickerActivity.selectTab(pos + 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
