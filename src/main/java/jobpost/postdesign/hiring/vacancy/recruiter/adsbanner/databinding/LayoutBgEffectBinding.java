/*
 * Binding for layout_bgeffect that exposes five views from the layout and six more names that
 * alias them. The constructor fills imgBack, lnrContent, recyclerView, seekBar and txtValue from
 * its arguments, then copies those references. opacitySeekBar and overlayOpacitySeekBar are the
 * same object as seekBar, optionsRecycler is recyclerView, and toolbarLayout, panel and container
 * are all lnrContent. The factories inflate or bind with the layout_bgeffect id, the same way as
 * the other bindings here.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.CustomTextView;

public abstract class LayoutBgEffectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout lnrContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final CustomTextView txtValue;
  /**
   * Not a separate widget: it holds the same instance as seekBar. Setting a listener or progress
   * here replaces or changes what seekBar and overlayOpacitySeekBar show.
   */
  @NonNull
  public final AppCompatSeekBar opacitySeekBar;
  /**
   * Also seekBar itself; for example, setting progress to 40 here makes seekBar and opacitySeekBar
   * both read 40.
   */
  @NonNull
  public final AppCompatSeekBar overlayOpacitySeekBar;
  /**
   * The same RecyclerView as recyclerView, so setting an adapter through either name replaces the
   * adapter seen through the other.
   */
  @NonNull
  public final RecyclerView optionsRecycler;
  /**
   * toolbarLayout, panel and container are all lnrContent, so a visibility or child change made
   * through one shows through all four names.
   */
  @NonNull
  public final LinearLayout toolbarLayout;
  @NonNull
  public final LinearLayout panel;
  @NonNull
  public final LinearLayout container;

  /**
   * Takes only five view arguments; the six alias fields have no parameters of their own and are
   * derived below.
   */
  public LayoutBgEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayout lnrContent, RecyclerView recyclerView,
      AppCompatSeekBar seekBar, CustomTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lnrContent = lnrContent;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.txtValue = txtValue;
      // These copies read the five fields assigned just above, so they must stay after those
      // assignments to pick up the passed views.
      this.opacitySeekBar = this.seekBar;
      this.overlayOpacitySeekBar = this.seekBar;
      this.optionsRecycler = this.recyclerView;
      this.toolbarLayout = this.lnrContent;
      this.panel = this.lnrContent;
      this.container = this.lnrContent;
  }

  @NonNull
  public static LayoutBgEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through inflateWithComponent and the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBgEffectBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the new tree is also added to
    // it.
    return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBgEffectBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.layout_bgeffect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBgEffectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.layout_bgeffect, null, false, component);
  }

  public static LayoutBgEffectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBgEffectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_bgeffect.
    return (LayoutBgEffectBinding)bind(component, view, jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R.layout.layout_bgeffect);
  }
}
