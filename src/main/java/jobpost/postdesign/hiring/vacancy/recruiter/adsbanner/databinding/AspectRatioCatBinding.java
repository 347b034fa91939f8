/*
 * Ties a view tree whose root is a LinearLayout to typed fields, and keeps one included
 * aspect-ratio row binding in step with it. The three-argument constructor maps the views into
 * three slots. It passes slots 2 and 1 to the base class as the row binding and the container,
 * keeps slot 0 as root and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included row. dirtyFlags is the
 * shared state and is changed only inside synchronized blocks.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AspectRatioCatBinding extends RowCardCatMyimgBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  public final LinearLayout root;

  // bit 0: aspect ratio row changed, bit 1: full rebind
  public long dirtyFlags = -1;

  public AspectRatioCatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array, set up by the static INCLUDES table: slot 0 is the
    // root, slot 1 the container and slot 2 the included row's binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  public AspectRatioCatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AspectRatioRowBinding) bindings[2], (LinearLayout) bindings[1]);
    // Registering the row as contained routes its changes to onFieldChange with local field id 0.
    this.setContainedBinding(rowViewAspectRatio);
    this.container.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment to the full-rebind bit also drops a pending row bit, because a full
            // rebind covers it.
            dirtyFlags = 0x2L;
    }
    rowViewAspectRatio.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (rowViewAspectRatio.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    rowViewAspectRatio.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowViewAspectRatio((AspectRatioRowBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeRowViewAspectRatio(AspectRatioRowBinding RowViewAspectRatio, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a change raised meanwhile sets a new bit
      // instead of being wiped.
      dirtyFlags = 0;
    }
    executeBindingsOn(rowViewAspectRatio);
  }
  static {
    INCLUDES = new IncludedLayouts(3);
    INCLUDES.setIncludes(1, new String[] {"row_view_aspect_ratio_cat_myimg"}, new int[] {2}, new int[] {R.layout.row_view_aspect_ratio_cat_myimg});
    VIEWS_WITH_IDS = null;
  }
}
