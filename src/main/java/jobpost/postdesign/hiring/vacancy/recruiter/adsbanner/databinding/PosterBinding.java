/*
 * Gives typed access to layout activity_poster. It holds two included bindings for a header and a
 * footer, three image views, five frame layouts and a heading text view. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with R.layout.activity_poster.
 * The class is abstract and only keeps what a concrete subclass hands its constructor; all eleven
 * fields are final and set once there.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class PosterBinding extends ViewDataBinding {

    /**
     * Nested bindings of the included layouts; their own fields give access to the views inside
     * the header and the footer.
     */
    @NonNull
    public final jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding includedHeader;
    @NonNull
    public final jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutMainBottombarBinding includedFooter;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final AppCompatImageView imageDone;
    @NonNull
    public final AppCompatImageView imageBase;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameMiddle;
    @NonNull
    public final FrameLayout frameLower;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final CustomTextView textHeading;

    /**
     * A subclass must pass arguments in this order: the two bindings, the back, done and base
     * images, the frames from top to overlay, then the heading. Swapping two arguments of the same
     * type would still compile and silently mix up the fields.
     */
    public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.RowCollectionBinding includedHeader
            , jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.LayoutMainBottombarBinding includedFooter
            , AppCompatImageView imageBack
            , AppCompatImageView imageDone
            , AppCompatImageView imageBase
            , FrameLayout frameTop
            , FrameLayout frameMiddle
            , FrameLayout frameLower
            , FrameLayout frameBottom
            , FrameLayout frameOverlay
            , CustomTextView textHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.imageBack = imageBack;
        this.imageDone = imageDone;
        this.imageBase = imageBase;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameLower = frameLower;
        this.frameBottom = frameBottom;
        this.frameOverlay = frameOverlay;
        this.textHeading = textHeading;
    }

    /**
     * Reaches inflateInternal with a null parent and attachToRoot false, so the poster root is
     * returned unattached.
     */
    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_poster. The layout id in the two-argument form
     * decides which binding is built, so the cast expects the root of that layout.
     */
    public static PosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosterBinding bind(@NonNull View view,
                                     @Nullable Object bindingComponent) {
        return (PosterBinding) bind(bindingComponent, view, R.layout.activity_poster);
    }

    @Deprecated
    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        return (PosterBinding)inflateInternal(inflater, R.layout.activity_poster, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot reach inflateInternal unchanged; the three-argument inflate
        // delegates here with the default component.
        return (PosterBinding)inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, bindingComponent);
    }
}
