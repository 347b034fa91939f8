/*
 * Gives typed access to the five views of the activity_aboutus layout: a back image, two linear
 * layouts and two CustomTextView labels. Callers either inflate the layout through the static
 * factories or attach to a view that is already inflated with bind. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and the result is cast to
 * this type. The short factories pass DataBindingUtil's default component, while the deprecated
 * variants let a caller supply its own.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout lnrContact;

  @NonNull
  public final LinearLayout lnrDraft;

  @NonNull
  public final CustomTextView txtCopyright;

  @NonNull
  public final CustomTextView txtVersion;

  /**
   * The subclass hands in the view references already resolved. They are kept in final fields, so
   * they stay fixed for the binding's life, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayout lnrContact, LinearLayout lnrDraft,
      CustomTextView txtCopyright, CustomTextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrContact = lnrContact;
    this.lnrDraft = lnrDraft;
    this.txtCopyright = txtCopyright;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout params until the caller adds
    // it somewhere.
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_aboutus; a view from another
    // layout gives a different binding type and the cast throws.
    return (ActivityAboutUsBinding)bind(component, view, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_aboutus);
  }
}
