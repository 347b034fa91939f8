/*
 * Typed holder for the layout_adbanner views: the root LinearLayout, the RelativeLayout ad
 * container and the shimmering loading text. The bind overloads wrap an existing view and the
 * inflate overloads create a new one. Each reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.layout_adbanner, using the default component when none is given. The root itself is a
 * field here, so callers reach it as rootLayout.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.shimmer.ShimmerTextView;

public abstract class LayoutAdbannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout lnrAdview;

  @NonNull
  public final ShimmerTextView txtAdload;

  /**
   * Fields are final and set only here, each to the view the subclass found in the layout.
   */
  public LayoutAdbannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout lnrAdview, ShimmerTextView txtAdload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lnrAdview = lnrAdview;
    this.txtAdload = txtAdload;
  }

  /**
   * Uses DataBindingUtil's default component, and the view must already be inflated from
   * layout_adbanner.
   */
  public static LayoutAdbannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdbannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAdbannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_adbanner);
  }

  @NonNull
  public static LayoutAdbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the banner is added to
   * root.
   */
  @NonNull
  public static LayoutAdbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAdbannerBinding)inflateInternal(inflater, R.layout.layout_adbanner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static LayoutAdbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAdbannerBinding)inflateInternal(inflater, R.layout.layout_adbanner, null, false, component);
  }
}
