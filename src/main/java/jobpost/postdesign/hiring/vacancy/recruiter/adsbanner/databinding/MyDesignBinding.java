/*
 * Exposes the views of the fragment_mydesign layout as typed final fields, bound with the Android
 * data binding library. Callers either inflate a new tree from that layout, optionally into a
 * parent ViewGroup, or bind a view already inflated from it. The short forms of each supply
 * DataBindingUtil's default component and forward to the deprecated forms that take one
 * explicitly. No state is kept beyond the view references the constructor sets once.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CircleImageView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Abstract, so instances are obtained through the static inflate and bind methods.
 */
public abstract class MyDesignBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final CircleImageView logoImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView footerText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * avatarImage and logoImage share the CircleImageView type, and footerText, subtitleText and
     * titleText share CustomTextView. Only positional order keeps each view on its own field:
     * swapping two same-typed arguments still compiles but puts a view on the wrong field.
     */
    public MyDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardContainer, CircleImageView avatarImage, CircleImageView logoImage,
            LinearLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView,
            NestedScrollView scrollView, CustomTextView footerText, CustomTextView subtitleText,
            CustomTextView titleText) {
        // Passing the root view up lets the superclass return it from getRoot.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static MyDesignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and reaches inflateInternal with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mydesign, null, false, _bindingComponent);
    }

    @NonNull
    public static MyDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mydesign, root, attachToRoot, _bindingComponent);
    }

    public static MyDesignBinding bind(@NonNull View view) {
        // The view must be the top of a tree inflated from fragment_mydesign, since the lookup in
        // the overload below is tied to that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDesignBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the returned binding is not a MyDesignBinding.
        return (MyDesignBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_mydesign);
    }
}
