package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CollectionFragmentBinding;

/**
 * My Design tab: two pages, the user's saved designs with the draft card (HelpFragment) and the
 * recently opened templates (RecentFragment).
 */
public class TabbedCollectionFragment extends Fragment {

    public CollectionFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CollectionFragmentBinding.inflate(inflater);
        loadTabs();
        return binding.getRoot();
    }

    /**
     * Builds both pages anew, so designs saved or templates opened since the last visit show up.
     * The page that was showing stays selected.
     */
    public void loadTabs() {
        if (binding == null) {
            return;
        }
        int current = binding.viewPager.getCurrentItem();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.viewPager.setAdapter(new DesignPagerAdapter(getChildFragmentManager(),
                getString(R.string.my_design), "Recent"));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(current, false);
        binding.progressBar.setVisibility(View.GONE);
    }

    public static class DesignPagerAdapter extends FragmentStatePagerAdapter {

        public String[] titles;

        public DesignPagerAdapter(@NonNull FragmentManager fm, String... titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new HelpFragment() : new RecentFragment();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
