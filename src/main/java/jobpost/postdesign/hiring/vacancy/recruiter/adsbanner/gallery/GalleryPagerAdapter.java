/*
 * Supplies a ViewPager2 with one page; each request builds a new ImageGalleryFragment and ignores
 * the position, because the count is fixed at one.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

public class GalleryPagerAdapter extends FragmentStateAdapter {

    public GalleryPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new ImageGalleryFragment();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
