/*
 * Binds the activity_gradient layout to typed view fields: a nested binding for the ad banner
 * include, a nested binding for the error include, a close button, a progress bar and a list.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding.bind. Either way the result is the generated binding
 * registered for that layout, cast to this abstract type. The shorter overloads only fill in the
 * component from DataBindingUtil.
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

public abstract class ActivityGradientBinding extends ViewDataBinding {

  @NonNull
  public final LayoutAdbannerBinding includedLayout;

  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each argument is stored unchanged in the final field of the same name. _localFieldCount tells
   * the superclass how many observable local fields the concrete binding tracks.
   */
  public ActivityGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding includedLayout, ErrorLayoutBinding layoutError,
      AppCompatImageView closeButton, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.layoutError = layoutError;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil. This overload has no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument form, with the component supplied by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_gradient. root and attachToRoot keep their LayoutInflater meaning: a
    // parent passed with false only supplies layout params and does not receive the view.
    return (ActivityGradientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gradient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToRoot false, so the layout's
    // root gets no parent layout params.
    return (ActivityGradientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gradient, null, false, component);
  }

  public static ActivityGradientBinding bind(@NonNull View view) {
    // Expects the root view of an activity_gradient inflation, because the lookup below is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGradientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGradientBinding)ViewDataBinding.bind(component, view, R.layout.activity_gradient);
  }
}
