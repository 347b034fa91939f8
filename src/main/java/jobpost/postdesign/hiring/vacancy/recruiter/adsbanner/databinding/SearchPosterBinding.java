/*
 * Binds a search screen to typed fields: a back image, a search text view, a poster RecyclerView,
 * a load-more ProgressBar and three included layouts (an ad banner, a row collection and an error
 * layout). The constructor maps nine slots, registers the three includes as contained bindings and
 * invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through all three includes. onFieldChange turns a change in include 0, 1 or 2 into bit
 * 0x1, 0x2 or 0x4 of dirtyFlags, under the instance lock.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class SearchPosterBinding extends ActivityTagPosterBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout content;

  // bit 0: ad banner, bit 1: search row, bit 2: error layout, bit 3: full rebind
  public long dirtyFlags = -1;

  public SearchPosterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the container, 1 the content, 2 the row collection, 3 the error layout, 4
    // the ad banner, and 5 to 8 the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  public SearchPosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slot map. Swapping slots 2 and 3, for example, would cast an
    // error-layout binding to RowCollectionBinding and fail at runtime.
    super(bindingComponent, root, 3, (LayoutAdbannerBinding) bindings[4], (RowCollectionBinding) bindings[2], (ErrorLayoutBinding) bindings[3], (AppCompatImageView) bindings[5], (ProgressBar) bindings[8], (RecyclerView) bindings[7], (CustomTextView) bindings[6]);
    this.setContainedBinding(includedLayout);
    this.setContainedBinding(includedSearch);
    this.setContainedBinding(layoutError);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.content = (RelativeLayout) bindings[1];
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x8 replaces any of the lower three bits, because a full rebind already
            // covers each include.
            dirtyFlags = 0x8L;
    }
    includedSearch.invalidateAll();
    layoutError.invalidateAll();
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Returns on the first include that still has work; the order does not change the answer.
    if (includedSearch.hasPendingBindings()) {
        return true;
    }
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedSearch.setLifecycleOwner(lifecycleOwner);
    layoutError.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 match the local field count of 3, and any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAdbanner((LayoutAdbannerBinding) object, fieldId);
      case 1 :
        return onChangeRowCollection((RowCollectionBinding) object, fieldId);
      case 2 :
        return onChangeLayoutError((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLayoutAdbanner(LayoutAdbannerBinding LayoutAdbanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRowCollection(RowCollectionBinding RowCollection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Worked case: with dirtyFlags at 0x1 from a banner change, an error-layout change with field 0
   * ORs in 0x4 to give 0x5. Both changes then stay pending until executeBindings.
   */
  public final boolean onChangeLayoutError(ErrorLayoutBinding LayoutError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing before the children run means a change raised during their bindings sets a fresh
      // bit rather than being lost.
      dirtyFlags = 0;
    }
    executeBindingsOn(includedSearch);
    executeBindingsOn(layoutError);
    executeBindingsOn(includedLayout);
  }
  static {
    INCLUDES = new IncludedLayouts(9);
    INCLUDES.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {4}, new int[] {R.layout.layout_adbanner});
    // The row collection (slot 2) and the error layout (slot 3) are both included inside slot 1,
    // the content, while the ad banner sits in slot 0, the container.
    INCLUDES.setIncludes(1, new String[] {"row_collection", "layout_error"}, new int[] {2, 3}, new int[] {R.layout.row_collection, R.layout.layout_error});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.img_back, 5);
    VIEWS_WITH_IDS.put(R.id.txt_search, 6);
    VIEWS_WITH_IDS.put(R.id.rv_poster, 7);
    VIEWS_WITH_IDS.put(R.id.loadmore_progress, 8);
  }
}
