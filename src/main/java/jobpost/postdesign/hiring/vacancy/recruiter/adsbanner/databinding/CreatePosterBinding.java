/*
 * Gives typed access to the views of the activity_create_poster layout: image buttons, frames,
 * linear and relative layouts, a sticker view, a progress bar and nested bindings of five types
 * for included layouts. The class is abstract, and its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The forms that take
 * no component argument fill in DataBindingUtil's default component. The constructor stores each
 * view, then points several extra fields at objects it has already stored, so one nested binding
 * or view can be reached under more than one name.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomImageView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;
import jobpost.xiaopo.flying.sticker.StickerView;

public abstract class CreatePosterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView addImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final IncludeBgChangerMainBinding bottomBar;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final FrameLayout canvasFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextStickyCreditBinding colorPanel;
    @NonNull
    public final AppCompatImageView downloadImage;
    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final AppCompatImageView editImage;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final AppCompatImageView fontImage;
    @NonNull
    public final AppCompatImageView flipImage;
    @NonNull
    public final BlurFilterBaseBinding header;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomImageView posterImage;
    @NonNull
    public final FrameLayout previewFrame;
    @NonNull
    public final AppCompatImageView rotateImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView saveImage;
    @NonNull
    public final LayoutImageStickerEditBinding panel;
    @NonNull
    public final LayoutBgEffectBinding stickerToolbar;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final LinearLayout templatesLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final LayoutImageStickerEditBinding editPanel;
    @NonNull
    public final LayoutImageStickerEditBinding stickerEditPanel;
    @NonNull
    public final LayoutImageStickerEditBinding stickerPanel;
    @NonNull
    public final TextStickyCreditBinding textEditPanel;
    @NonNull
    public final BlurFilterBaseBinding blurPanel;
    @NonNull
    public final BlurFilterBaseBinding headerPanel;
    @NonNull
    public final LayoutBgEffectBinding effectPanel;
    @NonNull
    public final IncludeBgChangerMainBinding mainOptions;
    @NonNull
    public final LinearLayout db;
    @NonNull
    public final AppCompatImageView undoButton;
    @NonNull
    public final AppCompatImageView redoButton;
    @NonNull
    public final RelativeLayout overlayLayout;


    /**
     * Parameters are positional and their order differs from the field declarations; many share a
     * type (backImage and shareImage are both AppCompatImageView), so a swapped argument still
     * compiles but wires the wrong view. The int i goes to ViewDataBinding as its local field
     * count.
     */
    public CreatePosterBinding(Object obj, View view, int i, CustomImageView posterImage, BlurFilterBaseBinding header, LinearLayout contentLayout,
                               AppCompatImageView backImage, AppCompatImageView shareImage, AppCompatImageView downloadImage, AppCompatImageView editImage,
                               AppCompatImageView deleteImage, AppCompatImageView saveImage, AppCompatImageView addImage,
                               CustomTextView titleText, AppCompatImageView closeImage, LinearLayout bottomLayout,
                               StickerView stickerView, LayoutBgEffectBinding stickerToolbar, AppCompatImageView flipImage,
                               AppCompatImageView rotateImage, FrameLayout canvasFrame, FrameLayout previewFrame,
                               RelativeLayout topBar, RelativeLayout footerLayout, LinearLayout templatesLayout,
                               IncludeBgChangerMainBinding bottomBar, ProgressBar progressBar, RelativeLayout loadingLayout,
                               LayoutImageStickerEditBinding panel, ImageView logoImage, AppCompatImageView fontImage,
                               TextStickyCreditBinding colorPanel, RelativeLayout overlayLayout) {
        super(obj, view, i);
        // Among the plain assignments order does not matter; only the alias block at the end
        // depends on what is set before it.
        this.overlayLayout = overlayLayout;

        this.posterImage = posterImage;
        this.header = header;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.downloadImage = downloadImage;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.saveImage = saveImage;
        this.addImage = addImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;

        this.stickerView = stickerView;
        this.stickerToolbar = stickerToolbar;

        this.flipImage = flipImage;
        this.rotateImage = rotateImage;

        this.canvasFrame = canvasFrame;
        this.previewFrame = previewFrame;
        this.topBar = topBar;
        this.footerLayout = footerLayout;
        this.templatesLayout = templatesLayout;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.panel = panel;
        this.logoImage = logoImage;
        this.fontImage = fontImage;
        this.colorPanel = colorPanel;
        // editPanel, stickerEditPanel and stickerPanel are the same object as panel, and
        // textEditPanel is colorPanel, so a change made through one name shows through all of
        // them. These lines read fields assigned above and must stay after those assignments.
        this.editPanel = this.panel;
        this.stickerEditPanel = this.panel;
        this.stickerPanel = this.panel;
        this.textEditPanel = this.colorPanel;
        // blurPanel and headerPanel both refer to the header binding, and effectPanel to
        // stickerToolbar.
        this.blurPanel = this.header;
        this.headerPanel = this.header;
        this.effectPanel = this.stickerToolbar;
        // mainOptions is bottomBar, and db is bottomLayout.
        this.mainOptions = this.bottomBar;
        this.db = this.bottomLayout;
        // undoButton is closeImage and redoButton is deleteImage, so a click listener set through
        // undoButton replaces one set through closeImage, because a view keeps a single click
        // listener.
        this.undoButton = this.closeImage;
        this.redoButton = this.deleteImage;
    }

    /**
     * Inflates with no parent, using the default component from DataBindingUtil.
     */
    @NonNull
    public static CreatePosterBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns a DataBindingComponent, so this resolves to the Object
        // overload below: no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreatePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Routes through the deprecated four-argument form, adding the default component.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CreatePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is inflateInternal's attach-to-parent flag; with z true and a non-null viewGroup the
        // inflated root is added to viewGroup.
        return (CreatePosterBinding) ViewDataBinding.inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_create_poster, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static CreatePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // No cast is needed because inflateInternal's return type is inferred from the declared
        // return type.
        return ViewDataBinding.inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_create_poster, null, false, obj);
    }

    public static CreatePosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreatePosterBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated activity_create_poster layout for the binding
        // to map onto it.
        return (CreatePosterBinding) ViewDataBinding.bind(obj, view, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.activity_create_poster);
    }
}
