/*
 * Concrete binding, built on CategoryPosterBinding, for a layout with two root containers, three
 * included layouts and five id-tagged views. The constructor maps the view tree into a ten-slot
 * array and passes the pieces up. After that, every lifecycle, invalidation and execute call fans
 * out to headerInclude, listInclude and footerInclude. It holds no variables; mDirtyFlags uses
 * 0x1, 0x2 and 0x4 for changes reported by local fields 0 to 2 and 0x8 for a full invalidation.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class PosterSearchBindingImpl extends CategoryPosterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout relativeRoot;

  // dirty bits: one per included binding, plus one set by invalidateAll
  public long mDirtyFlags = -1;

  static {
          // Slot 0 is linearRoot, 1 relativeRoot, 2 layout_error, 3 row_collection, 4
          // layout_adbanner, and 5 to 9 the id-tagged views; the adbanner include is found under
          // slot 0 and the other two under slot 1.
          sIncludes = new ViewDataBinding.IncludedLayouts(10);
          sIncludes.setIncludes(0, new String[] {"layout_adbanner"}, new int[] {4}, new int[] {R.layout.layout_adbanner});
          sIncludes.setIncludes(1, new String[] {"layout_error","row_collection"}, new int[] {2,3}, new int[] {R.layout.layout_error,R.layout.row_collection});
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.img_back, 5);
          sViewsWithIds.put(R.id.txt_search, 6);
          sViewsWithIds.put(R.id.rv_poster_tag, 7);
          sViewsWithIds.put(R.id.rv_poster, 8);
          sViewsWithIds.put(R.id.progressBar, 9);
  }

  public PosterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          // The 10 passed to mapBindings must equal the slot count given to IncludedLayouts, or
          // the higher indices would not fit.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public PosterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // The 3 is the local field count, matching the three cases in onFieldChange; views
          // follow the parent constructor's parameter order, drawn from slots 4, 3, 2, 5, 9, 8, 7
          // and 6.
          super(bindingComponent, root, 3
      , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) bindings[4]
      , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding) bindings[3]
      , (jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutLoaderBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.widget.ProgressBar) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (CustomTextView) bindings[6]
      );
          setContainedBinding(this.footerInclude);
          setContainedBinding(this.listInclude);
          setContainedBinding(this.headerInclude);
          this.linearRoot = (LinearLayout) bindings[0] ;
          // Both container tags are cleared after mapping; setRootTag then stores this binding on
          // root.
          this.linearRoot.setTag(null);
          this.relativeRoot = (RelativeLayout) bindings[1] ;
          this.relativeRoot.setTag(null);
          setRootTag(root);
          // Starts at 0x8, invalidates the three children and requests the first pass.
          invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          this.headerInclude.setLifecycleOwner(lifecycleOwner);
          this.listInclude.setLifecycleOwner(lifecycleOwner);
          this.footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
          synchronized (this) {
                  if (mDirtyFlags != 0) {
                      return true;
                  }
          }
          // Children are polled outside the lock in header, list, footer order, stopping at the
          // first with pending work.
          if (headerInclude.hasPendingBindings()) {
              return true;
          }
          if (listInclude.hasPendingBindings()) {
              return true;
          }
          if (footerInclude.hasPendingBindings()) {
              return true;
          }
          return false;
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
                  // Assigned, not ORed, so any change bits are replaced by 0x8, which stays until
                  // executeBindings.
                  mDirtyFlags = 0x8L;
          }
          headerInclude.invalidateAll();
          listInclude.invalidateAll();
          footerInclude.invalidateAll();
          requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
          // Stores nothing and returns true for every id.
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          // Local fields 0, 1 and 2 go to the adbanner, row-collection and error handlers; any
          // other id returns false.
          switch (localFieldId) {
              case 0 :
                  return onChangeLayoutAdbanner((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding) object, fieldId);
              case 1 :
                  return onChangeRowCollection((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding) object, fieldId);
              case 2 :
                  return onChangeLayoutError((jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutErrorBinding) object, fieldId);
          }
          return false;
  }

  @Override
  public void executeBindings() {
          synchronized(this) {
                  // Clearing before the children run means a change reported during that pass sets
                  // its bit again and is kept for the next one.
                  this.mDirtyFlags = 0;
          }
          ViewDataBinding.executeBindingsOn(headerInclude);
          ViewDataBinding.executeBindingsOn(listInclude);
          ViewDataBinding.executeBindingsOn(footerInclude);
  }

  public final boolean onChangeLayoutAdbanner(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutAdbannerBinding container,
          int fieldId) {
      // Only fieldId 0 counts; for example, after a pass (flags 0) this gives 0x1, and a later
      // error change makes 0x5.
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  public final boolean onChangeRowCollection(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding container,
          int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  public final boolean onChangeLayoutError(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutErrorBinding container,
          int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
}
