/*
 * Declares the binding type for the activity_draft layout, holding its ad banner include, row
 * collection include, frame container, back image and title as final fields. Every factory method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_draft,
 * fills in DataBindingUtil's default component when none is passed, and casts the result to this
 * type.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class ActivityDraftBinding extends ViewDataBinding {

    @NonNull
    public final LayoutAdbannerBinding adBanner;
    @NonNull
    public final RowCollectionBinding rowCollection;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final CustomTextView txtTitle;

    public ActivityDraftBinding(Object bindingComponent, View root, int localFieldCount
            , LayoutAdbannerBinding adBanner
            , RowCollectionBinding rowCollection
            , FrameLayout frameContainer
            , AppCompatImageView imgBack
            , CustomTextView txtTitle
    ) {
        // The superclass keeps the component, root and local field count. The view fields below
        // are final, so each is set once here and cannot be replaced later.
        super(bindingComponent, root, localFieldCount);
        this.adBanner = adBanner;
        this.rowCollection = rowCollection;
        this.frameContainer = frameContainer;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only if the binding mapped to activity_draft is this type; otherwise it
        // throws ClassCastException.
        return (ActivityDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the returned root view is detached, and the caller
        // must add it, for example through setContentView.
        return (ActivityDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft, null, false, bindingComponent);
    }

    public static ActivityDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDraftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDraftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_draft);
    }
}
