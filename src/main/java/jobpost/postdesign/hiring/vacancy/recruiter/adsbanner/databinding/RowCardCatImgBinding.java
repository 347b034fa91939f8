/*
 * Typed view holder for row_card_cat_img. It holds an included AspectRatioItemBinding and a
 * LinearLayout, and its static factories either bind an inflated view or inflate the layout, with
 * the short forms supplying DataBindingUtil's default component. The constructor receives two
 * views but exposes the included binding under two field names.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class RowCardCatImgBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioItemBinding categoryItem;

  @NonNull
  public final LinearLayout container;
  /**
   * Not a constructor parameter; the constructor fills it from categoryItem.
   */
  @NonNull
  public final AspectRatioItemBinding previewLayout;

  public RowCardCatImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioItemBinding categoryItem, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItem = categoryItem;
    this.container = container;
      // Holds the same object as categoryItem, so anything done through previewLayout acts on that
      // included binding, and it is null whenever the categoryItem argument is null.
      this.previewLayout = this.categoryItem;
  }

  public static RowCardCatImgBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardCatImgBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from row_card_cat_img.
    return (RowCardCatImgBinding)bind(bindingComponent, view, R.layout.row_card_cat_img);
  }

  @NonNull
  public static RowCardCatImgBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCardCatImgBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params; with true, the row's root is
    // also added to parent.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCardCatImgBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (RowCardCatImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_card_cat_img, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RowCardCatImgBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the row's root gets no layout params from a container.
    return (RowCardCatImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_card_cat_img, null, false, bindingComponent);
  }
}
