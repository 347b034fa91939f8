/*
 * Maps the activity_setting layout onto typed final fields through the Android data binding
 * library: three image views, twelve LinearLayout rows, a RatingBar and two CustomTextView labels.
 * The inflate overloads create the view tree from that layout, with or without a parent ViewGroup,
 * and the bind overloads wrap a tree inflated from it earlier. Every overload without an explicit
 * binding component fills in DataBindingUtil's default and forwards to a deprecated overload that
 * does the work. The constructor sets the fields once, and they are never reassigned.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

/**
 * Abstract, so instances come through inflate or bind.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView favoriteImage;
    /**
     * The twelve rows all share the LinearLayout type, so their names, not their declaration
     * order, tell them apart.
     */
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowNine;
    @NonNull
    public final LinearLayout rowSeven;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowTen;
    @NonNull
    public final LinearLayout rowTwelve;
    @NonNull
    public final LinearLayout rowEleven;
    @NonNull
    public final LinearLayout rowEight;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * All twelve row parameters share one type, as do the three image parameters and the two text
     * parameters, so the compiler cannot catch a misordered call. Arguments must follow this list
     * exactly: among the rows, rowFive comes first and rowOne last, not one through twelve.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backImage, AppCompatImageView shareImage, AppCompatImageView favoriteImage,
            LinearLayout rowFive, LinearLayout rowFour,
            LinearLayout rowNine, LinearLayout rowSeven, LinearLayout rowSix, LinearLayout rowTen,
            LinearLayout rowTwelve, LinearLayout rowEleven, LinearLayout rowEight,
            LinearLayout rowThree, LinearLayout rowTwo, LinearLayout rowOne,
            RatingBar ratingBar,
            CustomTextView descriptionText, CustomTextView titleText) {
        // The superclass stores the root view and tracks _localFieldCount observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowNine = rowNine;
        this.rowSeven = rowSeven;
        this.rowSix = rowSix;
        this.rowTen = rowTen;
        this.rowTwelve = rowTwelve;
        this.rowEleven = rowEleven;
        this.rowEight = rowEight;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.rowOne = rowOne;
        this.ratingBar = ratingBar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the same outcome as inflate(inflater, null, false), since both reach
        // inflateInternal with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Without a parent, the XML layout parameters of the top view are not applied, so the
        // caller sets them when adding the tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, _bindingComponent);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree becomes a child of root. With false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, _bindingComponent);
    }

    public static SettingBinding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_setting, because the layout id is
        // fixed in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The explicit cast turns a binding of another type into a ClassCastException at this
        // point rather than later.
        return (SettingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_setting);
    }
}
