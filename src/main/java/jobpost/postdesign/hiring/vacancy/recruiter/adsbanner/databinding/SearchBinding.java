/*
 * Gives typed access to the activity_search layout: a back button, a frame for content, a hint
 * text and a nested LayoutAdbannerBinding for an included toolbar layout. Every static inflate and
 * bind helper ends in ViewDataBinding with R.layout.activity_search, and DataBindingUtil's default
 * component is filled in when none is passed.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LayoutAdbannerBinding toolbar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CustomTextView searchHint;

    /**
     * Parameters run toolbar, contentFrame, backButton, searchHint, an order that differs from the
     * field declarations, so callers must follow this signature; i goes to ViewDataBinding as its
     * local field count.
     */
    public SearchBinding(Object obj, View view, int i, LayoutAdbannerBinding toolbar,
                         FrameLayout contentFrame, AppCompatImageView backButton, CustomTextView searchHint) {
        super(obj, view, i);

        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.backButton = backButton;
        this.searchHint = searchHint;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the Object overload because the default component is a DataBindingComponent:
        // null parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Adds the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z,
                                        @Nullable Object obj) {
        // z is the attach-to-parent flag; the root is added to viewGroup only when z is true and
        // viewGroup is non-null.
        return (SearchBinding) ViewDataBinding.inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_search, viewGroup,
                z, obj);
    }

    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates detached, with a null parent, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_search, null,
                false, obj);
    }

    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated activity_search layout.
        return (SearchBinding) ViewDataBinding.bind(obj, view, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_search);
    }
}
