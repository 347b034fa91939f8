package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.StickerFragment;

/**
 * Pages of the sticker picker, built from the category JSON whose sticker_category list starts with the
 * added "Search" entry. Page 0 searches the categories; page p shows category p - 1 of the
 * stored "bgCategory" list, which has no "Search" entry. Each page title is the category name.
 */
public class StickerPagerAdapter extends CategoryPagerAdapter {

    public StickerPagerAdapter(@NonNull FragmentManager fm, int behavior, String categoryJson) {
        super(fm, behavior, parse(categoryJson).getStickerCategory(), 1);
    }

    @Override
    protected Fragment categoryPage(int position, Bundle args) {
        args.putInt("pos", position - 1);
        return new StickerFragment();
    }
}
