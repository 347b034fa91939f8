/*
 * Exposes the views of the row_collection layout: an image, the root LinearLayout and two text
 * views. Only those four are distinct views. The constructor points every other field at one of
 * them, so the other names are aliases, and a change made through one changes the shared view. The
 * bind and inflate overloads reach ViewDataBinding.bind or inflateInternal with
 * R.layout.row_collection, using DataBindingUtil's default component when none is passed.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class RowCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtButton;

  @NonNull
  public final CustomTextView txtMsg;
  /**
   * From here down, each field aliases one of the four views above; none is looked up in the
   * layout on its own.
   */
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final LinearLayout messageLayout;
  @NonNull
  public final LinearLayout popupLayout;
  @NonNull
  public final LinearLayout savedLayout;
  @NonNull
  public final ImageView posterImage;
  @NonNull
  public final ImageView previewImage;
  /**
   * Typed as View; the constructor sets it to txtButton, a CustomTextView.
   */
  @NonNull
  public final View favoriteImage;
  /**
   * Set to rootLayout, the whole row.
   */
  @NonNull
  public final View shareImage;
  @NonNull
  public final CustomTextView messageText;
  @NonNull
  public final CustomTextView statusText;
  @NonNull
  public final CustomTextView savedText;
  @NonNull
  public final CustomTextView rowOne;
  @NonNull
  public final CustomTextView collectionButton;
  @NonNull
  public final CustomTextView saveButton;
  @NonNull
  public final CustomTextView saveIcon;

  /**
   * Only four views arrive here. The alias lines read those four fields, so they must come after
   * the fields are assigned.
   */
  public RowCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollection, LinearLayout rootLayout, CustomTextView txtButton,
      CustomTextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollection = imgCollection;
    this.rootLayout = rootLayout;
    this.txtButton = txtButton;
    this.txtMsg = txtMsg;
      this.container = this.rootLayout;
      this.messageLayout = this.rootLayout;
      this.popupLayout = this.rootLayout;
      this.savedLayout = this.rootLayout;
      // Both image aliases are the same ImageView, so an image set through one shows through the
      // other.
      this.posterImage = this.imgCollection;
      this.previewImage = this.imgCollection;
      this.favoriteImage = this.txtButton;
      this.shareImage = this.rootLayout;
      // Four text aliases share txtMsg, and whatever text was last written through any of them is
      // what shows.
      this.messageText = this.txtMsg;
      this.statusText = this.txtMsg;
      this.savedText = this.txtMsg;
      this.rowOne = this.txtMsg;
      // Three more names share txtButton, as does favoriteImage above.
      this.collectionButton = this.txtButton;
      this.saveButton = this.txtButton;
      this.saveIcon = this.txtButton;
  }

  /**
   * Wraps a row view that is already inflated, using the default component.
   */
  public static RowCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCollectionBinding)ViewDataBinding.bind(component, view, R.layout.row_collection);
  }

  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout params without being
   * added to it.
   */
  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowCollectionBinding)inflateInternal(inflater, R.layout.row_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params come from one.
   */
  @Deprecated
  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowCollectionBinding)inflateInternal(inflater, R.layout.row_collection, null, false, component);
  }
}
