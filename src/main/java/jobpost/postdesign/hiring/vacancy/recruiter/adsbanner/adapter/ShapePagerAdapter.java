package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.ShapeStickerFragment;

/**
 * Pages of the shape picker, built from the category JSON whose shape_category list starts with the
 * added "Search" entry. Page 0 searches the categories; page p shows category p - 1 of the
 * stored "bgCategory" list, which has no "Search" entry. Each page title is the category name.
 */
public class ShapePagerAdapter extends CategoryPagerAdapter {

    public ShapePagerAdapter(@NonNull FragmentManager fm, int behavior, String categoryJson) {
        super(fm, behavior, parse(categoryJson).getShapeCategory(), 2);
    }

    @Override
    protected Fragment categoryPage(int position, Bundle args) {
        args.putInt("pos", position - 1);
        return new ShapeStickerFragment();
    }
}
