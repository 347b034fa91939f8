/*
 * Typed handle to the activity_pick_color layout, holding eight references. These are a nested
 * LayoutAdbannerBinding for the included toolbar; back, selected-color, check and close images;
 * the picker container; and two text views. The static factories either inflate the layout or bind
 * a view that is already inflated, and all of them route to ViewDataBinding's inflateInternal or
 * bind with the activity_pick_color id. The entry points that use the default component delegate
 * to the deprecated ones that take an explicit component.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class ActivityPickColorBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdbannerBinding toolbar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * A plain TextView, unlike txtTitle, which is a CustomTextView; code that expects the custom
   * type must not use this field.
   */
  @NonNull
  public final TextView txtHex;

  /**
   * Each argument is stored unchanged in a final field, so the subclass must pass the views in
   * exactly this parameter order or the fields get swapped references.
   */
  public ActivityPickColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding toolbar, AppCompatImageView imgBack, AppCompatImageView imgSelected,
      ImageView imgCheck, ImageView imgClose, RelativeLayout pickerLayout, CustomTextView txtTitle,
      TextView txtHex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imgBack = imgBack;
    this.imgSelected = imgSelected;
    this.imgCheck = imgCheck;
    this.imgClose = imgClose;
    this.pickerLayout = pickerLayout;
    this.txtTitle = txtTitle;
    this.txtHex = txtHex;
  }

  @NonNull
  public static ActivityPickColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickColorBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickColorBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_pick_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPickColorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_pick_color, null, false, component);
  }

  public static ActivityPickColorBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickColorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_pick_color; any other layout yields
    // a different binding class.
    return (ActivityPickColorBinding)bind(component, view, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_pick_color);
  }
}
