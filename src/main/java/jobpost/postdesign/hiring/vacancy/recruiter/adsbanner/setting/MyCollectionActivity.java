/*
 * Hosts the collection grid fragment on a screen titled "Collection", with a back button and a
 * bottom ad banner. onCreate inflates the view binding, swaps CollectionGridFragment into the
 * frame, and decides once whether to load the banner. That decision uses the purchase state and
 * the saved-item count. showCollectedItem reuses the rowCollection sub-layout to preview an image
 * given by its path.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityDraftBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CollectionGridFragment;

public class MyCollectionActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate before any view work, and showCollectedItem reads it, so that method
     * must not run before onCreate.
     */
    public ActivityDraftBinding binding;

    private void onBackClick(View view){
        finish();
    }

    /**
     * Reuses the rowCollection layout as a preview: it loads the image, hides the collection
     * button, relabels the message and shows the popup with a pulse.
     */
    public void showCollectedItem(String imagePath) {
        Glide.with(binding.rowCollection.imgCollection).load(imagePath).into(binding.rowCollection.imgCollection);
        binding.rowCollection.favoriteImage.setVisibility(View.GONE);
        // The label is fixed and doesn't depend on imagePath.
        binding.rowCollection.rowOne.setText("Remove from collection.");
        AppUtils.animateView(binding.rowCollection.shareImage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityDraftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(this::onBackClick);

        binding.txtTitle.setText("Collection");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        CollectionGridFragment myDesignFragment = new CollectionGridFragment();
        // replace clears whatever fragment the container holds, so running onCreate again after
        // recreation leaves one grid, not two.
        beginTransaction.replace(R.id.framelayout, myDesignFragment);
        beginTransaction.commit();

        // The item count is read only here. Items saved or removed later don't change the banner
        // until the screen is created again.
        PosterDatabase myDatabaseHelper = new PosterDatabase(this);
        // The banner is shown only to non-purchased users who have saved items
        if (AppUtils.isPurchased(this)) {
            binding.adBanner.rootLayout.setVisibility(View.GONE);
        } else if (myDatabaseHelper.getAllItems().size() > 0) {
            AdsHelper.loadBanner(this, binding.adBanner.lnrAdview,binding.adBanner.txtAdload);
        }else {
            binding.adBanner.rootLayout.setVisibility(View.GONE);
        }
    }


}
