/*
 * An Android image-editing screen that shows a picture in a GL surface view, lets the user pick
 * edit tools from a horizontal list, lists the applied configs as removable history, and writes
 * the rendered result to a PNG file. initEditor uses the views found by bindViews, so bindViews
 * must run first. It stores the screen width, registers the native image-loading callback and
 * builds the tool list. A one-shot global layout listener then sizes the panels, builds the
 * history list and loads the picture named by the static AssetsHelper.imagePath, both fitted to
 * the view and as a 240x320 copy held in currentBitmap for the tools. Choosing a tool swaps its
 * view into the slot held by toolChildView and opens it through ToolManager. Saving renders the
 * result, writes it into the ".Create" folder and returns the file path through
 * AssetsHelper.imagePath with RESULT_OK, after an interstitial for users who are not premium.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.photoeditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.photoeditor.base.BaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.HistoryAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ToolAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.core.EditTool;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.manager.ToolManager;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.FilterSelectListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.RemoveConfigsListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.ToolSelectListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.tool.FilterTool;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.tool.UndoableTool;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.AnimationUtils2;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.assets.AssetsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.DialogUtils;

import org.wysaid.models.ConfigFilter;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * Acts as the listener for filter picks, tool picks, history removals and the GL view's config
 * callback, so those components report back into the fields of this activity.
 */
public class PhotoEditorActivity extends BaseActivity implements FilterSelectListener, ToolSelectListener, RemoveConfigsListener, ImageGLSurfaceView.ConfigCallback {

    public ToolManager toolManager;
    public ToolAdapter toolAdapter;
    public HistoryAdapter historyAdapter;
    /**
     * The tool whose view is currently shown. applyTool uses it to clear an active filter,
     * onBackPressed uses it for undo, and request code 111 results are forwarded to it.
     */
    public EditTool currentTool;
    /**
     * The 240x320 copy of the image loaded in loadEditImage, which is handed to
     * ToolManager.openTool. It stays null until that load completes.
     */
    public Bitmap currentBitmap;
    /**
     * When true and the user moves from a FilterTool to a tool of another type, applyTool drops
     * the "filter" config and clears the filter selection.
     */
    public boolean filterActive;
    /**
     * Replaced on every save by a timestamped name of the form img_<millis>.png, so earlier saves
     * are not overwritten.
     */
    public String tempFileName = "temp.png";

    /**
     * Views
     */

    public RelativeLayout transparentOverlay;
    public LinearLayout historyDoneLayout;
    public RelativeLayout historyPanel;
    public LinearLayout historyButton;
    public View marginView;
    public RecyclerView toolList;
    public View toolChildView;
    public View toolChildMarginView;
    public RelativeLayout filterGroup;
    public ImageGLSurfaceView imageView;
    public RelativeLayout toolEditPanel;
    public RelativeLayout mainLayout;
    public RecyclerView historyList;
    public LinearLayout historyDoneButton;
    public TextView historyLabel;
    public int screenWidth;
    /**
     * Set to this in initEditor. The native load callback and saveEditedImage use it for Glide and
     * the dialog, so it is null until initEditor runs.
     */
    public Activity hostActivity;

    /**
     * Registered with CGENativeLibrary in initEditor and cleared in onDestroy. loadImage blocks on
     * Glide's submit().get() until the bitmap is ready, and any failure makes it return null
     * instead of throwing.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String path, Object arg) {
            Bitmap bmp = null;
            try {

                Bitmap bitmap = Glide.with(hostActivity)
                        .asBitmap().load(path)
                        .submit().get();
                // copy(..., true) gives a separate mutable bitmap rather than the instance Glide
                // returned.
                bmp = bitmap.copy(bitmap.getConfig(), true);
            } catch (Exception e) {
                bmp = null;
            }

            return bmp;
        }

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            Log.i("libCGE_java", "Loading bitmap over, you can choose to recycle or cache");
            // The bitmap is recycled once the native side reports it has loaded it, so it must not
            // be used after this call.
            bmp.recycle();
        }
    };

    public final void setupHistoryList() {
        historyAdapter = new HistoryAdapter(this);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setNestedScrollingEnabled(true);
        historyList.setHasFixedSize(true);
        historyList.setAdapter(historyAdapter);
    }

    public final void setupToolList() {
        // Fits five tools across the screen and trims a tenth off each for spacing. For example, a
        // width of 1080 gives 216, so each item is 216 - 21 = 195 px.
        int displayedToolWidth = screenWidth / 5;
        toolAdapter = new ToolAdapter(displayedToolWidth - (displayedToolWidth / 10),
                toolManager.getTools(), this);
        LinearLayoutManager toolLayout = new LinearLayoutManager(this);
        toolLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        toolList.setLayoutManager(toolLayout);
        toolList.setAdapter(toolAdapter);
        // Image loading and history setup wait for this listener, because they need measured view
        // sizes.
        setupToolLayoutListener();
    }

    private void finishWithPath(String path) {
        Intent intent = new Intent();
        // The saved path travels through the static field, and the result intent carries no
        // extras.
        AssetsHelper.imagePath = path;
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Base Setups
     */

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_editor;
    }

    @Override
    public boolean showsHomeAsUp() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return "Photo Edit";
    }

    /**
     * Closes the history panel when it is open, because toggleHistoryPanel flips its state, and
     * then drops every config from the image view.
     */
    public void clearEditHistory() {
        toggleHistoryPanel();
        imageView.removeConfigs();
    }

    /**
     * Setups
     */

    @Override
    public void setupClickListeners() {
        historyButton.setOnClickListener(v -> onHistoryButtonClick(v));
        transparentOverlay.setOnClickListener(v -> onOverlayClick(v));

        historyPanel.setOnClickListener(v -> onHistoryPanelClick(v));
        historyDoneLayout.setOnClickListener(v -> onHistoryDoneClick(v));

        // The app-bar "done" button triggers the save and exit flow.
        historyDoneButton.setOnClickListener(v -> onSaveClick(v));
    }

    private void onHistoryButtonClick(View v) {
        toggleHistoryPanel();
    }

    private void onOverlayClick(View v) {
        hideHistoryDone();
    }

    private void onHistoryPanelClick(View v) {
        hideHistoryDone();
    }

    private void onHistoryDoneClick(View v) {
        clearEditHistory();
    }

    private void onSaveClick(View v) {
        saveEditedImage();
    }

    @Override
    public void bindViews(Bundle savedInstanceState) {
        imageView = (ImageGLSurfaceView) findViewById(R.id.img_main);
        toolEditPanel = (RelativeLayout) findViewById(R.id.rel_tool_edit);
        toolList = (RecyclerView) findViewById(R.id.rcv_tool_main);
        toolChildView = findViewById(R.id.view_tool_child);
        toolChildMarginView = findViewById(R.id.view_margin_tool_child);
        filterGroup = (RelativeLayout) findViewById(R.id.view_filter_group);
        marginView = findViewById(R.id.view_margin);

        historyPanel = (RelativeLayout) findViewById(R.id.rel_history);
        RelativeLayout appbar = (RelativeLayout) findViewById(R.id.appbar);
        historyButton = (LinearLayout) appbar.findViewById(R.id.lnl_history);
        transparentOverlay = (RelativeLayout) findViewById(R.id.rel_transparent_home);
        historyList = (RecyclerView) findViewById(R.id.rcv_history);
        historyDoneLayout = (LinearLayout) findViewById(R.id.lnl_history_done);
        historyLabel = (TextView) findViewById(R.id.lbl_history_content);
        historyDoneButton = (LinearLayout) appbar.findViewById(R.id.lnl_done);
        mainLayout = (RelativeLayout) findViewById(R.id.rel_main);
    }

    @Override
    public void initEditor() {
        // Assigned first, because the native callback and the save path read hostActivity.
        hostActivity = this;
        // This dialog stays up until fitImageToView dismisses it once the first image is shown.
        LoadingDialog.show(this, "Processing...",
                false);
        // The parent of the placeholder tool view is the container in which applyTool later swaps
        // tool views.
        toolManager = new ToolManager(this, (ViewGroup) toolChildView.getParent(), this);
        imageView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        imageView.setBackgroundColor(0);

        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // screenWidth must be known before setupToolList, since tool item widths and panel sizes
        // are derived from it.
        screenWidth = displayMetrics.widthPixels;

        imageView.setConfigCallback(this);
        setupToolList();
    }

    /**
     * Logic
     */

    public void saveEditedImage() {
        LoadingDialog.show(hostActivity, "Processing...", false);
        File mFolder = new File(AppUtils.getFolderPath(hostActivity, ".Create"));
        tempFileName = "img_" + System.currentTimeMillis() + ".png";
        // saveBitmap posts its UI work through runOnUiThread, so it can run on whichever thread
        // delivers the result bitmap.
        imageView.getResultBitmap(bitmap -> {
            saveBitmap(bitmap, mFolder, tempFileName);
        });

    }

    public void hideHistoryDone() {
        AnimationUtils2.animateView(this, historyDoneLayout);
    }

    /**
     * Does nothing when data is null. Otherwise it loads the file named by the "KEY_PATH_BY_TEMP"
     * extra and fits it to the view.
     */
    public final void loadImageFromIntent(Intent data) {
        if (data != null) {
            File file = new File(data.getStringExtra("KEY_PATH_BY_TEMP"));
            Glide.with(this)
                    .asBitmap()
                    .skipMemoryCache(false)
                    .load(file)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            fitImageToView(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Scales the view to the bitmap's aspect ratio inside mainLayout. With a 1080 px screen and a
     * layout 1500 high, screenScale is 0.72. A 1000x2000 bitmap (0.5) is fitted by height to
     * 750x1500, and a 2000x1000 bitmap (2.0) is fitted by width to 1080x540.
     */
    public final void fitImageToView(Bitmap bitmap) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float bitmapScale = bitmapWidth / bitmapHeight;
        float screenScale = (float) screenWidth /
                (float) mainLayout.getHeight();
        int newWidth;
        int newHeight;
        if (screenScale > bitmapScale) {
            newHeight = mainLayout.getHeight();
            newWidth = (int) (mainLayout.getHeight() * bitmapWidth / bitmapHeight);
        } else {
            newWidth = screenWidth;
            newHeight = (int) (screenWidth * bitmapHeight / bitmapWidth);
        }

        // If mainLayout has not been measured, its height is 0 and screenScale becomes Infinity.
        // That picks the height branch and yields 0, so the bitmap's own size is used instead.
        if (newHeight == 0 || newWidth == 0) {
            newWidth = (int) bitmapWidth;
            newHeight = (int) bitmapHeight;
        }
        imageView.getLayoutParams().width = newWidth;
        imageView.getLayoutParams().height = newHeight;
        imageView.setImageBitmap(bitmap);
        imageView.refreshImage();
        // After the new bitmap is shown, the current configs are applied to it again.
        imageView.setFilterCurrentWithConfigForced();
        // Only the first load still has the dialog showing, so the panel background turns
        // transparent just once.
        if (LoadingDialog.isShowing()) {
            toolEditPanel.setBackgroundColor(getResources().getColor(R.color.trans));
            LoadingDialog.dismiss();
        }
    }

    private void disableToolAdapter() {
        toolAdapter.setLocked(false);
    }

    private void showTransparentOverlay() {
        transparentOverlay.setVisibility(View.VISIBLE);
    }

    public final void applyTool(final String id, EditTool editTool) {
        // Clears the filter only when leaving an active FilterTool for a tool that is not a
        // filter. Switching between filter tools keeps the config.
        if (filterActive && !(editTool instanceof FilterTool) && currentTool != null && currentTool instanceof FilterTool) {
            filterActive = false;
            imageView.removeConfig("filter");
            ((FilterTool) currentTool).clearSelection();
        }
        currentTool = editTool;
        // The new tool view goes in at the old view's index so it takes the same place in the
        // layout, and toolChildView is updated so the next swap can find it.
        ViewGroup parent = (ViewGroup) toolChildView.getParent();
        int viewIndex = parent.indexOfChild(toolChildView);
        parent.removeView(toolChildView);
        parent.addView(editTool.getView(), viewIndex);
        toolChildView = editTool.getView();
        // currentBitmap may still be null if the 240x320 load has not finished yet.
        toolManager.openTool(id, currentBitmap, imageView);
    }

    public final void saveBitmap(Bitmap bitmap, File folder, String fileName) {
        File fileToSave = null;
        fileToSave = new File(folder, fileName);
        // From here fileName holds the absolute path, which is reported to the caller.
        fileName = fileToSave.getAbsolutePath();
        if (fileToSave.exists()) {
            fileToSave.delete();
        }
        try {
            try (FileOutputStream out = new FileOutputStream(fileToSave)) {
                // PNG is lossless, so Android ignores the quality value of 100 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100,
                        out);
            }
            String path = fileName;
            // Closes the dialog opened in saveEditedImage. On an exception the stack trace is
            // printed and the dialog is closed, and no result is delivered.
            if (LoadingDialog.isShowing()) {
                LoadingDialog.dismiss();
            }
            String finalPath = path;
            // Continues to the exit flow on the UI thread, since the interstitial and finish need
            // it.
            runOnUiThread(() -> onImageSaved(finalPath));
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
            });
        }

    }

    private void onImageSaved(String path) {
        saveAndExit(path);
    }

    private void showToolMargin() {
        toolChildMarginView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFilterSelected(ConfigFilter configFilter) {
        // Ignored when the image view has no config map or no filter is given.
        if (imageView.getMapConfig() != null && configFilter != null) {
            imageView.configByHistory(configFilter);
        }

    }

    @Override
    public void onToolSelected(int position, String id, EditTool editTool) {

        // The list scrolls to the tapped item even when that tool has no view to open.
        AnimationUtils2.scrollToPosition(position, toolList);
        if (editTool == null || editTool.getView() == null) return;
        applyTool(id, editTool);
    }

    @Override
    public void onToolPanelToggled(boolean visible) {
        // While the list collapses, the adapter is locked. The completion callback calls
        // setLocked(false), so it is locked only for the length of the animation.
        if (visible) {
            toolChildMarginView.setVisibility(View.GONE);
            toolAdapter.setLocked(true);
            AnimationUtils2.collapseList(toolList, () -> {
                disableToolAdapter();
            });
        } else {
            // The margin view reappears only after the list has finished expanding.
            AnimationUtils2.expandList(toolList, () -> {
                showToolMargin();
            });
        }
    }

    public void toggleHistoryPanel() {
        // Only VISIBLE and GONE are handled, so an INVISIBLE panel is left as it is.
        if (historyPanel.getVisibility() == View.VISIBLE) {
            transparentOverlay.setVisibility(View.GONE);
            AnimationUtils2.hideWithAnimation(true, historyPanel, null);
        } else if (historyPanel.getVisibility() == View.GONE) {
            // The config list is reloaded from the image view each time the panel opens, so it
            // shows the current edits.
            historyAdapter.setConfigs(imageView.getMapConfig());
            if (historyAdapter.getItemCount() > 0)
                historyLabel.setText("Select one to remove or remove all");
            else historyLabel.setText("No history");
            AnimationUtils2.showWithAnimation(true, historyPanel, () -> {
                showTransparentOverlay();
            });
        }
    }

    public final void setupToolLayoutListener() {
        // A base tool height of 1.3/7 of the screen width. For example, 1080 gives 200 px after
        // truncation.
        int baseToolSizePx = (int) (1.3F * (float) screenWidth / 7.0F);
        toolList.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final View transparentToolView = findViewById(R.id.view_transparent_tool);
                        // The panel stretches from the history button's x position to 16 px before
                        // the right edge. A button at x=900 on a 1080 screen gives 164 px.
                        historyPanel.getLayoutParams().width =
                                (int) ((float) screenWidth - historyButton.getX() - 16.0F);
                        AnimationUtils2.hideWithAnimation(true, historyPanel, null);
                        setupHistoryList();

                        int toolListHeight = toolList.getHeight();
                        int filterGroupHeight = filterGroup.getHeight();
                        int marginViewHeight = marginView.getHeight();

                        toolChildMarginView.getLayoutParams().height = toolListHeight;

                        // The edit panel is the measured tool list, base tool size, filter group
                        // and margin plus 16 px. The transparent view below gets the same total
                        // without the margin.
                        toolEditPanel.getLayoutParams().height = toolListHeight +
                                baseToolSizePx + filterGroupHeight + marginViewHeight + 16;

                        transparentToolView.getLayoutParams().height =
                                toolListHeight + baseToolSizePx + filterGroupHeight + 16;
                        transparentOverlay.setVisibility(View.GONE);

                        // Loading waits until layout so that fitImageToView can read mainLayout's
                        // real height.
                        loadEditImage();

                        // Removed after the first pass so that sizing and image loading happen
                        // once.
                        toolList.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });
    }

    public final void saveAndExit(String filePath) {
        // Premium users finish at once. Others finish in the interstitial's callback with the same
        // result.
        if (AppUtils.isPremium(this)) {
            Intent intent = new Intent();
            AssetsHelper.imagePath = filePath;
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else AdsHelper.showInterstitial(this, () -> finishWithPath(filePath));
    }

    public final void confirmExit() {
        // Asks for confirmation only when the image has configs applied. Otherwise the activity
        // closes directly.
        if (this.imageView != null && this.imageView.hasConfig()) {
            DialogUtils.showConfirmDialog(
                    PhotoEditorActivity.this, "Warning!",
                    "Are you sure you want to exit without saving?",
                    (dialog, which) -> onExitConfirmed(dialog, which));
        } else {
            finish();
        }
    }

    public final void loadEditImage() {
        // The full-size load is fitted to the view. The second, 240x320 load becomes currentBitmap
        // and refreshes the tool adapter so tools can use it.
        imageView.setPathImageOrigin(AssetsHelper.imagePath);
        Glide.with(this)
                .asBitmap()
                .skipMemoryCache(true)
                .load(AssetsHelper.imagePath)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        fitImageToView(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        Glide.with(hostActivity)
                .asBitmap()
                .load(AssetsHelper.imagePath)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>(240, 320) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        currentBitmap = resource;
                        toolAdapter.refresh();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 112 loads a new image from the returned intent, and code 111 is passed to the
        // current tool when it is a FilterTool. Other codes and cancelled results are ignored.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            loadImageFromIntent(data);
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            if (currentTool instanceof FilterTool) {
                ((FilterTool) currentTool).onImageResult();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the history panel whenever it is not GONE, then undoes a step in an
        // UndoableTool that can go back, and only then offers to exit.
        if (historyPanel.getVisibility() != View.GONE) {
            transparentOverlay.setVisibility(View.GONE);
            AnimationUtils2.hideWithAnimation(true, historyPanel, null);
        } else {
            if (currentTool == null || !(currentTool instanceof UndoableTool)) {
                confirmExit();
            } else {
                UndoableTool undoableTool = (UndoableTool) currentTool;
                if (undoableTool.canGoBack()) {
                    undoableTool.goBack();
                } else {
                    confirmExit();
                }
            }
        }
    }

    @Override
    public void onRemoveConfigs(Map<String, Boolean> map) {
        // Null or empty removal maps are ignored.
        if (map != null && map.size() > 0) {
            toolManager.removeConfigs(map);
        }
    }

    /**
     * Activity Life Cycle
     */

    @Override
    public void onResume() {
        super.onResume();

        // Makes sure the GL view is shown again and resumes it when the activity returns to the
        // foreground.
        if(imageView != null) {
            if(imageView.getVisibility() == View.GONE) {
                imageView.setVisibility(View.VISIBLE);
            }
            imageView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the callback so the native library no longer holds this activity's loader
        // after it is destroyed.
        CGENativeLibrary.setLoadImageCallback(null, null);
        super.onDestroy();
    }
}
