/*
 * Binds a screen layout to typed fields: a back image, a RecyclerView, a ProgressBar and two
 * included layouts, an ad banner and an error layout. The constructor maps seven slots, registers
 * both includes as contained bindings and then invalidates everything. Lifecycle owner,
 * invalidation, pending checks and rebinds are each passed on to both includes. Each include's
 * change sets its own bit in dirtyFlags under the instance lock.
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

public class GradientBinding extends ActivityGradientBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout content;

  // bit 0: ad banner changed, bit 1: error layout changed, bit 2: full rebind
  public long dirtyFlags = -1;

  public GradientBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the container, 1 the content, 2 the error include, 3 the ad banner
    // include, and 4 to 6 the views looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  public GradientBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two ids onFieldChange handles: 0 for the ad banner and
    // 1 for the error layout.
    super(bindingComponent, root, 2, (LayoutAdbannerBinding) bindings[3], (ErrorLayoutBinding) bindings[2], (AppCompatImageView) bindings[4], (ProgressBar) bindings[6], (RecyclerView) bindings[5]);
    this.setContainedBinding(includedLayout);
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
            // 0x4 is the full-rebind bit. Assigning it rather than OR-ing clears bits 0 and 1,
            // which the full rebind covers.
            dirtyFlags = 0x4L;
    }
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
    // Pending work in either include counts as pending here, since executeBindings runs both.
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
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAdbanner((LayoutAdbannerBinding) object, fieldId);
      case 1 :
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
  /**
   * Example: an error-layout change with field 0 on a clean binding moves dirtyFlags from 0 to 0x2
   * and returns true. Any other field id leaves the flags alone and returns false.
   */
  public final boolean onChangeLayoutError(ErrorLayoutBinding LayoutError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(layoutError);
    executeBindingsOn(includedLayout);
  }
  static {
    INCLUDES = new IncludedLayouts(7);
    // The first setIncludes argument is the slot of the parent view. The ad banner include sits in
    // slot 0 (container) and the error include in slot 1 (content).
    INCLUDES.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {3}, new int[] {R.layout.layout_adbanner});
    INCLUDES.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.img_back, 4);
    VIEWS_WITH_IDS.put(R.id.rv_gradient, 5);
    VIEWS_WITH_IDS.put(R.id.progressBar, 6);
  }
}
