/*
 * Binds a card layout: a LinearLayout root holding a CardView, a DynamicHeightImageView, a
 * ProgressBar and two image views. mapBindings fills a six-slot array from the id table, and that
 * array feeds the base binding's constructor. With no variables, expressions or observed fields,
 * the binding pass only clears a dirty flag.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public class LikeCardBinding extends AspectRatioItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no include table is passed to mapBindings.
        sIncludes = null;
        // These ids fill slots 1 to 5, and the root takes slot 0. The constructor passes the slots
        // in the base constructor's parameter order, not slot order; for example, slot 0 goes
        // second and slot 3 goes last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.card_view, 1);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.frontCard, 2);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.progressBar, 3);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_like, 4);
        sViewsWithIds.put(jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.id.img_premium, 5);
    }

    public LikeCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LikeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[1], (LinearLayout) bindings[0], (DynamicHeightImageView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (ProgressBar) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root view before
        // the first pass is queued.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables to set, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Resetting the flag is the whole pass, because no view properties are bound here.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
