/*
 * Maps sixteen slots into the ActivityInappBinding parent's view fields: the root plus fifteen ids
 * from the table. The root LinearLayout is kept in its own rootLayout field. The two-argument
 * constructor builds the array and passes it to the array constructor, which casts the slots into
 * the parent, sets rootLayout and schedules a rebind. With no variables, executeBindings only
 * clears the dirty flags.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class PurchaseBinding extends ActivityInappBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers run from 1 to 15, and mapBindings is called with 16 so that slot 0 stays free
    // for the root. A new id here needs both a larger count and a matching cast.
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.btn_year, 2);
    sViewsWithIds.put(R.id.checkbox_one, 3);
    sViewsWithIds.put(R.id.txt_one, 4);
    sViewsWithIds.put(R.id.btn_six, 5);
    sViewsWithIds.put(R.id.checkbox_six, 6);
    sViewsWithIds.put(R.id.txt_six_month, 7);
    sViewsWithIds.put(R.id.btn_one_month, 8);
    sViewsWithIds.put(R.id.checkbox_one_month, 9);
    sViewsWithIds.put(R.id.txt_one_month, 10);
    sViewsWithIds.put(R.id.txt_privacy, 11);
    sViewsWithIds.put(R.id.txt_term, 12);
    sViewsWithIds.put(R.id.img_close, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
    sViewsWithIds.put(R.id.txt_purchase, 15);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;
  public PurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public PurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: 8, 5, 2, then the radio buttons at 3, 9
    // and 6, and so on. Each cast must match the view type at its slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[6]
        , (AppCompatImageView) bindings[13]
        , (ProgressBar) bindings[14]
        , (NestedScrollView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[10]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[12]
        );
    // This field can only be assigned after super, because Java requires the parent constructor to
    // run first. The setTag call on the next line depends on this assignment.
    this.rootLayout = (LinearLayout) bindings[0];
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
