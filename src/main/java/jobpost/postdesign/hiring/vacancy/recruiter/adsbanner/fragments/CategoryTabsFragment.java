package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.HomeFragmentBinding;

/**
 * Home tab: one tab per poster category of the stored "poster_category" JSON array. The selected
 * tab's PosterCategoryFragment is shown in the container below the tabs.
 */
public class CategoryTabsFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    public Activity activity;
    public HomeFragmentBinding binding;
    /**
     * Tab to select once the tabs exist; selectTab can be called before the view is built.
     */
    public int pendingTab = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater);
        activity = getActivity();
        loadTabs();
        return binding.getRoot();
    }

    /**
     * Any failure (no stored categories, unparsable JSON) is printed and leaves the tabs empty.
     */
    public void loadTabs() {
        try {
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.tabs.removeAllTabs();
            binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            JSONArray jsonArray = new JSONArray(AppUtils.getString(activity, "poster_category"));
            for (int i = 0; i < jsonArray.length(); i++) {
                binding.tabs.addTab(binding.tabs.newTab().setText(jsonArray.getJSONObject(i).optString("name")), false);
            }
            binding.tabs.addOnTabSelectedListener(this);
            binding.loadingBar.setVisibility(View.GONE);
            selectTab(pendingTab);
        } catch (Exception e) {
            e.printStackTrace();
            binding.loadingBar.setVisibility(View.GONE);
        }
    }

    public void selectFirstTab() {
        selectTab(0);
    }

    public void selectTab(int position) {
        pendingTab = position;
        if (binding == null || position < 0 || position >= binding.tabs.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = binding.tabs.getTabAt(position);
        if (tab.isSelected()) {
            showCategory(position);
        } else {
            tab.select();
        }
    }

    /**
     * Shows the page of category "pos" unless it is already the one showing.
     */
    public void showCategory(int pos) {
        String tag = "category_" + pos;
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), PosterCategoryFragment.newInstance(pos), tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pendingTab = tab.getPosition();
        showCategory(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        showCategory(tab.getPosition());
    }
}
