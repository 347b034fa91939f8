/*
 * Typed view holder for the include_bg_changer_main layout, inflated or bound through the static
 * overloads below. Those overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. The constructor receives eighteen
 * views. Eight more fields copy references to some of them instead of holding views of their own:
 * backgroundButton, stickerButton, shapeStickerButton and textArtButton, plus four names that all
 * point to rootLayout. Code that uses either name of such a pair acts on the same view object.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import androidx.appcompat.widget.AppCompatImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class IncludeBgChangerMainBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat categoryLayout;

  @NonNull
  public final LinearLayoutCompat searchTagLayout;

  @NonNull
  public final LinearLayoutCompat categoryListLayout;

  @NonNull
  public final LinearLayoutCompat posterLayout;

  @NonNull
  public final LinearLayoutCompat posterCategoryLayout;

  @NonNull
  public final LinearLayoutCompat categoryDetailLayout;

  @NonNull
  public final LinearLayoutCompat tagListLayout;

  @NonNull
  public final LinearLayoutCompat posterListLayout;

  @NonNull
  public final LinearLayoutCompat loadMoreLayout;

  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Same object as categoryListLayout, set in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat backgroundButton;
  /**
   * Same object as tagListLayout.
   */
  @NonNull
  public final LinearLayoutCompat stickerButton;
  /**
   * Same object as categoryDetailLayout.
   */
  @NonNull
  public final LinearLayoutCompat shapeStickerButton;
  /**
   * Same object as posterListLayout.
   */
  @NonNull
  public final LinearLayoutCompat textArtButton;
  /**
   * This field, menuLayout, optionsContainer and defaultTools all hold the rootLayout object. For
   * example, hiding defaultTools hides the whole root.
   */
  @NonNull
  public final LinearLayout bottomBarContent;
  @NonNull
  public final LinearLayout menuLayout;
  @NonNull
  public final LinearLayout optionsContainer;
  @NonNull
  public final LinearLayout defaultTools;
  @NonNull
  public final LinearLayoutCompat actionButton;
  @NonNull
  public final AppCompatImageView resetButton;
  @NonNull
  public final LinearLayout hintLayout;
  @NonNull
  public final LinearLayout progressLayout;
  @NonNull
  public final AppCompatImageView flipIcon;
  @NonNull
  public final AppCompatImageView layerUpIcon;
  @NonNull
  public final AppCompatImageView redoIcon;
  @NonNull
  public final AppCompatImageView rotateIcon;

  /**
   * Takes eighteen views; _localFieldCount goes to the superclass. The eight alias fields have no
   * parameters and are derived at the end.
   */
  public IncludeBgChangerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat categoryLayout, LinearLayoutCompat searchTagLayout,
      LinearLayoutCompat categoryListLayout, LinearLayoutCompat posterLayout,
      LinearLayoutCompat posterCategoryLayout, LinearLayoutCompat categoryDetailLayout,
      LinearLayoutCompat tagListLayout, LinearLayoutCompat posterListLayout,
      LinearLayoutCompat loadMoreLayout, LinearLayout rootLayout, LinearLayoutCompat actionButton, AppCompatImageView resetButton, LinearLayout hintLayout, LinearLayout progressLayout, AppCompatImageView flipIcon, AppCompatImageView layerUpIcon, AppCompatImageView redoIcon, AppCompatImageView rotateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
        // These eight assignments each read only their own parameter, so their position among the
        // other assignments does not matter.
        this.rotateIcon = rotateIcon;
        this.redoIcon = redoIcon;
        this.layerUpIcon = layerUpIcon;
        this.flipIcon = flipIcon;
        this.progressLayout = progressLayout;
        this.hintLayout = hintLayout;
        this.resetButton = resetButton;
        this.actionButton = actionButton;
    this.categoryLayout = categoryLayout;
    this.searchTagLayout = searchTagLayout;
    this.categoryListLayout = categoryListLayout;
    this.posterLayout = posterLayout;
    this.posterCategoryLayout = posterCategoryLayout;
    this.categoryDetailLayout = categoryDetailLayout;
    this.tagListLayout = tagListLayout;
    this.posterListLayout = posterListLayout;
    this.loadMoreLayout = loadMoreLayout;
    this.rootLayout = rootLayout;
      // Alias assignments must stay after the fields they copy are set; moved earlier, they would
      // read fields that are not yet assigned. For example, backgroundButton == categoryListLayout
      // holds once this line runs.
      this.backgroundButton = this.categoryListLayout;
      this.stickerButton = this.tagListLayout;
      this.shapeStickerButton = this.categoryDetailLayout;
      this.textArtButton = this.posterListLayout;
      // Four fields receive one object, so rootLayout has five names in this binding.
      this.bottomBarContent = this.rootLayout;
      this.menuLayout = this.rootLayout;
      this.optionsContainer = this.rootLayout;
      this.defaultTools = this.rootLayout;
  }

  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the DataBindingUtil component, so the caller owns attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal creating the binding registered for
    // include_bg_changer_main. root and attachToRoot behave as in LayoutInflater.
    return (IncludeBgChangerMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_bg_changer_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeBgChangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and no attach, so the root ignores parent
    // layout params.
    return (IncludeBgChangerMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_bg_changer_main, null, false, component);
  }

  public static IncludeBgChangerMainBinding bind(@NonNull View view) {
    // Expects the root view of an include_bg_changer_main inflation, since the layout id below
    // picks the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBgChangerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view tree without inflating. The component argument may
    // be null.
    return (IncludeBgChangerMainBinding)ViewDataBinding.bind(component, view, R.layout.include_bg_changer_main);
  }
}
