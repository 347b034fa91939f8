/*
 * Holds the ten view references of the row_view_aspect_ratio_cat_myimg layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * entry point ends in ViewDataBinding.bind or inflateInternal with that one layout id, and casts
 * the result to this abstract type. The overloads without a component pass DataBindingUtil's
 * default component, while the deprecated ones take it as a plain Object. Subclasses look the
 * views up and pass them to the constructor, which only stores them.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public abstract class AspectRatioRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteAction;

  @NonNull
  public final LinearLayout duplicateAction;

  @NonNull
  public final LinearLayout previewAction;

  @NonNull
  public final LinearLayout reeditAction;

  @NonNull
  public final LinearLayout shareAction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DynamicHeightImageView frontImage;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final LinearLayout bottomLayout;

  public AspectRatioRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteAction, LinearLayout duplicateAction, LinearLayout previewAction,
      LinearLayout reeditAction, LinearLayout shareAction, CardView cardView,
      LinearLayout rootLayout, DynamicHeightImageView frontImage, AppCompatImageView lockImage,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAction = deleteAction;
    this.duplicateAction = duplicateAction;
    this.previewAction = previewAction;
    this.reeditAction = reeditAction;
    this.shareAction = shareAction;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.frontImage = frontImage;
    this.lockImage = lockImage;
    this.bottomLayout = bottomLayout;
  }

  public static AspectRatioRowBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one. If no default component has
    // been set, the component passed on is null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  public static AspectRatioRowBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not an
    // AspectRatioRowBinding.
    return (AspectRatioRowBinding)ViewDataBinding.bind(component, view, R.layout.row_view_aspect_ratio_cat_myimg);
  }

  @NonNull
  public static AspectRatioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AspectRatioRowBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static AspectRatioRowBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters, and a null parent supplies none.
    return (AspectRatioRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_view_aspect_ratio_cat_myimg, parent, attachToParent, component);
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static AspectRatioRowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root has no parent layout
    // parameters until it is added to a ViewGroup.
    return (AspectRatioRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_view_aspect_ratio_cat_myimg, null, false, component);
  }
}
