/*
 * Typed view holder for fragment_categorylist: a back image, a content LinearLayout, a progress
 * bar, a RecyclerView, a NestedScrollView and an auto-complete search field. The constructor only
 * stores the references it receives, so all lookup happens before it runs. Callers get an instance
 * from inflate, inflateWithAttach or bind. The first two reach inflateInternal and bind reaches
 * ViewDataBinding.bind, all with the fragment_categorylist layout id and, unless given one,
 * DataBindingUtil's default component.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout lnrContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An AppCompatAutoCompleteTextView rather than a plain EditText, so it can show suggestions once
   * an adapter is set on it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtSearch;

  /**
   * The parameter order differs from the layout order; a subclass must pass each view in the slot
   * named here, since the fields are final and set only once.
   */
  public FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayout lnrContent, ProgressBar progressBar,
      RecyclerView recyclerView, NestedScrollView scrollView,
      AppCompatAutoCompleteTextView edtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrContent = lnrContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.edtSearch = edtSearch;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // For fragments, inflateWithAttach with a container and attachToRoot false is the variant that
    // keeps the container's layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryListBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths use this one layout id, so the layout file and these fields must keep
    // the same views.
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.fragment_categorylist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.fragment_categorylist, null, false, component);
  }

  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; a view from another layout makes this throw
    // ClassCastException.
    return (FragmentCategoryListBinding)bind(component, view, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.fragment_categorylist);
  }
}
