package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;

public abstract class AspectRatioItemBinding extends ViewDataBinding {

    
    @NonNull
    public final CardView cardView;
    
    @NonNull
    public final LinearLayout layoutContainer;
    
    @NonNull
    public final DynamicHeightImageView imageView;
    
    @NonNull
    public final AppCompatImageView imageOverlay;
    
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView imageCheck;
    @NonNull
    public final DynamicHeightImageView previewImage;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final ProgressBar loadingText;

    /**
     * The parameter order differs from the field order. imageCheck is the fifth view argument and
     * progressBar the sixth, so anyone building this directly must pass them in that order.
     */
    public AspectRatioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, LinearLayout layoutContainer, DynamicHeightImageView imageView,
        AppCompatImageView imageOverlay, AppCompatImageView imageCheck,ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutContainer = layoutContainer;
        this.imageView = imageView;
        this.imageOverlay = imageOverlay;
        this.imageCheck = imageCheck;
        this.progressBar = progressBar;
        // Each alias copies a primary field already set, so loadingText holds a ProgressBar, the
        // same one as progressBar, whatever its name suggests.
        this.previewImage = this.imageView;
        this.badge = this.imageCheck;
        this.loadingText = this.progressBar;
    }

    @NonNull
    public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AspectRatioItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_view_aspect_ratio_cat_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AspectRatioItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_view_aspect_ratio_cat_img, null, false, component);
    }

    /**
     * bind uses the default component, so a row already inflated from this layout can be wrapped
     * without inflating it again.
     */
    public static AspectRatioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AspectRatioItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AspectRatioItemBinding)ViewDataBinding.bind(component, view, R.layout.row_view_aspect_ratio_cat_img);
    }
}
