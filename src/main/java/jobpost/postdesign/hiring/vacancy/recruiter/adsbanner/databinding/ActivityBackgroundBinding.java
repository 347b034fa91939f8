/*
 * Holds typed references to the views of the activity_background layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the library's ViewDataBinding.bind or inflateInternal, keyed on
 * R.layout.activity_background, and that call builds the concrete subclass. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). Two views can be reached
 * under two names each, and both names refer to the same object.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final LayoutAdbannerBinding adBannerLayout;
    @NonNull
    public final AppCompatImageView imgAds;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgHelp;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabCategory;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the views in this parameter order, which differs from the field order: the
     * first image is imgBack, the second is imgAds and the third is imgHelp, and the error panel
     * binding sits between the second and third images.
     */
    public ActivityBackgroundBinding(Object obj, View view, int i2, LayoutAdbannerBinding layoutAdbannerBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ErrorLayoutBinding errorLayoutBinding, AppCompatImageView appCompatImageView3, ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i2);
        this.adBannerLayout = layoutAdbannerBinding;
        this.imgBack = appCompatImageView;
        this.imgAds = appCompatImageView2;
        this.errorLayout = errorLayoutBinding;
        this.imgHelp = appCompatImageView3;
        this.progressBar = progressBar;
        this.tabCategory = tabLayout;
        this.viewpager = viewPager;
        // tabLayout and viewPager are second names for tabCategory and viewpager; they are
        // assigned after those fields so that they hold the same instances.
        this.tabLayout = this.tabCategory;
        this.viewPager = this.viewpager;
    }

    /**
     * Delegates to the deprecated overload with the default component.
     */
    public static ActivityBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityBackgroundBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the library returning a subclass of this type for
        // activity_background, so the view must come from that layout.
        return (ActivityBackgroundBinding) ViewDataBinding.bind(obj, view, R.layout.activity_background);
    }


    @Deprecated
    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is attached to viewGroup; the layout id is fixed, so
        // only activity_background can be produced here.
        return (ActivityBackgroundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_background, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given and nothing is attached, so the root gets no layout params from a
        // parent until the caller adds it to one.
        return (ActivityBackgroundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_background, null, false, obj);
    }

    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Adds the default component and then follows the same path as the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
