/*
 * Binding for the layout_imagestickeredit layout, an editing screen with tool icons, seek bars,
 * panels, tab labels and lists. Most fields are set from constructor arguments. Twenty-one further
 * fields take no argument: the constructor points each one at a view already held in another
 * field. Several names therefore reach one view object, so a change made through one name, such as
 * visibility, text or progress, also shows through its partner. The static inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which inflate or bind R.layout.layout_imagestickeredit and cast the result.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class LayoutImageStickerEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSeekBar brightnessSeekBar;
    @NonNull
    public final AppCompatImageView undoIcon;
    @NonNull
    public final AppCompatImageView redoIcon;
    @NonNull
    public final AppCompatImageView rotateIcon;
    @NonNull
    public final AppCompatImageView flipIcon;
    @NonNull
    public final AppCompatImageView cropIcon;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final AppCompatImageView textIcon;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final AppCompatImageView layerUpIcon;
    @NonNull
    public final AppCompatImageView layerDownIcon;
    @NonNull
    public final AppCompatImageView alignIcon;
    @NonNull
    public final HorizontalScrollView toolsScroll;
    @NonNull
    public final AppCompatSeekBar opacitySeekBar;
    @NonNull
    public final AppCompatImageView boldIcon;
    @NonNull
    public final AppCompatImageView italicIcon;
    @NonNull
    public final AppCompatImageView underlineIcon;
    @NonNull
    public final AppCompatImageView alignLeftIcon;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final LinearLayout shadowPanel;
    @NonNull
    public final LinearLayout outlinePanel;
    @NonNull
    public final LinearLayout colorPanel;
    @NonNull
    public final LinearLayout fontPanel;
    @NonNull
    public final AppCompatImageView sizeIcon;
    @NonNull
    public final LinearLayout spacingPanel;
    @NonNull
    public final LinearLayout rotationPanel;
    @NonNull
    public final LinearLayout scalePanel;
    @NonNull
    public final LinearLayout flipPanel;
    @NonNull
    public final AppCompatImageView resetIcon;
    @NonNull
    public final LinearLayout layerPanel;
    @NonNull
    public final LinearLayout maskPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final LinearLayout gradientPanel;
    @NonNull
    public final LinearLayout strokePanel;
    @NonNull
    public final LinearLayout blurPanel;
    @NonNull
    public final LinearLayout glowPanel;
    @NonNull
    public final LinearLayout shapePanel;
    @NonNull
    public final LinearLayout stickerPanel;
    @NonNull
    public final LinearLayout emojiPanel;
    @NonNull
    public final LinearLayout textPanel;
    @NonNull
    public final LinearLayout framePanel;
    @NonNull
    public final LinearLayout borderPanel;
    @NonNull
    public final LinearLayout backgroundPanel;
    @NonNull
    public final LinearLayout overlayPanel;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RecyclerView stickerList;
    @NonNull
    public final AppCompatSeekBar sizeSeekBar;
    @NonNull
    public final AppCompatSeekBar rotateSeekBar;
    @NonNull
    public final CustomTextView fontNameText;
    @NonNull
    public final CustomTextView fontSizeText;
    @NonNull
    public final CustomTextView colorText;
    @NonNull
    public final CustomTextView shadowText;
    @NonNull
    public final CustomTextView outlineText;
    @NonNull
    public final CustomTextView opacityText;
    @NonNull
    public final CustomTextView rotationText;
    @NonNull
    public final CustomTextView spacingText;
    @NonNull
    public final CustomTextView scaleText;
    @NonNull
    public final CustomTextView blurText;
    @NonNull
    public final CustomTextView glowText;
    @NonNull
    public final CustomTextView strokeText;
    /**
     * Has no constructor parameter of its own; it ends up as the fontSizeText view.
     */
    @NonNull
    public final CustomTextView alphaValueText;
    @NonNull
    public final AppCompatImageView editButton;
    @NonNull
    public final RelativeLayout editPanel;
    @NonNull
    public final HorizontalScrollView optionsLayout;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final ProgressBar progressView;
    /**
     * colorTab through zoomTab have no parameters of their own; each is one of the CustomTextView
     * text fields declared above.
     */
    @NonNull
    public final CustomTextView colorTab;
    @NonNull
    public final CustomTextView controlTab;
    @NonNull
    public final CustomTextView flipTab;
    @NonNull
    public final CustomTextView hueTab;
    @NonNull
    public final CustomTextView opacityTab;
    @NonNull
    public final CustomTextView rotationTab;
    @NonNull
    public final CustomTextView zoomTab;
    /**
     * colorLayout through stickerEditLayout also have no parameters; each refers to a panel, list
     * or seek bar field declared earlier.
     */
    @NonNull
    public final LinearLayout colorLayout;
    @NonNull
    public final LinearLayout controlLayout;
    @NonNull
    public final LinearLayout flipLayout;
    @NonNull
    public final LinearLayout opacityLayout;
    @NonNull
    public final LinearLayout rotationLayout;
    @NonNull
    public final LinearLayout zoomLayout;
    @NonNull
    public final RecyclerView colorRecycler;
    @NonNull
    public final AppCompatSeekBar rotationSeekBar;
    @NonNull
    public final AppCompatSeekBar zoomSeekBar;
    @NonNull
    public final RelativeLayout stickerEditLayout;
    @NonNull
    public final AppCompatSeekBar stickerSeekBar;
    @NonNull
    public final AppCompatImageView stickerTabButton;

    /**
     * Parameters follow the field order up to strokeText, and then editButton, progressView,
     * stickerSeekBar and stickerTabButton come last. A subclass must pass arguments in exactly
     * this order. Many parameters share a type, so a swap such as rotateSeekBar with sizeSeekBar
     * compiles but fills the wrong fields. The swap also spreads to the aliases set at the end of
     * this constructor.
     */
    public LayoutImageStickerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatSeekBar brightnessSeekBar, AppCompatImageView undoIcon,
                                            AppCompatImageView redoIcon, AppCompatImageView rotateIcon,
                                            AppCompatImageView flipIcon, AppCompatImageView cropIcon,
                                            AppCompatImageView filterIcon, AppCompatImageView textIcon,
                                            AppCompatImageButton appCompatImageButton, AppCompatImageView layerUpIcon,
                                            AppCompatImageView layerDownIcon, AppCompatImageView alignIcon,
                                            HorizontalScrollView toolsScroll, AppCompatSeekBar opacitySeekBar,
                                            AppCompatImageView boldIcon, AppCompatImageView italicIcon,
                                            AppCompatImageView underlineIcon, AppCompatImageView alignLeftIcon,
                                            RelativeLayout topPanel, LinearLayout shadowPanel, LinearLayout outlinePanel,
                                            LinearLayout colorPanel, LinearLayout fontPanel, AppCompatImageView sizeIcon,
                                            LinearLayout spacingPanel, LinearLayout rotationPanel,
                                            LinearLayout scalePanel, LinearLayout flipPanel,
                                            AppCompatImageView resetIcon, LinearLayout layerPanel,
                                            LinearLayout maskPanel, RelativeLayout bottomPanel,
                                            LinearLayout gradientPanel, LinearLayout strokePanel,
                                            LinearLayout blurPanel, LinearLayout glowPanel, LinearLayout shapePanel,
                                            LinearLayout stickerPanel, LinearLayout emojiPanel,
                                            LinearLayout textPanel, LinearLayout framePanel,
                                            LinearLayout borderPanel, LinearLayout backgroundPanel,
                                            LinearLayout overlayPanel, RelativeLayout footerLayout,
                                            RecyclerView stickerList, AppCompatSeekBar sizeSeekBar,
                                            AppCompatSeekBar rotateSeekBar, CustomTextView fontNameText,
                                            CustomTextView fontSizeText, CustomTextView colorText,
                                            CustomTextView shadowText, CustomTextView outlineText,
                                            CustomTextView opacityText, CustomTextView rotationText,
                                            CustomTextView spacingText, CustomTextView scaleText,
                                            CustomTextView blurText, CustomTextView glowText,
                                            CustomTextView strokeText, AppCompatImageView editButton, ProgressBar progressView, AppCompatSeekBar stickerSeekBar, AppCompatImageView stickerTabButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // All fields are final and blank until assigned here, so the order of the direct
        // assignments does not matter. Only the alias block at the end depends on order.
        this.stickerTabButton = stickerTabButton;
        this.stickerSeekBar = stickerSeekBar;
        this.progressView = progressView;
        this.editButton = editButton;
        this.brightnessSeekBar = brightnessSeekBar;
        this.undoIcon = undoIcon;
        this.redoIcon = redoIcon;
        this.rotateIcon = rotateIcon;
        this.flipIcon = flipIcon;
        this.cropIcon = cropIcon;
        this.filterIcon = filterIcon;
        this.textIcon = textIcon;
        // The field name differs from the parameter name: deleteButton gets the only
        // AppCompatImageButton argument.
        this.deleteButton = appCompatImageButton;
        this.layerUpIcon = layerUpIcon;
        this.layerDownIcon = layerDownIcon;
        this.alignIcon = alignIcon;
        this.toolsScroll = toolsScroll;
        this.opacitySeekBar = opacitySeekBar;
        this.boldIcon = boldIcon;
        this.italicIcon = italicIcon;
        this.underlineIcon = underlineIcon;
        this.alignLeftIcon = alignLeftIcon;
        this.topPanel = topPanel;
        this.shadowPanel = shadowPanel;
        this.outlinePanel = outlinePanel;
        this.colorPanel = colorPanel;
        this.fontPanel = fontPanel;
        this.sizeIcon = sizeIcon;
        this.spacingPanel = spacingPanel;
        this.rotationPanel = rotationPanel;
        this.scalePanel = scalePanel;
        this.flipPanel = flipPanel;
        this.resetIcon = resetIcon;
        this.layerPanel = layerPanel;
        this.maskPanel = maskPanel;
        this.bottomPanel = bottomPanel;
        this.gradientPanel = gradientPanel;
        this.strokePanel = strokePanel;
        this.blurPanel = blurPanel;
        this.glowPanel = glowPanel;
        this.shapePanel = shapePanel;
        this.stickerPanel = stickerPanel;
        this.emojiPanel = emojiPanel;
        this.textPanel = textPanel;
        this.framePanel = framePanel;
        this.borderPanel = borderPanel;
        this.backgroundPanel = backgroundPanel;
        this.overlayPanel = overlayPanel;
        this.footerLayout = footerLayout;
        this.stickerList = stickerList;
        this.sizeSeekBar = sizeSeekBar;
        this.rotateSeekBar = rotateSeekBar;
        this.fontNameText = fontNameText;
        this.fontSizeText = fontSizeText;
        this.colorText = colorText;
        this.shadowText = shadowText;
        this.outlineText = outlineText;
        this.opacityText = opacityText;
        this.rotationText = rotationText;
        this.spacingText = spacingText;
        this.scaleText = scaleText;
        this.blurText = blurText;
        this.glowText = glowText;
        this.strokeText = strokeText;
        // The alias block must stay below the assignments it reads, because Java rejects reading a
        // blank final field through this before it has been assigned. For example, setting text on
        // alphaValueText changes fontSizeText, because both hold the same CustomTextView.
        this.alphaValueText = this.fontSizeText;
        // editPanel, panelLayout and stickerEditLayout all equal bottomPanel, so hiding any of the
        // four hides the one RelativeLayout that all of them name.
        this.editPanel = this.bottomPanel;
        // optionsLayout and toolsScroll are one HorizontalScrollView; scrolling either one moves
        // the same view.
        this.optionsLayout = this.toolsScroll;
        this.panelLayout = this.bottomPanel;
        // Each tab label shares a view with a text field: colorTab is shadowText, controlTab is
        // outlineText, flipTab is spacingText, hueTab is scaleText, opacityTab is blurText,
        // rotationTab is glowText and zoomTab is strokeText. Styling zoomTab as selected therefore
        // restyles strokeText.
        this.colorTab = this.shadowText;
        this.controlTab = this.outlineText;
        this.flipTab = this.spacingText;
        this.hueTab = this.scaleText;
        this.opacityTab = this.blurText;
        this.rotationTab = this.glowText;
        this.zoomTab = this.strokeText;
        // Each tab's content layout shares a panel: colorLayout is gradientPanel, controlLayout is
        // strokePanel, flipLayout is backgroundPanel, opacityLayout is stickerPanel,
        // rotationLayout is emojiPanel and zoomLayout is textPanel. For example, making zoomLayout
        // visible also makes textPanel visible.
        this.colorLayout = this.gradientPanel;
        this.controlLayout = this.strokePanel;
        this.flipLayout = this.backgroundPanel;
        this.opacityLayout = this.stickerPanel;
        this.rotationLayout = this.emojiPanel;
        this.zoomLayout = this.textPanel;
        // colorRecycler and stickerList are one RecyclerView, so setting an adapter through either
        // name replaces the adapter seen through the other.
        this.colorRecycler = this.stickerList;
        // rotationSeekBar shares the sizeSeekBar view. Progress or a listener set through one name
        // applies to both, and only one change listener is kept.
        this.rotationSeekBar = this.sizeSeekBar;
        // zoomSeekBar shares the rotateSeekBar view, so the zoom and rotate controls read and
        // write the same progress value.
        this.zoomSeekBar = this.rotateSeekBar;
        this.stickerEditLayout = this.bottomPanel;
    }

    @NonNull
    public static LayoutImageStickerEditBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated root is added to root. The cast throws
     * ClassCastException if the layout id maps to another binding class.
     */
    @Deprecated
    @NonNull
    public static LayoutImageStickerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToParent, @Nullable Object bindingComponent) {
        return (LayoutImageStickerEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_imagestickeredit, root,
                attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so layout params that a parent would provide
     * are not applied.
     */
    @NonNull
    public static LayoutImageStickerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, so the returned root is detached and has no layout
     * params from a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutImageStickerEditBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (LayoutImageStickerEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_imagestickeredit, null,
                false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from layout_imagestickeredit instead of inflating a new one.
     */
    public static LayoutImageStickerEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding holds the same shared views, with the same 21 alias fields as one from
     * inflate, because it is built through the same constructor.
     */
    @Deprecated
    public static LayoutImageStickerEditBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (LayoutImageStickerEditBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_imagestickeredit);
    }
}
