/*
 * Concrete binding for the about-us layout, with no variables or observed fields, so its only work
 * is finding views and tracking a dirty flag. The public constructor walks the view tree once
 * through mapBindings, using sViewsWithIds to put each view with an id at a fixed index. The
 * second constructor unpacks that array into the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: it is set,
 * tested and then cleared.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_back, 1);
    sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_version, 2);
    sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_contact, 3);
    sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.lnr_draft, 4);
    sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.txt_copyright, 5);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots must match sViewsWithIds: txtVersion is slot 2, so it comes last from bindings[2],
    // while lnrContact, lnrDraft and txtCopyright take slots 3, 4 and 5. The local field count is
    // 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[5]
        , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's own tag, then setRootTag records this binding on root so that a
    // later bind call on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to 1
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields there is never a change to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the id is not examined and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so executing only marks the binding clean, and
      // hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
