/*
 * Declares the typed view holder for the activity_sticker layout. It holds final fields for the
 * included ad banner and error layout bindings, plus two image views, a progress bar, a TabLayout,
 * a CustomTextView title and a ViewPager. A concrete subclass finds these views and passes them to
 * the constructor, together with the binding component, root and local field count. The static
 * factories either bind a view that is already inflated or inflate the layout. Each short form
 * fills in DataBindingUtil's default component and delegates to a deprecated WithComponent form,
 * which makes the actual call and casts the result.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdbannerBinding adBanner;

  @NonNull
  public final AppCompatImageView btnGallery;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass calls this once it has located each view; _localFieldCount tells the base class how
   * many observed fields to track, and every view argument is stored exactly as passed.
   */
  public ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding adBanner, AppCompatImageView btnGallery, ErrorLayoutBinding errorLayout,
      AppCompatImageView imgBack, ProgressBar progressBar, TabLayout tabCategory,
      CustomTextView txtTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.btnGallery = btnGallery;
    this.errorLayout = errorLayout;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.tabCategory = tabCategory;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  public static ActivityStickerBinding bindView(@NonNull View view) {
    // Binds a view already inflated from activity_sticker, using the process-wide default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view really came from activity_sticker, because that layout id is
    // what the library uses to pick the binding class it creates.
    return (ActivityStickerBinding)bind(bindingComponent, view, R.layout.activity_sticker);
  }

  @NonNull
  public static ActivityStickerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStickerBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout params for the inflated root without
    // the root being added to it.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStickerBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityStickerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach flag, so the root gets no layout params from a container.
    return (ActivityStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sticker, null, false, bindingComponent);
  }
}
