package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CategorySearchFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

/**
 * Pages of a category picker whose category list starts with the added "Search" entry. Page 0
 * searches the categories (CategorySearchFragment with the given "type"); every other page comes
 * from {@link #categoryPage}. Each page title is the category name.
 */
public abstract class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    public List<Category> categories;
    private final int searchType;

    protected CategoryPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Category> categories, int searchType) {
        super(fm, behavior);
        this.categories = categories;
        this.searchType = searchType;
    }

    protected static CategoryResponse parse(String categoryJson) {
        return new JsonParser().fromJson(categoryJson, CategoryResponse.class);
    }

    /** The fragment of page {@code position} (from 1); it may put its arguments into {@code args}. */
    protected abstract Fragment categoryPage(int position, Bundle args);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new CategorySearchFragment();
            args.putInt("type", searchType);
        } else {
            fragment = categoryPage(position, args);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
