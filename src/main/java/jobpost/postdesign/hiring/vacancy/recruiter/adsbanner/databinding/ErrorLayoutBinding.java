/*
 * Exposes the views of layout_error, which are one button and one LinearLayout, along with static
 * factories that inflate or bind that layout through the data binding library. The constructor
 * stores the button under three field names and the LinearLayout under seven. Each alias of a kind
 * therefore refers to the same view, so a change made through one name, such as visibility, shows
 * through all the others.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnRefresh;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The screens name the same two views of layout_error in their own words: the whole error
     * panel (shown or hidden as one) and its retry button.
     */
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final LinearLayout errorText;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final LinearLayout searchResults;
    @NonNull
    public final AppCompatButton retryButton;
    @NonNull
    public final AppCompatButton backButton;

    /**
     * Subclasses pass the button first and the container second, and i2 is handed unchanged to the
     * superclass as its local field count.
     */
    public ErrorLayoutBinding(Object obj, View view, int i2, AppCompatButton appCompatButton, LinearLayout linearLayout) {
        super(obj, view, i2);
        this.btnRefresh = appCompatButton;
        this.rootLayout = linearLayout;
        this.errorLayout = linearLayout;
        this.errorView = linearLayout;
        this.errorText = linearLayout;
        this.layoutError = linearLayout;
        this.noInternetLayout = linearLayout;
        this.searchResults = linearLayout;
        this.retryButton = appCompatButton;
        this.backButton = appCompatButton;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on the library producing a subclass of this type for layout_error; when
        // z is true, the inflated root is attached to viewGroup.
        return (ErrorLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_error, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the caller must add the returned root to a container before
        // it is shown.
        return (ErrorLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_error, null, false, obj);
    }


    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Adds the default component and then takes the same inflateInternal path as the
        // four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of a layout_error inflation for the cast to hold.
        return (ErrorLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.layout_error);
    }
}
