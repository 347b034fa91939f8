/*
 * Types the views of the activity_imagsave screen: an included native banner layout with its own
 * binding, a main image, two more image controls, a bottom LinearLayout and a path TextView.
 * ImageSaveLayoutBindingImpl supplies the concrete object. This abstract type only stores the
 * views handed up from it and offers inflate and bind entry points, which route through
 * ViewDataBinding with the activity_imagsave layout id. After the six primary fields are stored,
 * six alias fields are set to the same objects under other names.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ImageSaveLayoutBinding extends ViewDataBinding {

    /**
     * The included banner is held as its own binding object, not as a View, so its views and
     * pending work are reached through that binding.
     */
    @NonNull
    public final LayoutNativeBannerBinding layoutNativeBanner;
    
    @NonNull
    public final AppCompatImageView image;

    
    @NonNull
    public final AppCompatImageView imgBack;

    
    @NonNull
    public final AppCompatImageView imgStar;

    
    @NonNull
    public final LinearLayout relBottom;

    
    @NonNull
    public final TextView txtPath;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LayoutNativeBannerBinding nativeBanner;
    @NonNull
    public final TextView pathText;
    /**
     * shareButton is the relBottom LinearLayout and storeButton is imgStar. Neither is a separate
     * widget.
     */
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final AppCompatImageView storeButton;

    /**
     * Views arrive in this order: banner binding, image, back, star, bottom layout, path text. The
     * Impl constructor picks them out of its bindings array by index to match this order.
     */
    public ImageSaveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutNativeBannerBinding layoutNativeBanner, AppCompatImageView image,
        AppCompatImageView imgBack, AppCompatImageView imgStar, LinearLayout relBottom,
        TextView txtPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNativeBanner = layoutNativeBanner;
        this.image = image;
        this.imgBack = imgBack;
        this.imgStar = imgStar;
        this.relBottom = relBottom;
        this.txtPath = txtPath;
        this.backButton = this.imgBack;
        this.imageView = this.image;
        this.nativeBanner = this.layoutNativeBanner;
        this.pathText = this.txtPath;
        this.shareButton = this.relBottom;
        this.storeButton = this.imgStar;
    }

    @NonNull
    public static ImageSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageSaveLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagsave, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload inflates without a parent, leaving the caller to add the returned root
        // view to a container.
        return (ImageSaveLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_imagsave, null,
                false, component);
    }

    public static ImageSaveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSaveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageSaveLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_imagsave);
    }
}
