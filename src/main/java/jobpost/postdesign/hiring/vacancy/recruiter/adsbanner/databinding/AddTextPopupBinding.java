/*
 * Gives typed access to the four views of the add_text_popup layout: the text entry field, the add
 * and cancel buttons and the title. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.add_text_popup and casts the result to
 * this type. Where no component is passed, DataBindingUtil's default component is filled in. The
 * constructor arguments come from a subclass that locates the layout's views.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.FitEditText;

public abstract class AddTextPopupBinding extends ViewDataBinding {
  @NonNull
  public final FitEditText autoFitEditText;

  @NonNull
  public final Button btnAddTextDialog;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Each view is stored exactly as passed. _localFieldCount is the number of observed fields the
   * superclass tracks, and the subclass passes zero.
   */
  public AddTextPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitEditText autoFitEditText, Button btnAddTextDialog, Button btnCancelDialog,
      CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoFitEditText = autoFitEditText;
    this.btnAddTextDialog = btnAddTextDialog;
    this.btnCancelDialog = btnCancelDialog;
    this.txtTitle = txtTitle;
  }

  /**
   * Wraps a view already inflated from add_text_popup, using the default component.
   */
  public static AddTextPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTextPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddTextPopupBinding)ViewDataBinding.bind(component, view, R.layout.add_text_popup);
  }

  @NonNull
  public static AddTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the popup stays detached;
   * with true it is added to root.
   */
  @NonNull
  public static AddTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddTextPopupBinding)inflateInternal(inflater, R.layout.add_text_popup, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false, so the inflated view has no parent.
   */
  @Deprecated
  @NonNull
  public static AddTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddTextPopupBinding)inflateInternal(inflater, R.layout.add_text_popup, null, false, component);
  }
}
