/*
 * Binds the activity_tag_poster layout to typed fields. Its two included layouts, the ad banner
 * and a search row, arrive as their own nested bindings, next to an error include, a close button,
 * a progress bar, a list and an empty-state text view. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, both with
 * R.layout.activity_tag_poster. The returned object is the generated binding for that layout, cast
 * to this type.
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
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class ActivityTagPosterBinding extends ViewDataBinding {

  @NonNull
  public final LayoutAdbannerBinding includedLayout;

  @NonNull
  public final RowCollectionBinding includedSearch;

  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView emptyText;

  /**
   * Each view is kept as-is in its final field. Views inside the includes are not fields here and
   * are reached through includedLayout, includedSearch or layoutError instead.
   */
  public ActivityTagPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding includedLayout, RowCollectionBinding includedSearch,
      ErrorLayoutBinding layoutError, AppCompatImageView closeButton, ProgressBar progressBar,
      RecyclerView recyclerView, CustomTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.includedSearch = includedSearch;
    this.layoutError = layoutError;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActivityTagPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the DataBindingUtil component. The result is detached and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot false a non-null root only
    // supplies layout params. The cast relies on inflateInternal producing the binding registered
    // for this layout id.
    return (ActivityTagPosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_poster, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTagPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the
    // inflated root ignores any parent layout params.
    return (ActivityTagPosterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tag_poster, null, false, component);
  }

  public static ActivityTagPosterBinding bind(@NonNull View view) {
    // Only valid for a view inflated from activity_tag_poster, since the layout id passed below
    // selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for an existing view tree instead of inflating a new one. The
    // component argument may be null.
    return (ActivityTagPosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_tag_poster);
  }
}
