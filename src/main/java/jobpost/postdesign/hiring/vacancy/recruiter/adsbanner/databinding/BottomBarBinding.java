/*
 * Binds a toolbar layout whose root is a HorizontalScrollView to typed view fields, and has no
 * variables or observed fields to update. The constructor maps the tree into nineteen slots, hands
 * slots 1 to 18 to the base class in the order it expects and keeps slot 0 as bottomBar. There are
 * no includes or expressions, so invalidateAll only sets the single full-rebind bit and
 * executeBindings only clears it. As a result, hasPendingBindings turns true after invalidation
 * and false after the next rebind.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomBarBinding extends IncludeBgChangerMainBinding {

  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  public final HorizontalScrollView bottomBar;

  // bit 0: full rebind
  public long dirtyFlags = -1;

  public BottomBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots cover the root at 0 plus the eighteen ids in VIEWS_WITH_IDS at 1 to 18.
    // Adding a view means growing this count and the table together.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
  }

  public BottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 registers no observed fields, which is why onFieldChange below
    // returns false for every id.
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[8], (LinearLayout) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[18]);
    this.bottomBar = (HorizontalScrollView) bindings[0];
    this.bottomBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  static {
    INCLUDES = null;
    // Each put maps a view id to its slot in the bindings array, and the slot numbers must match
    // the casts in the constructor. For example, btnAddText at slot 2 is the second base-class
    // argument.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.lnr_main_bottombar, 1);
    VIEWS_WITH_IDS.put(R.id.btnAddText, 2);
    VIEWS_WITH_IDS.put(R.id.btnAddImage, 3);
    VIEWS_WITH_IDS.put(R.id.btnBackgroundImage, 4);
    VIEWS_WITH_IDS.put(R.id.btnSticker, 5);
    VIEWS_WITH_IDS.put(R.id.btnShapes, 6);
    VIEWS_WITH_IDS.put(R.id.btnTextArt, 7);
    VIEWS_WITH_IDS.put(R.id.btnlayers, 8);
    VIEWS_WITH_IDS.put(R.id.btnEffect, 9);
    VIEWS_WITH_IDS.put(R.id.btnBlur, 10);
    VIEWS_WITH_IDS.put(R.id.btnAction, 11);
    VIEWS_WITH_IDS.put(R.id.btn_reset_tools, 12);
    VIEWS_WITH_IDS.put(R.id.lnr_tools_hint, 13);
    VIEWS_WITH_IDS.put(R.id.lnr_tools_progress, 14);
    VIEWS_WITH_IDS.put(R.id.img_tools_flip, 15);
    VIEWS_WITH_IDS.put(R.id.img_tools_layer_up, 16);
    VIEWS_WITH_IDS.put(R.id.img_tools_redo, 17);
    VIEWS_WITH_IDS.put(R.id.img_tools_rotate, 18);
  }
}
