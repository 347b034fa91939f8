/*
 * Shows a search screen. It inflates the view binding, then either hides the toolbar's ad area for
 * a purchased user or loads a banner into it. It wires the back button to finish the activity and
 * places a new SearchFragment in the frame container.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SearchBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.SearchFragment;

public class SearchActivity extends AppCompatActivity {

    public SearchBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Purchase status is read only here, so a purchase made while this screen is open does not
        // hide the banner until the activity is created again.
        if (AppUtils.isPurchased(this)) {
            binding.toolbar.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.toolbar.lnrAdview,
                    binding.toolbar.txtAdload);
        }

        getIntent().getStringExtra("text");

        binding.backButton.setOnClickListener(this::closeActivity);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The replace runs on every onCreate, including after recreation, so a fresh
        // SearchFragment takes the container each time.
        fragmentTransaction.replace(R.id.framelayout, new SearchFragment());
        fragmentTransaction.commit();
    }

    private void closeActivity(View view) {
        finish();
    }
}
