/*
 * Gives typed access to the icon, container and two text views of the layout_snackbar_collection
 * layout via the Android data binding library. A caller inflates the layout through an inflate
 * overload, or binds a view already inflated from it, and receives an instance holding those four
 * views in final fields. Overloads lacking a binding component substitute DataBindingUtil's
 * default before delegating.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Abstract, so instances are reached through inflate or bind rather than by constructing one
 * directly.
 */
public abstract class SnackbarCollectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * subtitleText and titleText are both CustomTextView, so swapping those two arguments compiles
     * but crosses the fields.
     */
    public SnackbarCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, LinearLayout contentLayout, CustomTextView subtitleText,
            CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static SnackbarCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, matching
        // inflate(inflater, null, false).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_snackbar_collection, null, false, _bindingComponent);
    }

    @NonNull
    public static SnackbarCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated tree
        // becomes its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SnackbarCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_snackbar_collection, root, attachToRoot, _bindingComponent);
    }

    public static SnackbarCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnackbarCollectionBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast expects the binding for layout_snackbar_collection and throws
        // ClassCastException if a different type comes back.
        return (SnackbarCollectionBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_snackbar_collection);
    }
}
