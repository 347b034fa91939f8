/*
 * Holds typed, final references to the views of the activity_eraser layout, so code driving the
 * eraser screen reaches the brush canvas, tool rows, seek bars, toolbar and ad area without
 * looking views up by id. The static inflate and bind methods are the way in: the short forms
 * fetch DataBindingUtil's default binding component and pass it to the deprecated forms. Those
 * hand the fixed layout id to ViewDataBinding and cast what comes back to this type. Every field
 * is assigned once in the constructor and cannot change afterwards.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.utils.BrushView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.utils.TouchImageView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Abstract, so the constructor runs only through a subclass, and callers obtain an instance from
 * inflate or bind rather than with new.
 */
public abstract class EraserBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view, so the toolbar's widgets are reached one level down
   * through this object instead of as fields here.
   */
  @NonNull
  public final LayoutAdbannerBinding toolbarLayout;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final LinearLayoutCompat leftToolsLayout;

  @NonNull
  public final LinearLayoutCompat rightToolsLayout;

  @NonNull
  public final LinearLayoutCompat bottomToolsLayout;

  @NonNull
  public final LinearLayoutCompat sizeToolsLayout;

  @NonNull
  public final LinearLayoutCompat colorToolsLayout;

  @NonNull
  public final LinearLayoutCompat opacityToolsLayout;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final AppCompatImageView undoImage;

  @NonNull
  public final RelativeLayout canvasContainer;

  @NonNull
  public final AppCompatImageView redoImage;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView zoomInImage;

  @NonNull
  public final AppCompatImageView zoomOutImage;

  @NonNull
  public final AppCompatImageView resetImage;

  @NonNull
  public final AppCompatImageView rotateImage;

  /**
   * sizeSeekBar and opacitySeekBar are plain SeekBar while blurSeekBar is AppCompatSeekBar; since
   * AppCompatSeekBar extends SeekBar, one listener or helper typed to SeekBar can serve all three.
   */
  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView doneImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final CustomTextView toolEraserText;

  @NonNull
  public final CustomTextView toolBrushText;

  @NonNull
  public final CustomTextView toolUndoText;

  @NonNull
  public final CustomTextView toolSizeText;

  @NonNull
  public final CustomTextView toolColorText;

  @NonNull
  public final CustomTextView toolOpacityText;

  @NonNull
  public final AppCompatImageView eraseToggleImage;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final AppCompatSeekBar blurSeekBar;

  @NonNull
  public final TextView hintText;

  public EraserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding toolbarLayout, BrushView brushView,
      LinearLayoutCompat leftToolsLayout, LinearLayoutCompat rightToolsLayout,
      LinearLayoutCompat bottomToolsLayout, LinearLayoutCompat sizeToolsLayout,
      LinearLayoutCompat colorToolsLayout, LinearLayoutCompat opacityToolsLayout,
      TouchImageView imageView, AppCompatImageView undoImage, RelativeLayout canvasContainer,
      AppCompatImageView redoImage, AppCompatImageView saveImage, AppCompatImageView shareImage,
      AppCompatImageView zoomInImage, AppCompatImageView zoomOutImage,
      AppCompatImageView resetImage, AppCompatImageView rotateImage, SeekBar sizeSeekBar,
      ProgressBar loadingProgress, AppCompatImageView closeImage, AppCompatImageView doneImage,
      AppCompatImageView helpImage, TextView titleText, LinearLayout footerLayout,
      SeekBar opacitySeekBar, CustomTextView toolEraserText, CustomTextView toolBrushText,
      CustomTextView toolUndoText, CustomTextView toolSizeText, CustomTextView toolColorText,
      CustomTextView toolOpacityText, AppCompatImageView eraseToggleImage, LinearLayout adsLayout,
      AppCompatSeekBar blurSeekBar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.brushView = brushView;
    this.leftToolsLayout = leftToolsLayout;
    this.rightToolsLayout = rightToolsLayout;
    this.bottomToolsLayout = bottomToolsLayout;
    this.sizeToolsLayout = sizeToolsLayout;
    this.colorToolsLayout = colorToolsLayout;
    this.opacityToolsLayout = opacityToolsLayout;
    this.imageView = imageView;
    this.undoImage = undoImage;
    this.canvasContainer = canvasContainer;
    this.redoImage = redoImage;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
    this.zoomInImage = zoomInImage;
    this.zoomOutImage = zoomOutImage;
    this.resetImage = resetImage;
    this.rotateImage = rotateImage;
    this.sizeSeekBar = sizeSeekBar;
    this.loadingProgress = loadingProgress;
    this.closeImage = closeImage;
    this.doneImage = doneImage;
    this.helpImage = helpImage;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.opacitySeekBar = opacitySeekBar;
    this.toolEraserText = toolEraserText;
    this.toolBrushText = toolBrushText;
    this.toolUndoText = toolUndoText;
    this.toolSizeText = toolSizeText;
    this.toolColorText = toolColorText;
    this.toolOpacityText = toolOpacityText;
    this.eraseToggleImage = eraseToggleImage;
    this.adsLayout = adsLayout;
    this.blurSeekBar = blurSeekBar;
    this.hintText = hintText;
  }

  /**
   * Binds an already inflated view using the default component from DataBindingUtil. The view
   * must be the root of an activity_eraser layout.
   */
  public static EraserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument form with no parent and attachToRoot false, so the returned root
   * is detached and the caller must set it as content or add it to a container.
   */
  @NonNull
  public static EraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root during
   * inflation; with false, root only lends layout params to the inflated root.
   */
  @NonNull
  public static EraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every overload here inflates activity_eraser and the cast matches
    // the binding ViewDataBinding builds for it.
    return (EraserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_eraser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false; inflateInternal
    // is reached unqualified as a static inherited from ViewDataBinding.
    return (EraserBinding)inflateInternal(inflater, R.layout.activity_eraser, null, false, component);
  }

  @Deprecated
  public static EraserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one; ViewDataBinding.bind takes
    // the component first, the reverse of this method's parameter order.
    return (EraserBinding)ViewDataBinding.bind(component, view, R.layout.activity_eraser);
  }
}
