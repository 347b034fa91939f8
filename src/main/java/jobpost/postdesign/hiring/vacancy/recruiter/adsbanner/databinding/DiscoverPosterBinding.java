/*
 * Gives typed access to the views of the activity_discoverposter layout through the Android data
 * binding library. The inflate overloads build a fresh view tree from that layout, and the bind
 * overloads wrap a tree already inflated from it. Both return an instance whose final fields the
 * constructor filled with the layout's views and nested bindings. Overloads without a binding
 * component fill in DataBindingUtil's default before delegating.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so callers get an instance through inflate or bind rather than by constructing it.
 */
public abstract class DiscoverPosterBinding extends ViewDataBinding {
    /**
     * header, footer and body hold nested bindings of included layouts rather than views, so their
     * views are reached through the fields of those objects.
     */
    @NonNull
    public final LayoutAdbannerBinding header;
    @NonNull
    public final RowCollectionBinding footer;
    @NonNull
    public final ErrorLayoutBinding body;
    @NonNull
    public final AppCompatImageView posterImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Every parameter here has a distinct type, so passing arguments in the wrong order fails to
     * compile instead of crossing fields.
     */
    public DiscoverPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutAdbannerBinding header, RowCollectionBinding footer, ErrorLayoutBinding body,
            AppCompatImageView posterImage, ProgressBar progressBar, RecyclerView recyclerView) {
        // The superclass keeps the root view and the count of observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.posterImage = posterImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Traced through, this ends in inflateInternal with a null root and attachToRoot false,
        // the same result as inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With no parent, the XML layout parameters of the top view are not applied, and the tree
        // stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_discoverposter, null, false, _bindingComponent);
    }

    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_discoverposter, root, attachToRoot, _bindingComponent);
    }

    public static DiscoverPosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoverPosterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this view.
        return (DiscoverPosterBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_discoverposter);
    }
}
