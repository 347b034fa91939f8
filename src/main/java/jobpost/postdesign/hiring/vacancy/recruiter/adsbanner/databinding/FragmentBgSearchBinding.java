/*
 * Gives typed access to three views of the fragment_bg_search layout: a back image, a RecyclerView
 * for results and an edit text for input. Each static factory ends in
 * ViewDataBinding.inflateInternal, which builds new views from R.layout.fragment_bg_search, or in
 * ViewDataBinding.bind, which wraps views already inflated from it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Being abstract, the class is only returned as a
 * concrete subclass that the library picks for this layout.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;

public abstract class FragmentBgSearchBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView backButton;
    @androidx.annotation.NonNull
    public final RecyclerView searchResults;
    @androidx.annotation.NonNull
    public final AppCompatEditText searchInput;
    /**
     * The three views are stored once after super and never reassigned. A subclass must pass them
     * in this parameter order.
     */
    public FragmentBgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton, RecyclerView searchResults, AppCompatEditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchResults = searchResults;
        this.searchInput = searchInput;
    }

    /**
     * Goes through the two-argument overload, so the result is inflated with no parent and is not
     * attached anywhere.
     */
    @androidx.annotation.NonNull
    public static FragmentBgSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the views are added to root. With false, root, when not null, only
     * supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static FragmentBgSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentBgSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type. A null
        // result passes the cast unchanged.
        return (FragmentBgSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bg_search, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentBgSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentBgSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bg_search, null, false, component);
    }
    /**
     * Use this on a view tree already inflated from fragment_bg_search. No new views are created.
     */
    public static FragmentBgSearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBgSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FragmentBgSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bg_search);
    }
}
