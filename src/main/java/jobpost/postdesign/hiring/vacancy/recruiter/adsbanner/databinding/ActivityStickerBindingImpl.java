/*
 * Concrete binding for activity_sticker. Its constructor maps the inflated tree into a ten-slot
 * array, passes the typed views up and registers the two included layout bindings as children. It
 * declares no variables, so its work is a dirty mask guarded by the instance lock. It also
 * forwards the lifecycle owner, invalidation, pending checks and binding execution to the ad
 * banner and error layout children. invalidateAll marks everything dirty and requests a rebind;
 * executeBindings then clears the mask and runs the children's pending bindings.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class ActivityStickerBindingImpl extends ActivityStickerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Included layouts and the view ids that get a field, keyed to their index in the bindings array
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {3}, new int[] {R.layout.layout_adbanner});
    sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.btn_gallery, 6);
    sViewsWithIds.put(R.id.tab_category, 7);
    sViewsWithIds.put(R.id.viewpager, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  // Bit 0: ad banner changed, bit 1: error layout changed, bit 2: everything invalidated
  public long dirtyFlags = -1L;

  public ActivityStickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 and 1 hold the two layout containers, 2 and 3 the includes and 4 to 9 the views with
    // ids, so the array needs 10 entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityStickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two indexes, 0 for adBanner and 1 for errorLayout, that
    // onFieldChange handles.
    super(bindingComponent, root, 2
        , (LayoutAdbannerBinding) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (ErrorLayoutBinding) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (ProgressBar) bindings[9]
        , (TabLayout) bindings[7]
        , (CustomTextView) bindings[5]
        , (ViewPager) bindings[8]
        );
    // Makes each include a contained binding of this one, so a rebind the child requests goes
    // through this binding.
    this.setContainedBinding(this.adBanner);
    this.setContainedBinding(this.errorLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag the layout processor put on this container now that it has been
    // mapped into a field.
    this.rootLayout.setTag(null);
    this.toolbarLayout = (RelativeLayout) bindings[1];
    this.toolbarLayout.setTag(null);
    // Tags the root with this binding so later bind or lookup calls on the root return this
    // instance.
    setRootTag(root);
    // Runs last, after every field is assigned, because it touches both child bindings and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner goes to this binding and then to each child, so both includes observe under the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.errorLayout.setLifecycleOwner(lifecycleOwner);
    this.adBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own mask under the lock and each child outside it; any non-zero mask, including
    // the initial -1 or the 4 set by invalidateAll, counts as pending.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    if (adBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    // Children are invalidated too, so the next executeBindings has pending work in them as well.
    errorLayout.invalidateAll();
    adBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id falls through to the default branch.
    switch (variableId) {
        default:
      {
        return true;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Indexes 0 and 1 are the two included bindings; any other index is ignored and returns false,
    // which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAdBanner((LayoutAdbannerBinding) object, fieldId);
      case 1 :
        return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAdBanner(LayoutAdbannerBinding adBanner, int fieldId) {
    // Only fieldId 0 counts as a change: for example, a mask of 0 becomes 1 here, while other ids
    // leave the mask untouched and return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeErrorLayout(ErrorLayoutBinding errorLayout, int fieldId) {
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
    // The mask is cleared without being read, so every call runs both children no matter which bit
    // was set.
    synchronized(this) {
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(errorLayout);
    ViewDataBinding.executeBindingsOn(adBanner);
  }
}
