package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.Category;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.CategoryResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CategorySearchFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.ShapeStickerFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

/**
 * Pages of the shape picker, built from the category JSON whose shape_category list starts with the
 * added "Search" entry. Page 0 searches the categories; page p shows category p - 1 of the
 * stored "bgCategory" list, which has no "Search" entry. Each page title is the category name.
 */
public class ShapePagerAdapter extends FragmentStatePagerAdapter {

    public List<Category> categories;

    public ShapePagerAdapter(@NonNull FragmentManager fm, int behavior, String categoryJson) {
        super(fm, behavior);
        CategoryResponse response = new JsonParser().fromJson(categoryJson, CategoryResponse.class);
        categories = response.getShapeCategory();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new CategorySearchFragment();
            args.putInt("type", 2);
        } else {
            fragment = new ShapeStickerFragment();
            args.putInt("pos", position - 1);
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
