/*
 * Declares the feedback screen binding. It holds a submit button, three text inputs, a close image
 * and a title view as final fields that the constructor sets once. It also offers static factories
 * that either bind an existing view or inflate R.layout.activity_feedback. The short factories
 * pick DataBindingUtil's default component and delegate to longer forms that take the component as
 * an Object. Every path ends in ViewDataBinding.bind or inflateInternal, and the result is cast to
 * this abstract type, so the layout must map to a subclass of it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitBtn;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final AppCompatEditText emailEdit;

    @NonNull
    public final AppCompatEditText messageEdit;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final CustomTextView titleText;

    /**
     * localFieldCount goes straight to the parent and sets how many observable fields the concrete
     * binding can track.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int localFieldCount, AppCompatButton submitBtn, AppCompatEditText nameEdit, AppCompatEditText emailEdit, AppCompatEditText messageEdit, AppCompatImageView closeImage, CustomTextView titleText) {
        super(_bindingComponent, _root, localFieldCount);
        this.submitBtn = submitBtn;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.messageEdit = messageEdit;
        this.closeImage = closeImage;
        this.titleText = titleText;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static FeedbackBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view should be the root of an inflated activity_feedback layout, so that the binding
        // returned for it has this type.
        return (FeedbackBinding) ViewDataBinding.bind(obj, view, R.layout.activity_feedback);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent as part of inflation.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static FeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Same as the parent-taking form, with a null parent and no attaching.
        return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, obj);
    }
}
