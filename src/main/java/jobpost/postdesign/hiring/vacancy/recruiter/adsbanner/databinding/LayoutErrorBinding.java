/*
 * Static factories that inflate R.layout.layout_error, or bind an existing view of it, and return
 * the result typed as LayoutErrorBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

/**
 * Binding of layout_error as the fragments name it (ShapeCropFragment reads its errorText and retryButton).
 * The views are those of ErrorLayoutBinding; RefreshBinding is the one concrete class for the layout, so an
 * included layout_error can be read under any of these types.
 */
public abstract class LayoutErrorBinding extends ErrorLayoutBinding {

    /**
     * obj is the data binding component, i2 the count of local observable fields, and the button
     * and linear layout are the layout's views, all handed up unchanged.
     */
    public LayoutErrorBinding(Object obj, View view, int i2, AppCompatButton appCompatButton, LinearLayout linearLayout) {
        super(obj, view, i2, appCompatButton, linearLayout);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is added to viewGroup; when false viewGroup only
        // supplies layout params.
        return (LayoutErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_error, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LayoutErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_error, null, false, obj);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an already inflated layout_error.
     */
    public static LayoutErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutErrorBinding) ViewDataBinding.bind(obj, view, R.layout.layout_error);
    }
}
