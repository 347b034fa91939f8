/*
 * Shows HelpFragment in the frame layout and closes on the back icon. A banner ad loads only when
 * the user is not ad-free and at least one poster is stored; otherwise the ad container is hidden.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityDraftBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.HelpFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;

public class DraftActivity extends AppCompatActivity {
    public ActivityDraftBinding binding;

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDraftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(this::onBackClick);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout, new HelpFragment());
        transaction.commit();
        // A new PosterDatabase is opened here only to count stored posters, so with zero posters
        // the banner container is set to GONE even for users who are not ad-free.
        PosterDatabase posterDatabase = new PosterDatabase(this);
        if (!AppUtils.isAdFree(this) && posterDatabase.getAllPosters().size() > 0) {
            AdsHelper.loadBanner(this, binding.adBanner.lnrAdview, binding.adBanner.txtAdload);
        } else {
            binding.adBanner.rootLayout.setVisibility(View.GONE);
        }
    }
}
