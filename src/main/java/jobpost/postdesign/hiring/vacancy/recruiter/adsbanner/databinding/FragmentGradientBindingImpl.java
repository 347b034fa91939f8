/*
 * Concrete binding for fragment_gradient. It maps the inflated views into a four-slot array, hands
 * them to the abstract parent, and then forwards lifecycle, invalidation and execution to the
 * included error layout. It has no variables of its own, so its only state is mDirtyFlags, which
 * the synchronized methods set, test and clear.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentGradientBindingImpl extends FragmentGradientBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final RelativeLayout relativeRoot;

  // dirty bits: one per included binding, plus one set by invalidateAll
  public long mDirtyFlags = -1;

  static {
          // Slot 0 is the root RelativeLayout, slot 1 the included layout_error, and slots 2 and 3
          // the id-tagged views; the include is registered under slot 0 because it sits inside
          // that root.
          sIncludes = new ViewDataBinding.IncludedLayouts(4);
          sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {R.layout.layout_error});
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.rv_gradient, 2);
          sViewsWithIds.put(R.id.progressBar, 3);
  }

  public FragmentGradientBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
          // mapBindings walks the tree once and fills the array at the indices set in the static
          // block, so those indices and the length 4 must agree.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentGradientBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
          super(bindingComponent, root, 1
      , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutErrorBinding) bindings[1]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
          setContainedBinding(this.layoutError);
          this.relativeRoot = (RelativeLayout) bindings[0] ;
          // Clears the tag that mapping used on the root container, then setRootTag stores this
          // binding on root so it can be looked up from the view.
          this.relativeRoot.setTag(null);
          setRootTag(root);
          invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          this.layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
          synchronized (this) {
                  if (mDirtyFlags != 0) {
                      return true;
                  }
          }
          if (layoutError.hasPendingBindings()) {
              return true;
          }
          return false;
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
                  // Assigned, not ORed, so any earlier bit is replaced by 0x2, which keeps
                  // hasPendingBindings true until the next executeBindings.
                  mDirtyFlags = 0x2L;
          }
          layoutError.invalidateAll();
          requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          switch (localFieldId) {
              case 0 :
                  // Local field 0 is the included error binding; any other id returns false, so no
                  // rebind is requested.
                  return onChangeLayoutError((LayoutErrorBinding) object, fieldId);
          }
          return false;
  }

  @Override
  public void executeBindings() {
          synchronized(this) {
                  // Flags are cleared before the child runs, so a change reported during that pass
                  // leaves its bit set for the next one.
                  this.mDirtyFlags = 0;
          }
          ViewDataBinding.executeBindingsOn(layoutError);
  }

  public final boolean onChangeLayoutError(LayoutErrorBinding container,
          int fieldId) {
      // Only fieldId 0 marks the bit; for example, flags of 0x0 become 0x1 and hasPendingBindings
      // turns true.
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
}
