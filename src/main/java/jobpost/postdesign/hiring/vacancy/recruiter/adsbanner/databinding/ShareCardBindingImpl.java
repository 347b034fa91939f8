/*
 * Concrete binding, built on RepostEditViewBinding, for a layout with two LinearLayout containers,
 * two included layouts and three id-tagged views. It maps the tree into a seven-slot array, passes
 * the pieces to the parent, and forwards lifecycle, invalidation and execution to toolbarInclude
 * and headerInclude. With no variables, its only state is mDirtyFlags: 0x1 and 0x2 for changes
 * from local fields 0 and 1, and 0x4 for a full invalidation.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ShareCardBindingImpl extends RepostEditViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final LinearLayout secondaryLinear;

  // dirty bits: one per included binding, plus one set by invalidateAll
  public long mDirtyFlags = -1;

  static {
          // Slot 0 is rootLinear, 1 secondaryLinear, 2 row_card_cat_img, 3 layout_adbanner, and 4
          // to 6 img_back, lnr_share and rel_bottom; layout_adbanner lies under slot 0 and
          // row_card_cat_img under slot 1.
          sIncludes = new ViewDataBinding.IncludedLayouts(7);
          sIncludes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {3}, new int[] {R.layout.layout_adbanner});
          sIncludes.setIncludes(1, new String[] {"row_card_cat_img"}, new int[] {2}, new int[] {R.layout.row_card_cat_img});
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.img_back, 4);
          sViewsWithIds.put(R.id.lnr_share, 5);
          sViewsWithIds.put(R.id.rel_bottom, 6);
  }

  public ShareCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          // The 7 must match the IncludedLayouts size so every slot index fits the array.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ShareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Two local fields, one per onFieldChange case; parent arguments follow its parameter
          // order, drawn from slots 3, 2, 4, 5 and 6.
          super(bindingComponent, root, 2
      , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) bindings[3]
      , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCardCatImgBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      );
          setContainedBinding(this.headerInclude);
          setContainedBinding(this.toolbarInclude);
          this.rootLinear = (LinearLayout) bindings[0] ;
          // Clears the mapping tags on both containers, then setRootTag stores this binding on
          // root.
          this.rootLinear.setTag(null);
          this.secondaryLinear = (LinearLayout) bindings[1] ;
          this.secondaryLinear.setTag(null);
          setRootTag(root);
          // The first pass sets flags to 0x4, invalidates both children and requests a rebind.
          invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
          this.headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
          synchronized (this) {
                  if (mDirtyFlags != 0) {
                      return true;
                  }
          }
          // The lock covers only mDirtyFlags; children are asked in toolbar, header order, and the
          // first pending one ends the check.
          if (toolbarInclude.hasPendingBindings()) {
              return true;
          }
          if (headerInclude.hasPendingBindings()) {
              return true;
          }
          return false;
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
                  // Replaces any change bits with 0x4, which stays until executeBindings clears
                  // it.
                  mDirtyFlags = 0x4L;
          }
          toolbarInclude.invalidateAll();
          headerInclude.invalidateAll();
          requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // Local field 0 goes to the adbanner handler and 1 to the card-image handler; other ids
          // return false.
          switch (localFieldId) {
              case 0 :
                  return onChangeLayoutAdbanner((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) object, fieldId);
              case 1 :
                  return onChangeRowCardCatImg((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCardCatImgBinding) object, fieldId);
          }
          return false;
  }

  @Override
  public void executeBindings() {
          synchronized(this) {
                  // Cleared first, so a change reported while the children execute leaves its bit
                  // set for the next pass.
                  this.mDirtyFlags = 0;
          }
          ViewDataBinding.executeBindingsOn(toolbarInclude);
          ViewDataBinding.executeBindingsOn(headerInclude);
  }

  public final boolean onChangeLayoutAdbanner(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding container,
          int fieldId) {
      // Only fieldId 0 marks the bit; for example, flags of 0x4 become 0x5.
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  public final boolean onChangeRowCardCatImg(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCardCatImgBinding container,
          int fieldId) {
      // Same rule with bit 0x2: flags of 0x1 become 0x3, and hasPendingBindings then returns true.
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
}
