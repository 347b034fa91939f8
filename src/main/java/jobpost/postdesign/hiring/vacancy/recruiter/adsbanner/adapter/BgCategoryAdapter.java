package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.BackgroundFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.ShapeCropFragment;

/**
 * Pages of the background picker, built from the category JSON whose bg_category list starts with
 * the added "Search" and "Gradient" entries. Page 0 searches the categories, page 1 shows the
 * gradients, and page p shows category p - 2 of the stored "bgCategory" list, which has neither
 * added entry. Each page title is the category name.
 */
public class BgCategoryAdapter extends CategoryPagerAdapter {

    public BgCategoryAdapter(@NonNull FragmentManager fm, int behavior, String categoryJson) {
        super(fm, behavior, parse(categoryJson).getBgCategory(), 0);
    }

    @Override
    protected Fragment categoryPage(int position, Bundle args) {
        if (position == 1) {
            return new ShapeCropFragment();
        }
        args.putInt("pos", position - 2);
        return new BackgroundFragment();
    }
}
