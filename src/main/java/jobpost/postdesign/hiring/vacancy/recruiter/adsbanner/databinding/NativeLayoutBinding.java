/*
 * Holds typed, final references to the views of the native_layout layout: three RelativeLayout
 * containers, a NativeAdLayout from the Facebook ads SDK and a loading bar. Callers get an
 * instance from the static inflate or bind methods. The short forms supply DataBindingUtil's
 * default component and defer to the deprecated forms, which pass the fixed layout id to
 * ViewDataBinding and cast the result to this type.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NativeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topAdContainer;

  @NonNull
  public final RelativeLayout middleAdContainer;

  @NonNull
  public final RelativeLayout bottomAdContainer;

  /**
   * The only field whose type comes from outside the platform and AndroidX, so this class needs
   * the ads SDK on the classpath to compile.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final ProgressBar adLoadingBar;

  /**
   * Stores each view as given after the base class receives the component, root and local field
   * count; no field is checked for null here.
   */
  public NativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topAdContainer, RelativeLayout middleAdContainer,
      RelativeLayout bottomAdContainer, NativeAdLayout nativeAdLayout,
      ProgressBar adLoadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAdContainer = topAdContainer;
    this.middleAdContainer = middleAdContainer;
    this.bottomAdContainer = bottomAdContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.adLoadingBar = adLoadingBar;
  }

  public static NativeLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the returned root on screen is
    // left to the caller.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (NativeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.native_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NativeLayoutBinding)inflateInternal(inflater, R.layout.native_layout, null, false, component);
  }

  @Deprecated
  public static NativeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing native_layout tree instead of inflating; ViewDataBinding.bind takes the
    // component before the view.
    return (NativeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.native_layout);
  }
}
