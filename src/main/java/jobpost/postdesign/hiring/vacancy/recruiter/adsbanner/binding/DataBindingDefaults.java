package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.binding;

import androidx.databinding.DataBindingUtil;

/**
 * Gives the binding classes' static inflate/bind methods the component to use when the caller
 * passes none: the one set through DataBindingUtil.setDefaultComponent, null when none is set.
 */
public final class DataBindingDefaults {
    private DataBindingDefaults() {
    }

    public static androidx.databinding.DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
