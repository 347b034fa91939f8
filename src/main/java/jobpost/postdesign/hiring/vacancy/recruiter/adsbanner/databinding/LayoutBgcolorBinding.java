/*
 * Gives typed access to the layout_bgcolor layout: two image views, a LinearLayout and a
 * RecyclerView. New views come from ViewDataBinding.inflateInternal with R.layout.layout_bgcolor,
 * and existing ones are wrapped by ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and then call the longer ones. The abstract class is
 * handed out as a concrete subclass that the library selects for this layout id.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;

public abstract class LayoutBgcolorBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView iconStart;
    @androidx.annotation.NonNull
    public final AppCompatImageView iconEnd;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final RecyclerView itemList;
    /**
     * iconStart and iconEnd share a type, so swapping them in a subclass call compiles but ties
     * each name to the other view.
     */
    public LayoutBgcolorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconStart, AppCompatImageView iconEnd, LinearLayout contentLayout, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }

    /**
     * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
     * the root view to a hierarchy.
     */
    @androidx.annotation.NonNull
    public static LayoutBgcolorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the new views are added to root. With false, root only provides
     * layout parameters.
     */
    @androidx.annotation.NonNull
    public static LayoutBgcolorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutBgcolorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type. A null
        // result passes the cast unchanged.
        return (LayoutBgcolorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgcolor, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutBgcolorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (LayoutBgcolorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgcolor, null, false, component);
    }
    /**
     * Wraps views that were already inflated from layout_bgcolor rather than inflating new ones.
     */
    public static LayoutBgcolorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBgcolorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (LayoutBgcolorBinding)ViewDataBinding.bind(component, view, R.layout.layout_bgcolor);
    }
}
