/*
 * Binds a draft list layout under a RelativeLayout root: a scroll view, a card, a date text, edit
 * and delete images, a poster list with its progress bar, a no-image panel and two titles. The ten
 * id-tagged views plus the root fill eleven slots from mapBindings and are passed to the
 * superclass in that class's own parameter order. It has no includes, variables or observed
 * fields, so its binding cycle is just dirtyFlags going to 1 after invalidateAll and to 0 after
 * executeBindings.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CircleImageView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public class DraftItemBinding extends MyDesignBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout relativeRoot;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable, 1);
        sViewsWithIds.put(R.id.cv_draft, 2);
        sViewsWithIds.put(R.id.txt_date, 3);
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.rv_poster, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.lnr_noimage, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_recent, 10);
    }

    public DraftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (delete) comes before slot 4 (edit). Both are CircleImageView, so swapping them
        // would still cast fine, and only the superclass parameter order decides which field gets
        // which view. The same holds for the three CustomTextView slots 3, 10 and 9.
        super(bindingComponent, root, 0,

                (CardView) bindings[2], (CircleImageView) bindings[5], (CircleImageView) bindings[4], (LinearLayout) bindings[8],
                (ProgressBar) bindings[7], (RecyclerView) bindings[6], (NestedScrollView) bindings[1], (CustomTextView) bindings[3],
                (CustomTextView) bindings[10], (CustomTextView) bindings[9]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.relativeRoot = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root container; setRootTag then ties
        // the root view to this binding.
        this.relativeRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change callback returns false.
        return false;
    }
}
