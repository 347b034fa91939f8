/*
 * Abstract binding for R.layout.layout_nativebanner. It holds the ad container, loading view,
 * template view and native ad layout. Its static factories inflate the layout or bind an existing
 * view through ViewDataBinding. The data binding library picks the concrete subclass that is
 * returned.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import jobpost.ads.TemplateView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutNativeBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Fields are assigned in parameter order, which differs from declaration order; subclasses must
   * pass views in this order.
   */
  public LayoutNativeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, LinearLayout loadingView, TemplateView myTemplate,
      NativeAdLayout nativeBannerAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.loadingView = loadingView;
    this.myTemplate = myTemplate;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
  }

  @NonNull
  public static LayoutNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached and gets no
    // layout params from a parent.
    return (LayoutNativeBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nativebanner, null, false, component);
  }

  @NonNull
  public static LayoutNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNativeBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nativebanner, root, attachToRoot, component);
  }

  public static LayoutNativeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_nativebanner. The layout id tells the library
    // which binding class to create.
    return (LayoutNativeBannerBinding) ViewDataBinding.bind(component, view, R.layout.layout_nativebanner);
  }
}
