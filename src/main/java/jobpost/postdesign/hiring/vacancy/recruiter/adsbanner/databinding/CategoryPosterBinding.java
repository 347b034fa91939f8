/*
 * Holds typed references to the views of the activity_categoryposter layout: three nested bindings
 * for included layouts, an image, a progress bar, two RecyclerViews and a title text. The static
 * inflate and bind methods all go through ViewDataBinding, either inflating the layout resource or
 * attaching to a view already inflated from it. The short overloads forward with
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so instances come
 * from a subclass that passes the found views to the constructor.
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

public abstract class CategoryPosterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdbannerBinding headerInclude;

  @NonNull
  public final RowCollectionBinding listInclude;

  @NonNull
  public final LayoutLoaderBinding footerInclude;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView posterList;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Each view is kept in a final field. The first three arguments go to ViewDataBinding, where
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public CategoryPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding headerInclude, RowCollectionBinding listInclude,
      LayoutLoaderBinding footerInclude, AppCompatImageView posterImage,
      ProgressBar loadingProgress, RecyclerView posterList, RecyclerView templateList,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.listInclude = listInclude;
    this.footerInclude = footerInclude;
    this.posterImage = posterImage;
    this.loadingProgress = loadingProgress;
    this.posterList = posterList;
    this.templateList = templateList;
    this.titleText = titleText;
  }

  @NonNull
  public static CategoryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryPosterBinding bind(@NonNull View view) {
    // The view must be the root of an activity_categoryposter layout for the cast in the
    // two-argument bind to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, so both tie this binding to the same
    // layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_categoryposter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_categoryposter, null, false, component);
  }

  @Deprecated
  public static CategoryPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryPosterBinding)ViewDataBinding.bind(component, view, R.layout.activity_categoryposter);
  }
}
