/*
 * Holds typed, final references to the views of the fragment_pixabuyimage layout: a search field,
 * two RecyclerView lists, a loading bar, a back image and a nested header binding. The static
 * inflate and bind methods are the way in. The short forms supply DataBindingUtil's default
 * component and defer to the deprecated forms, which pass the fixed layout id to ViewDataBinding
 * and cast the result to this type.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PixabayImageBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so the header's widgets are reached through this object one
   * level down.
   */
  @NonNull
  public final LayoutLoaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Neither RecyclerView shows anything until the caller gives it a layout manager and an adapter;
   * this class only exposes them.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final AppCompatEditText searchInput;

  public PixabayImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoaderBinding headerLayout, AppCompatImageView backImage, ProgressBar loadingBar,
      RecyclerView imageList, RecyclerView categoryList, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.loadingBar = loadingBar;
    this.imageList = imageList;
    this.categoryList = categoryList;
    this.searchInput = searchInput;
  }

  public static PixabayImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PixabayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PixabayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned view
    // itself; with true, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PixabayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PixabayImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pixabuyimage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PixabayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PixabayImageBinding)inflateInternal(inflater, R.layout.fragment_pixabuyimage, null, false, component);
  }

  @Deprecated
  public static PixabayImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PixabayImageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pixabuyimage);
  }
}
