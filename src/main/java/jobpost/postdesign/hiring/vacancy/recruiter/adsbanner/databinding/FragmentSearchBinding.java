/*
 * Declares the typed view holder for fragment_search, with each view kept in a final field. The
 * fields are one included error layout binding, an image, an auto-complete input, a title, three
 * linear containers, three progress bars and five recycler views. A concrete subclass finds these
 * views and passes them to the constructor with the binding component, root and local field count.
 * The static factories either bind an inflated view or inflate fragment_search. Each short form
 * supplies DataBindingUtil's default component and delegates to a deprecated WithComponent form,
 * which performs the call and casts to this type.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar progressTop;

  @NonNull
  public final ProgressBar progressCenter;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final RecyclerView recyclerRecent;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerJobs;

  @NonNull
  public final RecyclerView recyclerCompanies;

  @NonNull
  public final RecyclerView recyclerSuggestions;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Arguments are positional and several share a type: three LinearLayouts, three ProgressBars and
   * five RecyclerViews. Swapping two arguments of the same type still compiles but attaches fields
   * to the wrong views, so a caller must keep this exact order.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding errorLayout, AppCompatImageView searchIcon, LinearLayout resultsContainer,
      LinearLayout emptyContainer, LinearLayout loadingContainer, ProgressBar progressTop,
      ProgressBar progressCenter, ProgressBar progressBottom, RecyclerView recyclerRecent,
      RecyclerView recyclerCategories, RecyclerView recyclerJobs, RecyclerView recyclerCompanies,
      RecyclerView recyclerSuggestions, AppCompatAutoCompleteTextView searchInput,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.searchIcon = searchIcon;
    this.resultsContainer = resultsContainer;
    this.emptyContainer = emptyContainer;
    this.loadingContainer = loadingContainer;
    this.progressTop = progressTop;
    this.progressCenter = progressCenter;
    this.progressBottom = progressBottom;
    this.recyclerRecent = recyclerRecent;
    this.recyclerCategories = recyclerCategories;
    this.recyclerJobs = recyclerJobs;
    this.recyclerCompanies = recyclerCompanies;
    this.recyclerSuggestions = recyclerSuggestions;
    this.searchInput = searchInput;
    this.titleText = titleText;
  }

  public static FragmentSearchBinding bindView(@NonNull View view) {
    // Binds a view already inflated from fragment_search, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_search, because that layout id is what the
    // library uses to choose the binding class.
    return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }

  @NonNull
  public static FragmentSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout params for the root; with true, the
    // root is also added to parent.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Both inflate paths go through inflateInternal with the same layout id and differ only in how
    // they handle the parent.
    return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }
}
