/*
 * Binding for the fragment_custom layout, which exposes a single RecyclerView. The static inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_custom and cast the result to this abstract type.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentCustomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the concrete subclass with the RecyclerView already found under _root.
     * _localFieldCount sizes ViewDataBinding's tracking of observed variables.
     */
    public FragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, root only lends layout params and the returned root view is
        // not added to it.
        return (FragmentCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom, root,
                attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view is detached and has no layout params
        // from a parent.
        return (FragmentCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom, null,
                false, bindingComponent);
    }
    public static FragmentCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_custom. The cast fails with ClassCastException if
        // the layout id maps to another binding type.
        return (FragmentCustomBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_custom);
    }
}
