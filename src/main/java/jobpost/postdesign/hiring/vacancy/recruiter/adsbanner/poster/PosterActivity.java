/*
 * Hosts the app's main screen: a header, five stacked FrameLayouts and a five-item footer that
 * switch between home templates, categories, custom sizes, search and saved designs. Each show*Tab
 * method is the single path into a tab. It records currentTab, sets the heading and makes only its
 * frame visible through showOnlyLayout. It then tints its footer item through highlightTab, and
 * either creates that tab's fragment once or refreshes the existing one. The backToHome flag,
 * shared by highlightTab, the home methods and onBackPressed, makes back from another tab return
 * home before the activity can close. onCreate and onResume share the newly_purchase preference so
 * that a purchase flagged elsewhere rebuilds the screen.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.PosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CategoryTabsFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.CustomSizeFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.SearchFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.SearchListFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.TabbedCollectionFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.permission.PermissionRequester;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.HelpCenterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MoreAppsActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.MyCollectionActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting.SettingActivity;

public class PosterActivity extends AppCompatActivity {

    /**
     * Tab identities stored in currentTab; only equality against them is ever tested, so the
     * numbers carry no order and don't match footer positions.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_CATEGORY = 1;
    private static final int TAB_MY_DESIGN = 2;
    private static final int TAB_SEARCH = 3;
    private static final int TAB_CUSTOM = 4;

    public PosterBinding binding;
    public CategoryTabsFragment templateFragment;
    public SearchListFragment categoryFragment;
    public TabbedCollectionFragment myDesignFragment;
    public SearchFragment searchFragment;
    public CustomSizeFragment customFragment;
    /**
     * True while a non-home tab is shown, so onBackPressed goes home instead of leaving;
     * highlightTab sets it and showHomeTab clears it.
     */
    public boolean backToHome = true;
    /**
     * Starts at -1, matching no tab, so the first showHomeTab call from onCreate passes its guard
     * and builds the home fragment.
     */
    public int currentTab = -1;

    private void onHomeTabClick(View view) {
        showHomeTab();
    }

    private void onMyDesignTabClick(View view) {
        showMyDesignTab();
    }

    private void onCategoryTabClick(View view) {
        showCategoryTab();
    }

    private void onSearchTabClick(View view) {
        showSearchTab();
    }

    private void onCustomTabClick(View view) {
        showCustomTab();
    }

    private void onHelpCenterClick(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    private void onMoreAppsClick(View view) {
        startActivity(new Intent(getApplicationContext(), MoreAppsActivity.class));
    }

    private void onSettingClick(View view) {
        startActivity(new Intent(getApplicationContext(), SettingActivity.class));
    }

    private void onMyCollectionClick(View view) {
        // Hides the header message before opening the collection, so it is not still on screen
        // when the user comes back.
        binding.includedHeader.messageLayout.setVisibility(View.GONE);
        startActivity(new Intent(this, MyCollectionActivity.class));
    }

    /**
     * Loads the image at str into the header, hides the save icon and shows a message chosen by z:
     * true gives the delete text, false the duplicate text.
     */
    public void showCollectionResult(String str, boolean z) {
        Glide.with(binding.includedHeader.posterImage).load(str).into(binding.includedHeader.posterImage);
        binding.includedHeader.saveIcon.setVisibility(View.GONE);
        binding.includedHeader.messageText.setText(z ? "Delete Successfully." : "Duplicate Successfully.");
        AppUtils.showView(binding.includedHeader.messageLayout);
    }

    /**
     * For z true the save icon is shown and wired to onMyCollectionClick, which also dismisses the
     * message; for z false the icon is hidden, so its listener can't be reached.
     */
    public void showSavedState(boolean z, String str) {
        Glide.with(binding.includedHeader.posterImage).load(str).into(binding.includedHeader.posterImage);
        if (z) {
            binding.includedHeader.saveIcon.setVisibility(View.VISIBLE);
            binding.includedHeader.saveIcon.setOnClickListener(PosterActivity.this::onMyCollectionClick);
            binding.includedHeader.messageText.setText("Saved");
        } else {
            binding.includedHeader.saveIcon.setVisibility(View.GONE);
            binding.includedHeader.messageText.setText("Remove from collection.");
        }
        AppUtils.showView(binding.includedHeader.messageLayout);
    }

    /**
     * Resets all five footer icons and labels to dark gray, then tints the given pair with
     * colorPrimary, so only one item stays highlighted. Because it also sets backToHome to true,
     * the home tab has to clear the flag after calling it.
     */
    public void highlightTab(TextView textView, ImageView imageView) {
        backToHome = true;
        binding.includedFooter.imageIcon3.setColorFilter(imageView.getContext().getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
        binding.includedFooter.imageIcon1.setColorFilter(imageView.getContext().getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
        binding.includedFooter.imageIcon2.setColorFilter(imageView.getContext().getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
        binding.includedFooter.imageIcon5.setColorFilter(imageView.getContext().getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
        binding.includedFooter.imageIcon4.setColorFilter(imageView.getContext().getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);

        binding.includedFooter.labelText3.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.includedFooter.labelText2.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.includedFooter.labelText1.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.includedFooter.labelText5.setTextColor(getResources().getColor(R.color.dark_gray));
        binding.includedFooter.labelText4.setTextColor(getResources().getColor(R.color.dark_gray));

        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Each show*Tab method does nothing when its tab is already current, so tapping the active
     * footer item again doesn't refresh it. The category fragment is created on the first visit
     * into frameLower; later visits keep the instance and only call resetSearch.
     */
    public void showCategoryTab() {
        if (currentTab != TAB_CATEGORY) {
            currentTab = TAB_CATEGORY;
            binding.textHeading.setText(getString(R.string.category));
            showOnlyLayout(binding.frameLower);

            highlightTab(binding.includedFooter.labelText1, binding.includedFooter.imageIcon1);

            if (categoryFragment != null) {
                categoryFragment.resetSearch();
            } else {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                categoryFragment = new SearchListFragment();

                // Each fragment gets its own container, so replace here leaves the other tabs'
                // fragments in place and switching tabs only changes frame visibility.
                beginTransaction.replace(binding.frameLower.getId(), categoryFragment);
                beginTransaction.commit();
            }
        }
    }

    /**
     * Shows home and selects tab i in the existing CategoryTabsFragment. Unlike showHomeTab it has
     * no currentTab guard and creates no fragment, so the selection only happens once
     * templateFragment exists.
     */
    public void showHomeTabAt(int i) {
        backToHome = false;
        currentTab = TAB_HOME;

        showOnlyLayout(binding.frameTop);
        highlightTab(binding.includedFooter.labelText3, binding.includedFooter.imageIcon3);

        binding.textHeading.setText(getString(R.string.app_name));

        if (templateFragment != null) {
            templateFragment.selectTab(i);
        }
    }

    /**
     * The custom tab lives in frameOverlay; a revisit calls scrollToTop on the kept fragment
     * instead of rebuilding it.
     */
    public void showCustomTab() {
        if (currentTab != TAB_CUSTOM) {
            currentTab = TAB_CUSTOM;

            highlightTab(binding.includedFooter.labelText2, binding.includedFooter.imageIcon2);
            binding.textHeading.setText(getString(R.string.custom));
            showOnlyLayout(binding.frameOverlay);

            if (customFragment != null) {
                customFragment.scrollToTop();
            } else {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                this.customFragment = new CustomSizeFragment();
                beginTransaction.replace(binding.frameOverlay.getId(), customFragment);
                beginTransaction.commit();
            }
        }
    }

    public void showHomeTab() {
        if (currentTab != TAB_HOME) {
            this.currentTab = TAB_HOME;

            highlightTab(binding.includedFooter.labelText3, binding.includedFooter.imageIcon3);

            // Must come after highlightTab, which sets backToHome to true; with the order
            // reversed, back pressed on home would reopen home instead of leaving.
            this.backToHome = false;
            binding.textHeading.setText(getString(R.string.app_name));
            showOnlyLayout(binding.frameTop);
            // A revisit returns the template fragment to its first tab instead of the one the user
            // left open.
            if (templateFragment != null) {
                templateFragment.selectFirstTab();
            } else {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                templateFragment = new CategoryTabsFragment();

                beginTransaction.replace(binding.frameTop.getId(), templateFragment);
                beginTransaction.commit();
            }
        }
    }

    /**
     * My-design uses frameBottom; a revisit calls loadTabs on the kept fragment, and the early
     * return skips creating another.
     */
    public void showMyDesignTab() {
        if (currentTab != TAB_MY_DESIGN) {
            currentTab = TAB_MY_DESIGN;
            binding.textHeading.setText(getString(R.string.my_design));
            showOnlyLayout(binding.frameBottom);
            highlightTab(binding.includedFooter.labelText4, binding.includedFooter.imageIcon4);
            if (myDesignFragment != null) {
                myDesignFragment.loadTabs();
                return;
            }
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            myDesignFragment = new TabbedCollectionFragment();

            beginTransaction.replace(binding.frameBottom.getId(), myDesignFragment);
            beginTransaction.commit();
        }
    }

    /**
     * Search uses frameMiddle, and a revisit calls resetViews so its previous state is cleared
     * each time the tab is entered again.
     */
    public void showSearchTab() {
        if (currentTab != TAB_SEARCH) {
            currentTab = TAB_SEARCH;

            binding.textHeading.setText(getString(R.string.search));
            showOnlyLayout(binding.frameMiddle);
            highlightTab(binding.includedFooter.labelText5, binding.includedFooter.imageIcon5);

            if (searchFragment != null) {
                searchFragment.resetViews();
            } else {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                searchFragment = new SearchFragment();

                beginTransaction.replace(binding.frameMiddle.getId(), searchFragment);
                beginTransaction.commit();
            }
        }
    }

    /**
     * Hiding all five first and showing last means the argument stays visible even though it is
     * also one of the frames just hidden.
     */
    public void showOnlyLayout(FrameLayout frameLayout) {
        binding.frameTop.setVisibility(View.GONE);
        binding.frameLower.setVisibility(View.GONE);
        binding.frameBottom.setVisibility(View.GONE);
        binding.frameMiddle.setVisibility(View.GONE);
        binding.frameOverlay.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Three outcomes. From a non-home tab, back goes home. On home, while the isShowFirstTime
        // preference is empty, the press only calls markAsShown and the activity stays open.
        // Otherwise the default handling runs.
        if (backToHome) {
            backToHome = false;
            showHomeTab();
        } else if (AppUtils.getStringPref(PosterActivity.this, "isShowFirstTime").equalsIgnoreCase("")) {
            AppUtils.markAsShown(this, "isShowFirstTime");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned before anything else runs, because every other method reaches
        // its views through it.
        binding = PosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsInitializer.init(getApplicationContext());

        // Clears the purchase flag on every creation, including the one triggered by recreate in
        // onResume, so the recreated instance does not recreate again.
        AppUtils.setStringPref(PosterActivity.this, "newly_purchase", "0");

        binding.imageBase.setOnClickListener(PosterActivity.this::onSettingClick);

        // Hidden first and shown only for users who are not premium; it opens the more-apps
        // screen.
        binding.imageDone.setVisibility(View.GONE);
        if (!AppUtils.isPremium(this)) {
            binding.imageDone.setVisibility(View.VISIBLE);
        }
        binding.imageDone.setOnClickListener(PosterActivity.this::onMoreAppsClick);

        // Opens on the home tab; currentTab is still -1 here, so this call builds the template
        // fragment.
        showHomeTab();

        // The help button appears only when is_show_help_center is "1"; it loads the help_gif
        // resource, tints it white and opens the help center.
        if (AppUtils.getStringPref(this, "is_show_help_center", "0").equals("1")) {
            binding.imageBack.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.help_gif).into(binding.imageBack);
            binding.imageBack.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.imageBack.setOnClickListener(PosterActivity.this::onHelpCenterClick);

            // help_show defaults to "1" and is set to "0" before showHelp runs, so the help is
            // shown automatically only on the first such launch.
            if (AppUtils.getStringPref(PosterActivity.this, "help_show", "1").equalsIgnoreCase("1")) {
                AppUtils.setStringPref(PosterActivity.this, "help_show", "0");
                AppUtils.showHelp(PosterActivity.this);
            }
        }

        // Posting notifications became a runtime permission at API 33, so the request is made only
        // from there on; 1 is the request code.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionRequester.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }

        // Footer items are numbered by layout position: 3 is home, 1 category, 2 custom, 5 search
        // and 4 my design.
        binding.includedFooter.tabLayout3.setOnClickListener(PosterActivity.this::onHomeTabClick);
        binding.includedFooter.tabLayout1.setOnClickListener(PosterActivity.this::onCategoryTabClick);
        binding.includedFooter.tabLayout2.setOnClickListener(PosterActivity.this::onCustomTabClick);
        binding.includedFooter.tabLayout5.setOnClickListener(PosterActivity.this::onSearchTabClick);
        binding.includedFooter.tabLayout4.setOnClickListener(PosterActivity.this::onMyDesignTabClick);

        // With no saved poster_draft the rest is skipped. Otherwise drafts open only when
        // draftshow is "1", and the flag is reset to "0" so they open once per request.
        if (AppUtils.getStringPref(PosterActivity.this, "poster_draft", "").equalsIgnoreCase("")) {
            return;
        }
        if (AppUtils.getStringPref(PosterActivity.this, "draftshow", "0").equalsIgnoreCase("1")) {
            AppUtils.openDrafts(PosterActivity.this);
            AppUtils.setStringPref(PosterActivity.this, "draftshow", "0");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A purchase made elsewhere sets this flag; rebuild the screen to reflect it
        if (AppUtils.getStringPref(PosterActivity.this, "newly_purchase").equalsIgnoreCase("1")) {
            recreate();
        }
    }
}
