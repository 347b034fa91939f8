/*
 * Declares the typed fields for the row_card_cat_myimg layout, its container and its included
 * aspect-ratio row binding, plus static factories. Each inflate and bind overload resolves to
 * inflateInternal or the base bind with R.layout.row_card_cat_myimg, using DataBindingUtil's
 * default component unless one is given. Each then casts the result to this abstract type.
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

public abstract class RowCardCatMyimgBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioRowBinding rowViewAspectRatio;

  @NonNull
  public final LinearLayout container;

  /**
   * The included row's binding arrives already mapped from the view tree. It must be non-null,
   * because AspectRatioCatBinding calls into it without null checks.
   */
  public RowCardCatMyimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioRowBinding rowViewAspectRatio, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowViewAspectRatio = rowViewAspectRatio;
    this.container = container;
  }

  @NonNull
  public static RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). Inflation stays standalone because no parent is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument and three-argument inflate overloads both end here, or in the overload
    // below, with the default component.
    return (RowCardCatMyimgBinding) inflateInternal(inflater, R.layout.row_card_cat_myimg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowCardCatMyimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowCardCatMyimgBinding) inflateInternal(inflater, R.layout.row_card_cat_myimg,
      null, false, component);
  }

  /**
   * bind expects the root of a row_card_cat_myimg layout, because the lookup uses that layout id.
   */
  public static RowCardCatMyimgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardCatMyimgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCardCatMyimgBinding)bind(component, view, R.layout.row_card_cat_myimg);
  }
}
