/*
 * Gives typed access to the views of the fragment_background layout: an error layout binding, two
 * progress bars and two recycler views. A caller gets an instance in one of two ways: by inflating
 * the layout through an inflate overload, or by wrapping an already inflated view through bind.
 * Both routes end in ViewDataBinding, which builds the concrete binding and returns it cast to
 * this type. The shorter overloads fill in the default binding component and delegate, so every
 * path reaches the same layout id. Each extra field set in the constructor points at one of the
 * five views passed in, giving a second name for the same object.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AdsBannerBaseBinding extends ViewDataBinding {

    
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    
    @NonNull
    public final ProgressBar progressBar;

    
    @NonNull
    public final ProgressBar loadingBar;

    
    @NonNull
    public final RecyclerView recyclerView;

    
    @NonNull
    public final RecyclerView recyclerViewBottom;
    /**
     * gridRecycler and tagRecycler are the same RecyclerView objects as recyclerView and
     * recyclerViewBottom, so an adapter set through one name is what the other name shows.
     */
    @NonNull
    public final RecyclerView gridRecycler;
    @NonNull
    public final RecyclerView tagRecycler;
    @NonNull
    public final ProgressBar loadMoreProgress;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ErrorLayoutBinding layoutError;

    public AdsBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorLayoutBinding errorLayout, ProgressBar progressBar, ProgressBar loadingBar,
        RecyclerView recyclerView, RecyclerView recyclerViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.recyclerViewBottom = recyclerViewBottom;
        // The aliases read back the primary fields stored just above, so each holds the exact
        // reference given to the constructor. For example, loadMoreProgress == progressBar is
        // true.
        this.gridRecycler = this.recyclerView;
        this.tagRecycler = this.recyclerViewBottom;
        this.loadMoreProgress = this.progressBar;
        this.loadingView = this.loadingBar;
        this.layoutError = this.errorLayout;
    }

    @NonNull
    public static AdsBannerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdsBannerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdsBannerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, and no layout
        // params come from a container.
        return (AdsBannerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdsBannerBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdsBannerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background, null,
                false, component);
    }

    public static AdsBannerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsBannerBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdsBannerBaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_background);
    }
}
