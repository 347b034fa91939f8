/*
 * Gives typed access to the fragment_home layout's frame container, progress bar and Material
 * TabLayout. Its static inflate and bind helpers all funnel into ViewDataBinding with
 * R.layout.fragment_home, and DataBindingUtil's default component is filled in where the caller
 * passes none.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TabLayout tabs;

    /**
     * Views are assigned in the order given; the int i goes to ViewDataBinding as its local field
     * count.
     */
    public HomeFragmentBinding(Object obj, View view, int i, FrameLayout fragmentContainer,
                               ProgressBar loadingBar, TabLayout tabs) {
        super(obj, view, i);

        this.fragmentContainer = fragmentContainer;
        this.loadingBar = loadingBar;
        this.tabs = tabs;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is a DataBindingComponent, so this resolves to the Object overload
        // below, which inflates with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                              boolean z) {
        // Adds the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                              boolean z, @Nullable Object obj) {
        // z is the attach-to-parent flag; when it is true and viewGroup is non-null, the inflated
        // root is added to viewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, obj);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated fragment_home layout.
        return (HomeFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_home);
    }
}
