/*
 * Exposes the fragment_pattern layout's included error layout, progress bar and recycler view as
 * final fields, filled once through the constructor of a subclass. The bind and inflate overloads
 * follow one pattern: the short forms add DataBindingUtil's default component and delegate, and
 * the forms that take a component call into ViewDataBinding with R.layout.fragment_pattern.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentPatternBinding extends ViewDataBinding {
  /**
   * Binding object for an included layout, reached as a binding rather than as a single view.
   */
  @NonNull
  public final ErrorLayoutBinding includeToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The first three arguments go straight to ViewDataBinding, and the views are stored as passed,
   * so they must come in this parameter order.
   */
  public FragmentPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding includeToolbar, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public static FragmentPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind, keyed by R.layout.fragment_pattern, returns
    // a plain ViewDataBinding.
    return (FragmentPatternBinding)bind(component, view, R.layout.fragment_pattern);
  }

  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPatternBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pattern, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, with root null and attachToRoot false, so the caller places the
    // returned root view.
    return (FragmentPatternBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pattern, null, false, component);
  }
}
