/*
 * Gives typed access to three views of the fragment_gradient layout: an included error-layout
 * binding, a progress bar and a RecyclerView. Every bind and inflate overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_gradient and casts the result to this type, so
 * the concrete subclass must be the binding that layout maps to.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentGradientBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGradient;

  /**
   * Stores views a subclass has already located; _localFieldCount goes to ViewDataBinding as the
   * number of observable local fields this binding tracks.
   */
  public FragmentGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding layoutError, ProgressBar progressBar, RecyclerView rvGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvGradient = rvGradient;
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component that
   * DataBindingUtil holds.
   */
  public static FragmentGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradientBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGradientBinding)ViewDataBinding.bind(component, view, R.layout.fragment_gradient);
  }

  @NonNull
  public static FragmentGradientBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters and the returned binding's
   * root stays detached.
   */
  @NonNull
  public static FragmentGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGradientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gradient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGradientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gradient, null, false, component);
  }
}
