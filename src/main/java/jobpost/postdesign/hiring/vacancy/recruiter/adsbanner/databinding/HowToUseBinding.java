/*
 * Declares the typed view fields for the activity_howtouse layout and the static factories that
 * inflate or bind it. Every inflate and bind overload ends in inflateInternal or the base bind
 * call with R.layout.activity_howtouse, using DataBindingUtil's default component when none is
 * passed, and casts the result to this type. The class is abstract, so the returned objects are
 * subclass instances.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HowToUseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * imgBack and recyclerView are assigned once here and are final, so callers read them directly
   * after inflate or bind.
   */
  public HowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). Without a parent, the view is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All public inflate paths end here or in the overload below. Changing the layout resource
    // therefore means changing it in these two places and in bind.
    return (HowToUseBinding) inflateInternal(inflater, R.layout.activity_howtouse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HowToUseBinding) inflateInternal(inflater, R.layout.activity_howtouse,
      null, false, component);
  }

  public static HowToUseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HowToUseBinding)bind(component, view, R.layout.activity_howtouse);
  }
}
