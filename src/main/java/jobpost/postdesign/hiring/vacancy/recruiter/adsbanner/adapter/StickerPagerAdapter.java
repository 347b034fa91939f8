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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.StickerFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

/**
 * Pages of the sticker picker, built from the category JSON whose sticker_category list starts with the
 * added "Search" entry. Page 0 searches the categories; page p shows category p - 1 of the
 * stored "bgCategory" list, which has no "Search" entry. Each page title is the category name.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {

    public List<Category> categories;

    public StickerPagerAdapter(@NonNull FragmentManager fm, int behavior, String categoryJson) {
        super(fm, behavior);
        CategoryResponse response = new JsonParser().fromJson(categoryJson, CategoryResponse.class);
        categories = response.getStickerCategory();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        if (position == 0) {
            fragment = new CategorySearchFragment();
            args.putInt("type", 1);
        } else {
            fragment = new StickerFragment();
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
