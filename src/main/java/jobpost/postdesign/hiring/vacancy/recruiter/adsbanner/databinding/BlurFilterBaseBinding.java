/*
 * Exposes the views of the layout_bgblur layout through a typed binding: a back image, a
 * LinearLayout, a RelativeLayout, a seek bar and a CustomTextView. The inflate and bind overloads
 * chain down to the forms that take a component, and those call ViewDataBinding with layout_bgblur
 * and cast the result. The constructor keeps five views, then assigns eleven more fields. Every
 * one of those eleven points back at one of the five, so several names share each object.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class BlurFilterBaseBinding extends ViewDataBinding {

    
    @NonNull
    public final AppCompatImageView imageBack;

    
    @NonNull
    public final LinearLayout layoutBlur;

    
    @NonNull
    public final RelativeLayout rootLayout;

    
    @NonNull
    public final AppCompatSeekBar seekBar;

    
    @NonNull
    public final CustomTextView textValue;
    /**
     * alphaSeekBar, blurSeekBar, opacitySeekBar and headerSeekBar are all the single seekBar. Code
     * that treats them as separate controls therefore shares one range and one progress value.
     * Setting a change listener through any of these names replaces the listener set through the
     * others.
     */
    @NonNull
    public final AppCompatSeekBar alphaSeekBar;
    @NonNull
    public final AppCompatSeekBar blurSeekBar;
    @NonNull
    public final AppCompatSeekBar opacitySeekBar;
    @NonNull
    public final AppCompatSeekBar headerSeekBar;
    @NonNull
    public final CustomTextView blurValueText;
    /**
     * container, controlsLayout, panel and layoutBase all hold layoutBlur, so changing visibility
     * or children through one changes the same LinearLayout for all four names.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final LinearLayout layoutBase;
    @NonNull
    public final RelativeLayout layoutRoot;
    /**
     * layoutRoot and gravity both refer to rootLayout. gravity is a RelativeLayout object, not a
     * gravity constant.
     */
    @NonNull
    public final RelativeLayout gravity;

    public BlurFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageBack, LinearLayout layoutBlur, RelativeLayout rootLayout,
        AppCompatSeekBar seekBar, CustomTextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutBlur = layoutBlur;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.textValue = textValue;
        this.alphaSeekBar = this.seekBar;
        this.blurSeekBar = this.seekBar;
        this.opacitySeekBar = this.seekBar;
        this.headerSeekBar = this.seekBar;
        // blurValueText is textValue, so text written through either name lands in the same
        // CustomTextView.
        this.blurValueText = this.textValue;
        this.container = this.layoutBlur;
        this.controlsLayout = this.layoutBlur;
        this.panel = this.layoutBlur;
        this.layoutBase = this.layoutBlur;
        this.layoutRoot = this.rootLayout;
        this.gravity = this.rootLayout;
    }

    @NonNull
    public static BlurFilterBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlurFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlurFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlurFilterBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgblur, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BlurFilterBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BlurFilterBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bgblur, null,
                false, component);
    }

    /**
     * bind passes the default component on to the two-argument form, which is the one that reaches
     * ViewDataBinding.
     */
    public static BlurFilterBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlurFilterBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (BlurFilterBaseBinding)ViewDataBinding.bind(component, view, R.layout.layout_bgblur);
    }
}
