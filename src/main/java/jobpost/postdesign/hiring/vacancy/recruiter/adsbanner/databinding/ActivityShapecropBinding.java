/*
 * Holds typed references to the views of the activity_shapecrop layout, so callers reach widgets
 * as fields instead of looking them up by id. Every bind and inflate overload ends in
 * ViewDataBinding with R.layout.activity_shapecrop. The short forms fill in DataBindingUtil's
 * default component, then delegate to the overload that takes a component. The constructor can
 * only run through a subclass, because the class is abstract. It copies each view into a final
 * field once, so the references never change afterward.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.MyCardView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.zoomview.ZoomImageView;

/**
 * Abstract, so an instance comes only from a subclass; all fields are public final and are
 * assigned only in the constructor.
 */
public abstract class ActivityShapecropBinding extends ViewDataBinding {
  /**
   * Binding object for an included layout, so its own views are reached through it rather than as
   * a single view.
   */
  @NonNull
  public final LayoutAdbannerBinding toolbar;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageDone;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final AppCompatImageView imageRotate;

  @NonNull
  public final LinearLayoutCompat layoutFlip;

  @NonNull
  public final LinearLayoutCompat layoutRatio;

  @NonNull
  public final LinearLayoutCompat layoutFree;

  @NonNull
  public final AppCompatImageButton buttonUndo;

  @NonNull
  public final AppCompatImageButton buttonRedo;

  /**
   * Holds the same object as layoutError, because the constructor assigns one parameter to both,
   * so anything done through either name acts on one binding.
   */
  @NonNull
  public final ErrorLayoutBinding toolbarInclude;

  /** The same included error layout, under the name ShapeCropActivity reads it by. */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final MyCardView cardPreview;

  @NonNull
  public final ZoomImageView imagePreview;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView imageSeven;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutE;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerC;

  @NonNull
  public final RecyclerView recyclerD;

  @NonNull
  public final RecyclerView recyclerE;

  @NonNull
  public final RecyclerView recyclerF;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final CustomTextView textA;

  @NonNull
  public final CustomTextView textB;

  @NonNull
  public final CustomTextView textC;

  @NonNull
  public final CustomTextView textD;

  @NonNull
  public final CustomTextView textE;

  @NonNull
  public final CustomTextView textF;

  public ActivityShapecropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdbannerBinding toolbar, AppCompatImageView imageBack, AppCompatImageView imageDone,
      LinearLayoutCompat layoutTop, LinearLayoutCompat layoutBottom,
      AppCompatImageView imageRotate, LinearLayoutCompat layoutFlip, LinearLayoutCompat layoutRatio,
      LinearLayoutCompat layoutFree, AppCompatImageButton buttonUndo,
      AppCompatImageButton buttonRedo, ErrorLayoutBinding toolbarInclude, MyCardView cardPreview,
      ZoomImageView imagePreview, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      AppCompatImageView imageSix, AppCompatImageView imageSeven, LinearLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE,
      ProgressBar progressBar, RelativeLayout layoutProgress, RecyclerView recyclerA,
      RecyclerView recyclerB, RecyclerView recyclerC, RecyclerView recyclerD,
      RecyclerView recyclerE, RecyclerView recyclerF, AppCompatSeekBar seekBar, CustomTextView textA,
      CustomTextView textB, CustomTextView textC, CustomTextView textD, CustomTextView textE,
      CustomTextView textF) {
    // Java requires the base-class constructor to run before any of the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.imageBack = imageBack;
    this.imageDone = imageDone;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.imageRotate = imageRotate;
    this.layoutFlip = layoutFlip;
    this.layoutRatio = layoutRatio;
    this.layoutFree = layoutFree;
    this.buttonUndo = buttonUndo;
    this.buttonRedo = buttonRedo;
    this.toolbarInclude = toolbarInclude;
    // layoutError has no parameter of its own; it aliases toolbarInclude, so both fields hold one
    // reference.
    this.layoutError = toolbarInclude;
    this.cardPreview = cardPreview;
    this.imagePreview = imagePreview;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.progressBar = progressBar;
    this.layoutProgress = layoutProgress;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.recyclerD = recyclerD;
    this.recyclerE = recyclerE;
    this.recyclerF = recyclerF;
    this.seekBar = seekBar;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
  }

  /**
   * Binds a view that is already inflated, using the component from DataBindingUtil.
   */
  public static ActivityShapecropBinding bind(@NonNull View view) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null;
    // it is passed on unchanged to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShapecropBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed by R.layout.activity_shapecrop and returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (ActivityShapecropBinding)bind(component, view, R.layout.activity_shapecrop);
  }

  @NonNull
  public static ActivityShapecropBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated unattached, since the two-argument overload passes
    // root null and attachToRoot false, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShapecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout params be resolved against it, and attachToRoot decides
    // whether the inflated root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShapecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shapecrop through DataBindingUtil and returns its
    // binding; the cast narrows that result to this type.
    return (ActivityShapecropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shapecrop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShapecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityShapecropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shapecrop, null, false, component);
  }
}
