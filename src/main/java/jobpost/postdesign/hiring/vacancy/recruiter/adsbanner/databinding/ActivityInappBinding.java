/*
 * Gives typed access to the views of the activity_inapp layout: three radio buttons, six text
 * views, a close image, a progress bar, a scroll view and three linear layouts. Every static
 * factory ends in one of two library calls. ViewDataBinding.inflateInternal builds new views from
 * R.layout.activity_inapp, and ViewDataBinding.bind wraps views that already exist. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, the object returned is a concrete subclass that the library picks for this layout id.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class ActivityInappBinding extends ViewDataBinding {

    /**
     * The view fields are final and set only in the constructor, so a binding keeps pointing at
     * the views it was built with. The annotation documents that each view is present but does not
     * check it at run time.
     */
    @androidx.annotation.NonNull
    public final LinearLayout optionsLayout;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final LinearLayout buttonLayout;
    @androidx.annotation.NonNull
    public final RadioButton monthlyRadio;
    @androidx.annotation.NonNull
    public final RadioButton yearlyRadio;
    @androidx.annotation.NonNull
    public final RadioButton lifetimeRadio;
    @androidx.annotation.NonNull
    public final AppCompatImageView closeImage;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final CustomTextView titleText;
    @androidx.annotation.NonNull
    public final CustomTextView subtitleText;
    @androidx.annotation.NonNull
    public final CustomTextView priceText;
    @androidx.annotation.NonNull
    public final CustomTextView featureText;
    @androidx.annotation.NonNull
    public final CustomTextView buyText;
    @androidx.annotation.NonNull
    public final CustomTextView restoreText;
    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. Many
     * neighbouring parameters share a type (three LinearLayouts, three RadioButtons, six
     * CustomTextViews), so a swapped pair still compiles but ties a field to the wrong view.
     */
    public ActivityInappBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout optionsLayout, LinearLayout contentLayout, LinearLayout buttonLayout, RadioButton monthlyRadio
        , RadioButton yearlyRadio, RadioButton lifetimeRadio, AppCompatImageView closeImage, ProgressBar progressBar
        , NestedScrollView scrollView, CustomTextView titleText, CustomTextView subtitleText, CustomTextView priceText
        , CustomTextView featureText, CustomTextView buyText, CustomTextView restoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsLayout = optionsLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.monthlyRadio = monthlyRadio;
        this.yearlyRadio = yearlyRadio;
        this.lifetimeRadio = lifetimeRadio;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.featureText = featureText;
        this.buyText = buyText;
        this.restoreText = restoreText;
    }

    /**
     * Delegates to the two-argument overload below, which passes a null parent and false. The
     * returned root view therefore has no parent, and the caller must add it to a hierarchy.
     */
    @androidx.annotation.NonNull
    public static ActivityInappBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated views are added to root. When it is false, root, if
     * given, only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static ActivityInappBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityInappBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type. A null
        // result passes the cast unchanged.
        return (ActivityInappBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inapp, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityInappBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActivityInappBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inapp, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from activity_inapp instead of creating new
     * views. The layout id tells the library which binding to build for that tree.
     */
    public static ActivityInappBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInappBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityInappBinding)ViewDataBinding.bind(component, view, R.layout.activity_inapp);
    }
}
