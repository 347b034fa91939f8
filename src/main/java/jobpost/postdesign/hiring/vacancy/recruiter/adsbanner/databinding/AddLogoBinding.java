/*
 * Gives typed access to the views of layout activity_addlogo: an included ad-banner binding, a
 * logo image, a tab strip and a ViewPager2. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.activity_addlogo. The overloads
 * without a component argument pass DataBindingUtil's default component into the deprecated
 * overloads that take one. The class is abstract, so a concrete subclass supplies the views
 * through the constructor, and each field is final and set once there.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AddLogoBinding extends ViewDataBinding {

    /**
     * Binding of the included banner layout, held as a nested binding rather than as a plain view.
     */
    @NonNull
    public final jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding includedAdBanner;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * ViewDataBinding first records the component, the root and the count of observed local
     * fields. This constructor then only stores the view references; finding the views is left to
     * the caller.
     */
    public AddLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding includedAdBanner
            , AppCompatImageView logoImage
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedAdBanner = includedAdBanner;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AddLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot reach inflateInternal unchanged. The one-argument form uses a null
     * parent and false instead, so the view it returns is not attached to any parent.
     */
    @NonNull
    public static AddLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddLogoBinding bind(@NonNull View view,
                                      @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which concrete binding to build, so the cast expects
        // view to be the root of an inflated activity_addlogo layout.
        return (AddLogoBinding) bind(bindingComponent, view, R.layout.activity_addlogo);
    }

    @Deprecated
    @NonNull
    public static AddLogoBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object bindingComponent) {
        return (AddLogoBinding)inflateInternal(inflater, R.layout.activity_addlogo, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddLogoBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddLogoBinding)inflateInternal(inflater, R.layout.activity_addlogo, root, attachToRoot, bindingComponent);
    }
}
