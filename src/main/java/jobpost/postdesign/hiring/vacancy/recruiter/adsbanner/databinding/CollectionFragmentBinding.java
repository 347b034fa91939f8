/*
 * Gives typed access to the views of layout fragment_collection: a progress bar, a tab strip and a
 * classic androidx ViewPager. The static inflate and bind overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads. Only those deprecated
 * overloads call ViewDataBinding's inflateInternal or bind with R.layout.fragment_collection.
 * Being abstract, the class only stores the views a concrete subclass passes to its constructor.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class CollectionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Forwards the component, the root and the count of observed fields to ViewDataBinding, then
     * keeps the three view references unchanged.
     */
    public CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
     * not attached to any view group.
     */
    @NonNull
    public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_collection. The cast in the two-argument form
     * relies on the binding built for that layout id.
     */
    public static CollectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionFragmentBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (CollectionFragmentBinding) bind(bindingComponent, view, R.layout.fragment_collection);
    }

    @Deprecated
    @NonNull
    public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (CollectionFragmentBinding)inflateInternal(inflater, R.layout.fragment_collection, null, false, bindingComponent);
    }

    /**
     * This is the only overload that forwards a parent and attach flag from the caller; the
     * three-argument inflate reaches it with the default component.
     */
    @Deprecated
    @NonNull
    public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CollectionFragmentBinding)inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, bindingComponent);
    }
}
