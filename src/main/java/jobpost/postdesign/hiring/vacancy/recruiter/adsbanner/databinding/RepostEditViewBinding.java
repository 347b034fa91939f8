/*
 * Holds typed references to the views of the activity_repostereditview layout: two nested bindings
 * for included layouts, a back button image and two LinearLayout containers. Inflating or binding
 * goes through ViewDataBinding with that layout resource. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). As an abstract class it is built by a subclass, which
 * supplies the views it found to the constructor.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class RepostEditViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdbannerBinding headerInclude;

  @NonNull
  public final RowCardCatImgBinding toolbarInclude;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout toolContainer;

  /**
   * The first three arguments belong to ViewDataBinding; the rest are stored unchanged as final
   * fields.
   */
  public RepostEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding headerInclude, RowCardCatImgBinding toolbarInclude,
      AppCompatImageView backButton, LinearLayout editContainer, LinearLayout toolContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.toolbarInclude = toolbarInclude;
    this.backButton = backButton;
    this.editContainer = editContainer;
    this.toolContainer = toolContainer;
  }

  @NonNull
  public static RepostEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepostEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RepostEditViewBinding bind(@NonNull View view) {
    // Expects the root view of an activity_repostereditview layout; the two-argument bind casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepostEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout resource, so they produce the
    // same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repostereditview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RepostEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repostereditview, null, false, component);
  }

  @Deprecated
  public static RepostEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepostEditViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_repostereditview);
  }
}
