package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.binding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Binding with one included layout, toolbar, taken from layout_adbanner.
 */
public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    public static final ViewDataBinding.i sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.i(5);
        // The include sits in slot 1 under slot 0, and the views take slots 2 to 4, so the slot
        // count is 5.
        sIncludes.a(0, new String[]{"layout_adbanner"}, new int[]{1}, new int[]{R.layout.layout_adbanner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.framelayout, 4);
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, k0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked local field, the toolbar, handled as case 0 in m0.
        super(bindingComponent, root, 1
                , (LayoutAdbannerBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.J0(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        M0(root);
        g0();
    }

    @Override
    public void g0() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag, and bit 1 belongs to toolbar changes.
            mDirtyFlags = 2L;
        }
        this.toolbar.g0();
        z0();
    }

    /**
     * True if this binding has a flag set or the toolbar reports pending work.
     */
    @Override
    public boolean e0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.e0()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean g1(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean m0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((LayoutAdbannerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(LayoutAdbannerBinding binding, int fieldId) {
        // Only field 0 sets bit 1. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Cleared before the toolbar is handled, so a change reported during that step keeps
            // its bit.
            mDirtyFlags = 0L;
        }
        w(this.toolbar);
    }

    @Override
    public void K0(@Nullable LifecycleOwner lifecycleOwner) {
        super.K0(lifecycleOwner);
        this.toolbar.K0(lifecycleOwner);
    }
}
