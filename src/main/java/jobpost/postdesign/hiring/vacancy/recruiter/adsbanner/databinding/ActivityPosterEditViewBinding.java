/*
 * Binding for the activity_postereditview layout. It holds final references to that layout's views
 * and to three nested layout bindings, all set once by the constructor. Static factories either
 * inflate the layout or wrap a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to this type. The class is abstract, so
 * each factory returns a concrete subclass that the data binding library supplies for the layout
 * id.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.DynamicHeightImageView;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.MyCardView;

public abstract class ActivityPosterEditViewBinding extends ViewDataBinding {
    /**
     * includeTitle, includeBottom and includeContent hold bindings of nested layouts, not views. Reach
     * the inner views through those bindings.
     */
    @NonNull
    public final LayoutAdbannerBinding includeTitle;
    @NonNull
    public final RowCollectionBinding includeBottom;
    @NonNull
    public final ErrorLayoutBinding includeContent;
    @NonNull
    public final MyCardView cardView;
    @NonNull
    public final DynamicHeightImageView posterImage;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ProgressBar loadingBar;
    /**
     * Separate view from loadingBar even though both are ProgressBar; showing or hiding one leaves
     * the other unchanged.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout toolsLayout;
    @NonNull
    public final RecyclerView itemList;

    /**
     * A concrete subclass calls this with views it has already found under _root, and the
     * arguments must follow this parameter order. Swapping two arguments of the same type, such as
     * closeIcon and shareIcon or loadingBar and progressBar, still compiles but puts views in the
     * wrong fields. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed
     * variables from it.
     */
    public ActivityPosterEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LayoutAdbannerBinding includeTitle, RowCollectionBinding includeBottom,
                                         ErrorLayoutBinding includeContent, MyCardView cardView,
                                         DynamicHeightImageView posterImage, AppCompatImageView closeIcon,
                                         AppCompatImageView shareIcon, LinearLayout buttonContainer,
                                         ProgressBar loadingBar, ProgressBar progressBar,
                                         LinearLayout toolsLayout, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.includeBottom = includeBottom;
        this.includeContent = includeContent;
        this.cardView = cardView;
        this.posterImage = posterImage;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.buttonContainer = buttonContainer;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.toolsLayout = toolsLayout;
        this.itemList = itemList;
    }

    @NonNull
    public static ActivityPosterEditViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToParent) {
        // Takes the component from DataBindingUtil.getDefaultComponent() so the caller need
        // not supply one.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the inflated root is added to root. With false, root only supplies
     * layout params. The cast throws ClassCastException if the id resolves to a binding of another
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivityPosterEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityPosterEditViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_postereditview, root,
                attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so layout params that a parent would supply are
     * not applied to the root.
     */
    @NonNull
    public static ActivityPosterEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosterEditViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (ActivityPosterEditViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_postereditview, null,
                false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from activity_postereditview and does not inflate
     * anything itself.
     */
    public static ActivityPosterEditViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPosterEditViewBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (ActivityPosterEditViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_postereditview);
    }
}
