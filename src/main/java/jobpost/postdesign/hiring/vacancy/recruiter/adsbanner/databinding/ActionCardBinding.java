/*
 * Binds the views of the aspect-ratio row layout into the AspectRatioRowBinding fields, and runs a
 * dirty-flag cycle that has no variables to apply. The two-argument constructor calls mapBindings
 * to build a ten-slot array, with slot 0 for the root and slots 1 to 9 from the id table. It hands
 * that array to the array constructor, which casts each slot into a parent field. A rebind is
 * requested at construction. executeBindings only clears the flag, so hasPendingBindings turns
 * false once it has run.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class ActionCardBinding extends AspectRatioRowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers decide where each view lands in the bindings array. The casts in the
    // array constructor read the same numbers, so changing only one side gives a field the wrong
    // view or throws ClassCastException.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.frontCard, 2);
    sViewsWithIds.put(R.id.img_lock, 3);
    sViewsWithIds.put(R.id.lnr_bottomview, 4);
    sViewsWithIds.put(R.id.action_preview, 5);
    sViewsWithIds.put(R.id.action_reedit, 6);
    sViewsWithIds.put(R.id.action_duplicate, 7);
    sViewsWithIds.put(R.id.action_share, 8);
    sViewsWithIds.put(R.id.action_delete, 9);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending before anything runs.
   * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  public ActionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[0]
        , (DynamicHeightImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[4]
        );
    // Clears the root layout's tag once the views are mapped. setRootTag then attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted but stores nothing, so executeBindings never has a
    // value to apply.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
