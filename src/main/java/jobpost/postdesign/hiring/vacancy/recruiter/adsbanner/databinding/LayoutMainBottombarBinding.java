/*
 * Gives typed access to eighteen views of layout_main_bottombar: six numbered image views, six
 * LinearLayoutCompat containers and six CustomTextView labels. The abstract class only stores the
 * references a subclass passes in. The bind and inflate overloads route through ViewDataBinding
 * with R.layout.layout_main_bottombar and cast the result, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class LayoutMainBottombarBinding extends ViewDataBinding {
  /**
   * The six image views, assigned from the constructor's first six view parameters in numeric
   * order.
   */
  @NonNull
  public final AppCompatImageView imageIcon1;

  @NonNull
  public final AppCompatImageView imageIcon2;

  @NonNull
  public final AppCompatImageView imageIcon3;

  @NonNull
  public final AppCompatImageView imageIcon4;

  @NonNull
  public final AppCompatImageView imageIcon5;

  @NonNull
  public final AppCompatImageView imageIcon6;

  /**
   * The six containers, taken from the seventh to twelfth view parameters.
   */
  @NonNull
  public final LinearLayoutCompat tabLayout1;

  @NonNull
  public final LinearLayoutCompat tabLayout2;

  @NonNull
  public final LinearLayoutCompat tabLayout3;

  @NonNull
  public final LinearLayoutCompat tabLayout4;

  @NonNull
  public final LinearLayoutCompat tabLayout5;

  @NonNull
  public final LinearLayoutCompat tabLayout6;

  /**
   * The six labels, taken from the last six view parameters.
   */
  @NonNull
  public final CustomTextView labelText1;

  @NonNull
  public final CustomTextView labelText2;

  @NonNull
  public final CustomTextView labelText3;

  @NonNull
  public final CustomTextView labelText4;

  @NonNull
  public final CustomTextView labelText5;

  @NonNull
  public final CustomTextView labelText6;

  public LayoutMainBottombarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon1, AppCompatImageView imageIcon2, AppCompatImageView imageIcon3,
      AppCompatImageView imageIcon4, AppCompatImageView imageIcon5, AppCompatImageView imageIcon6,
      LinearLayoutCompat tabLayout1, LinearLayoutCompat tabLayout2,
      LinearLayoutCompat tabLayout3, LinearLayoutCompat tabLayout4, LinearLayoutCompat tabLayout5,
      LinearLayoutCompat tabLayout6, CustomTextView labelText1, CustomTextView labelText2,
      CustomTextView labelText3, CustomTextView labelText4, CustomTextView labelText5,
      CustomTextView labelText6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.imageIcon5 = imageIcon5;
    this.imageIcon6 = imageIcon6;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.tabLayout6 = tabLayout6;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static LayoutMainBottombarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottombarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainBottombarBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_bottombar);
  }

  @NonNull
  public static LayoutMainBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends only its layout parameters and the inflated view stays
   * detached; with true, the view is added to root.
   */
  @NonNull
  public static LayoutMainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMainBottombarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_bottombar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent-derived layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutMainBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMainBottombarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_bottombar, null, false, component);
  }
}
