/*
 * Holds typed, final references to the views of the activity_splash layout: an action button, a
 * logo image, a container, a progress bar and an app name text view. Instances come from the
 * static inflate or bind methods. The short forms supply DataBindingUtil's default component and
 * defer to the deprecated forms, which pass the fixed layout id to ViewDataBinding and cast the
 * result.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout splashContainer;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final CustomTextView appNameText;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, as Java requires of
   * a super call, then stores each view unchanged.
   */
  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView logoImage, LinearLayout splashContainer,
      ProgressBar splashProgress, CustomTextView appNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.splashContainer = splashContainer;
    this.splashProgress = splashProgress;
    this.appNameText = appNameText;
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put the returned root on
    // screen, for example through setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_splash instead of creating one; the component is
    // passed before the view.
    return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
