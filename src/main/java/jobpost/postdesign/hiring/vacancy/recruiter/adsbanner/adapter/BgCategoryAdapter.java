package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.BackgroundFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CategorySearchFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.ShapeCropFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

/**
 * Pages of the background picker, built from the category JSON whose bg_category list starts with
 * the added "Search" and "Gradient" entries. Page 0 searches the categories, page 1 shows the
 * gradients, and page p shows category p - 2 of the stored "bgCategory" list, which has neither
 * added entry. Each page title is the category name.
 */
public class BgCategoryAdapter extends FragmentStatePagerAdapter {

    public List<Category> categories;

    public BgCategoryAdapter(@NonNull FragmentManager fm, int behavior, String categoryJson) {
        super(fm, behavior);
        CategoryResponse response = new JsonParser().fromJson(categoryJson, CategoryResponse.class);
        categories = response.getBgCategory();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new CategorySearchFragment();
            args.putInt("type", 0);
        } else if (position == 1) {
            fragment = new ShapeCropFragment();
        } else {
            fragment = new BackgroundFragment();
            args.putInt("pos", position - 2);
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
