package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapters.BackgroundAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.ColorAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.OverlayAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.compat.ColorHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.ColorListResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FrameStyle;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.StickerItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.AddTextPopupBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments.EditorFragment;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.json.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.stickers.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.stickers.TextSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.util.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.util.ItemClickListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.util.PosterCallback;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.b;

/**
 * Poster editor screen. The activity is itself the seek bar, touch and PosterCallback listener, so
 * one instance receives events from many views and has to tell them apart by the view it is given.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        PosterCallback, View.OnTouchListener {

    public BackgroundAdapter backgroundAdapter;
    public File outputFile;
    public AppUtils imageHelper;
    public String savedPath;
    public AddTextPopupBinding dialogBinding;
    public Bitmap stickerBitmap;
    public String overlayName;
    public String dateText;
    public TemplateInfo backgroundConfig;
    public Bitmap backgroundBitmap;
    public File outputFile2;
    public Drawable backgroundDrawable;
    public Bitmap posterBitmap;
    public String imagePath;
    public StickerView stickerView2;
    public CreatePosterBinding binding;
    public ColorListResponse colorPalette;
    public b currentSticker;
    public float cropWidth;
    public float cropHeight;
    public float posterWidth;
    public float posterHeight;
    public FrameStyle frameStyle;
    public OverlayAdapter overlayAdapter;
    public String backgroundPath;
    public boolean comeFromDb;
    public EditorFragment editorFragment;
    public final int defaultColor;
    public final int leftMargin;
    public final int minWidth;
    public final int bottomMargin;
    public final int padding;
    public final int requestPickCrop;
    public int stickerIndex;
    public float scaleY;
    public float scaleX;
    public boolean editing;
    public int activeMode;
    public boolean isEditing;
    public boolean hasDesignChanges;
    public boolean isLoaded;
    public boolean isCropMode;
    public String fontName;
    public String effectsDir;
    public ArrayList<String> fontList;
    public float lastOpacityProgress;
    public int currentOrientation;
    public boolean isColorMode;
    public boolean isColorPickerOpen;
    public float canvasWidth;
    public float canvasHeight;
    public HashMap<Integer, StickerItem> layerMap;
    public HashMap<Integer, StickerView> stickerViewMap;
    public int selectedPosition;
    public String bgOption;
    public boolean hasBackground;

    /**
     * Restores a saved design onto the canvas. Image stickers are always restored; plain stickers
     * and text stickers are filtered by bgOption.
     */
    public final void restoreStickers() {
        // A design reopened from the database is restored at scale 1.0 in both directions, not at
        // the scale computed for the current canvas.
        if (comeFromDb) {
            scaleX = 1.0F;
            scaleY = 1.0F;
        }

        // Every image sticker is added, whatever bgOption is, and its list index is passed along
        // with it.
        for (int i = 0; i < backgroundConfig.getImageStickerJson().size(); i++) {
            addSticker(backgroundConfig.getImageStickerJson().get(i), i);
        }

        for (int y = 0; y < backgroundConfig.getStickerInfo().size(); y++) {
            // getStrokeSize() selects the background option a sticker belongs to. 0 means every
            // option; 1 to 3 must match bgOption, compared ignoring case. For example, with
            // bgOption "bg_option_2", entries with 0 or 2 are restored and entries with 1 or 3 are
            // skipped. Any other value is never restored.
            if ((backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 1 && bgOption.equalsIgnoreCase("bg_option_1")) ||
                    (backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 2 && bgOption.equalsIgnoreCase("bg_option_2")) ||
                    (backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 3 && bgOption.equalsIgnoreCase("bg_option_3")) ||
                    (backgroundConfig.getStickerInfo().get(y).getStrokeSize() == 0)) {
                restoreSticker(backgroundConfig.getStickerInfo().get(y), y);
            }
        }

        for (int j = 0; j < backgroundConfig.getTextInfo().size(); j++) {
            // Text stickers use the same rule, keyed on getArcRadius() instead. Unlike the other
            // two lists, no index is passed.
            if ((backgroundConfig.getTextInfo().get(j).getArcRadius() == 1 && bgOption.equalsIgnoreCase("bg_option_1")) ||
                    (backgroundConfig.getTextInfo().get(j).getArcRadius() == 2 && bgOption.equalsIgnoreCase("bg_option_2")) ||
                    (backgroundConfig.getTextInfo().get(j).getArcRadius() == 3 && bgOption.equalsIgnoreCase("bg_option_3")) ||
                    (backgroundConfig.getTextInfo().get(j).getArcRadius() == 0)) {
                addTextSticker(backgroundConfig.getTextInfo().get(j));
            }
        }
    }

    /**
     * Applies a colour or filter option to the selected sticker and then saves a draft. Every
     * exception is caught and printed here. A failure part-way through skips resetting
     * hasBackground and skips saveDraft.
     */
    public void applyStickerOption(final int option) throws Exception {

        try {
            binding.stickerView.Z(currentSticker, stickerView2);


            if (stickerView2 != null) {
                if (stickerView2 != binding.stickerView) {
                    binding.db.setVisibility(View.VISIBLE);
                }
            }

            refreshLayout();

            // A drawable sticker is changed only if a source drawable was captured in a selection
            // callback. Without one, the call does nothing to the sticker.
            if (currentSticker instanceof DrawableSticker && backgroundDrawable != null) {
                if (isColorMode) {
                    currentSticker.c0(option);

                    // The value passed to o0 depends on M(): 3 when M() is 1 or 3, and 2
                    // otherwise. The filter branch below always passes 1.
                    if (currentSticker.M()==1 ||currentSticker.M()==3) {
                        currentSticker.o0(3);
                    }else {
                        currentSticker.o0(2);
                    }


                    // The new bitmap is built from backgroundDrawable, captured when the sticker
                    // was selected. While the sticker stays selected, repeated options start from
                    // that same image and do not stack.
                    BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(),
                            imageHelper.createColoredBitmap(imageHelper.drawableToBitmap(backgroundDrawable), option));
                    currentSticker.X( blurredDrawable);
                    stickerView2.U(currentSticker);
                } else {
                    currentSticker.o0(1);
                    currentSticker.W(option);

                    BitmapDrawable blurredDrawable = new BitmapDrawable(getResources(),
                            imageHelper.createFilteredBitmap(imageHelper.drawableToBitmap(backgroundDrawable), option));

                    currentSticker.X(blurredDrawable );
                    stickerView2.U(currentSticker);
                }

            } else if (currentSticker instanceof TextSticker) {
                final TextSticker textSticker = (TextSticker) currentSticker;
                // A text sticker with null or empty content is left unchanged, but a draft is
                // still saved.
                if (textSticker.getContent() != null && !textSticker.getContent().isEmpty()) {
                    // When hasBackground is set, the option is applied together with the current
                    // seekBar11 progress.
                    if (hasBackground) {
                        textSticker.applyBackgroundOption(binding.colorPanel.seekBar11.getProgress(), option);
                    } else {
                        textSticker.applyOption(option);
                    }
                    textSticker.refresh();
                    textSticker.refresh();
                    stickerView2.U(textSticker);
                }
            }
            // hasBackground lasts for one call only. It is cleared after every successful run,
            // whichever branch ran.
            hasBackground = false;
            saveDraft();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Wires every control on the editor, loads the colour list and registers the sticker
     * callbacks.
     */
    public void setupListeners() {
        binding.bottomLayout.setOnClickListener(v -> onSkipClick(v));
        binding.contentLayout.setOnClickListener(v -> closeEditor(v));

        binding.addImage.setOnClickListener(v -> selectStickerAt(v));
        binding.shareImage.setOnClickListener(v -> openPhotoEditor(v));

        binding.editPanel.layerDownIcon.setOnClickListener(v -> alignStickerHorizontal(v));
        binding.editPanel.flipIcon.setOnClickListener(v -> alignStickerVertical(v));
        binding.stickerPanel.stickerTabButton.setOnClickListener(v -> showStickerTab(v));


        binding.editPanel.fontPanel.setOnClickListener(v -> applyShadowColor(v));
        binding.editPanel.spacingPanel.setOnClickListener(v -> applyOutlineColor(v));
        binding.editPanel.borderPanel.setOnClickListener(v -> openEraser(v));
        binding.editPanel.framePanel.setOnClickListener(v -> startBackgroundTask(v));
        binding.editPanel.overlayPanel.setOnClickListener(v -> openShapeCrop(v));

        // SeekBars
        binding.editPanel.brightnessSeekBar.setOnSeekBarChangeListener(this);
        binding.stickerPanel.stickerSeekBar.setOnSeekBarChangeListener(this);
        binding.editPanel.rotateSeekBar.setOnSeekBarChangeListener(this);
        binding.editPanel.sizeSeekBar.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar3.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar2.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar5.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar6.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar1.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar11.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar9.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar10.setOnSeekBarChangeListener(this);
        binding.colorPanel.seekBar8.setOnSeekBarChangeListener(this);
        binding.headerPanel.headerSeekBar.setOnSeekBarChangeListener(this);

        binding.editPanel.textIcon.setOnClickListener(v -> pickStickerColor(v));
        binding.colorPanel.imageView3.setOnClickListener(v -> pickStickerColorAndReturn(v));
        binding.closeImage.setOnClickListener(v -> applyEdit(v));
        binding.deleteImage.setOnClickListener(v -> reloadPoster(v));

        loadFontList();
        binding.colorPanel.imageView9.setOnClickListener(v -> handleSaveClick(v));
        binding.colorPanel.imageView14.setOnClickListener(v -> handleConfirmClick(v));

        showEditorFragment();
        setupStickerRecycler();

        // Colors JSON
        String jsonString = AppUtils.readAssetFile("rgbcolors.json", this);
        colorPalette = new JsonParser().fromJson(jsonString, ColorListResponse.class);
        ColorListResponse data = new JsonParser().fromJson(jsonString, ColorListResponse.class);
        // After this insert, adapter position 0 holds no colour. Every real colour sits one
        // position later than in the parsed order, so handlers given data must allow for the null
        // slot.
        data.getColors().add(0, null);

        // Setup LayoutManagers
        binding.editPanel.stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorPanel.recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorPanel.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Adapters
        ColorAdapter colorAdapter = new ColorAdapter(data.getColors());
        // stickerList and recyclerView2 share one adapter and one list. A change to the list
        // affects both views.
        binding.editPanel.stickerList.setAdapter(colorAdapter);
        binding.colorPanel.recyclerView2.setAdapter(colorAdapter);

        // Item click listeners
        binding.editPanel.stickerList.s(new ItemClickListener(this, (view, position) -> {
            onColorItemClick(data, view, position);
        }));

        binding.colorPanel.recyclerView3.s(new ItemClickListener(this, (view, position) -> {
            onColorPicked(view, position);
        }));

        binding.colorPanel.recyclerView2.s(new ItemClickListener(this, (view, position) -> {
            onColorOptionSelected(data, view, position);
        }));

        binding.colorPanel.imageView2.setOnClickListener(v -> openColorDialog(v));
        binding.editPanel.rotateIcon.setOnClickListener(v -> handleBackClick(v));
        binding.editImage.setOnClickListener(v -> handleExportClick(v));
        binding.rotateImage.setOnClickListener(v -> handleBackPressed(v));
        binding.titleText.setOnClickListener(v -> showCropOptions(v));

        // Touch listeners
        binding.editPanel.redoIcon.setOnTouchListener(this);
        binding.editPanel.layerUpIcon.setOnTouchListener(this);
        binding.editPanel.cropIcon.setOnTouchListener(this);
        binding.editPanel.filterIcon.setOnTouchListener(this);
        binding.editPanel.italicIcon.setOnTouchListener(this);
        binding.editPanel.underlineIcon.setOnTouchListener(this);
        binding.editPanel.boldIcon.setOnTouchListener(this);
        binding.editPanel.alignLeftIcon.setOnTouchListener(this);
        binding.colorPanel.imageView8.setOnTouchListener(this);
        binding.colorPanel.imageView16.setOnTouchListener(this);
        binding.colorPanel.imageView11.setOnTouchListener(this);
        binding.colorPanel.imageView12.setOnTouchListener(this);
        binding.colorPanel.imageView29.setOnTouchListener(this);
        binding.colorPanel.imageView30.setOnTouchListener(this);
        binding.colorPanel.imageView28.setOnTouchListener(this);
        binding.colorPanel.imageView31.setOnTouchListener(this);

        // Opacity / saturation
        binding.colorPanel.imageView22.setOnClickListener(v -> decreaseOpacity(v));
        binding.colorPanel.imageView23.setOnClickListener(v -> increaseOpacity(v));
        binding.colorPanel.imageView24.setOnClickListener(v -> decreaseSaturation(v));
        binding.colorPanel.imageView25.setOnClickListener(v -> increaseSaturation(v));

        // Image flips / rotations
        binding.colorPanel.imageView17.setOnClickListener(v -> flipStickerHorizontal(v));
        binding.colorPanel.imageView6.setOnClickListener(v -> flipStickerVertical(v));
        binding.colorPanel.imageView18.setOnClickListener(v -> rotateStickerLeft(v));
        binding.editPanel.undoIcon.setOnClickListener(v -> flipStickerHorizontalPanel(v));
        binding.editPanel.alignIcon.setOnClickListener(v -> rotateStickerRight(v));



        // Sticker callbacks. Several of them call Z with currentSticker before the new sticker is
        // handled, so that runs while currentSticker still refers to the earlier selection.
        binding.stickerView.g0(new StickerView.b() {
            @Override
            public void a(@NonNull b sticker) {
                binding.stickerView.Z(currentSticker, binding.stickerView);
                refreshLayout();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.C();
            }

            @Override
            public void b(@NonNull b sticker) {
                binding.stickerView.Z(currentSticker, binding.stickerView);
                refreshLayout();
                onStickerSelected(sticker, binding.stickerView);

                binding.stickerView.C();
            }

            @Override
            public void c(@NonNull b sticker) {
                binding.stickerView.C();

                onStickerSelected(sticker, binding.stickerView);

            }

            @Override
            public void d(@NonNull b sticker) {
                binding.stickerView.Z(currentSticker, binding.stickerView);
                onStickerSelected(sticker, binding.stickerView);
                refreshLayout();

                binding.stickerView.C();
            }

            @Override
            public void e(@NonNull b sticker) {

                // When the colour picker flag is set, this selection event is ignored. The flag is
                // then cleared, so it suppresses exactly one event.
                if (!isColorPickerOpen) {
                    currentSticker = sticker;
                    binding.editPanel.toolsScroll.smoothScrollTo(0, 0);
                    binding.colorPanel.horizontalScrollView.smoothScrollTo(0, 0);

                    // Any sticker that is not a DrawableSticker is cast to TextSticker. A third
                    // sticker type would throw ClassCastException here.
                    if (sticker instanceof DrawableSticker) {

                        backgroundDrawable = sticker.r();
                        ((DrawableSticker) sticker).setActiveSticker((DrawableSticker) sticker);
                    } else {

                        ((TextSticker) sticker).setActiveSticker((TextSticker) sticker);
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
                isColorPickerOpen = false;
            }

            @Override
            public void f(@NonNull b sticker) {

                binding.stickerView.Z(currentSticker, binding.stickerView);
                refreshLayout();
                if (sticker instanceof DrawableSticker) {
                    // activeMode is decremented only when the removed sticker is a
                    // DrawableSticker.
                    activeMode--;
                }
                // No sticker is selected after this, so the edit and colour panels are hidden and
                // the hint bar is shown.
                currentSticker = null;
                binding.editPanel.bottomPanel.setVisibility(View.GONE);
                binding.colorPanel.relativeLayout1.setVisibility(View.GONE);
                binding.bottomBar.hintLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void g(@NonNull b sticker) {
                // stickerView2 is pointed at the main sticker view, so later option changes are
                // applied there.
                stickerView2 = binding.stickerView;
                currentSticker = sticker;
                if (sticker instanceof DrawableSticker) {
                    // A drawable sticker is handled by simulating a click on resetIcon. A text
                    // sticker opens the text edit dialog instead.
                    binding.editPanel.resetIcon.performClick();
                } else {
                    showEditTextDialog((TextSticker) sticker);
                }
            }

            @Override
            public void h(@NonNull b sticker) {
                // currentSticker is updated even when the colour picker flag suppresses the rest
                // of this handler.
                currentSticker = sticker;
                if (!isColorPickerOpen) {
                    backgroundDrawable = sticker.r();
                    binding.editPanel.toolsScroll.smoothScrollTo(0, 0);
                    binding.colorPanel.horizontalScrollView.smoothScrollTo(0, 0);

                    if (sticker instanceof TextSticker) {
                        ((TextSticker) sticker).setActiveSticker((TextSticker) sticker);

                    } else {
                        ((DrawableSticker) sticker).setActiveSticker((DrawableSticker) sticker);
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
                // As above, the flag is cleared after a single event, whether or not it was set.
                isColorPickerOpen = false;
            }

            @Override
            public void i(@NonNull b sticker) {

                refreshLayout();
                onStickerSelected(sticker, binding.stickerView);

            }
        });

        binding.flipImage.setOnTouchListener((view, motionEvent) -> onStickerTouch(view, motionEvent));
        binding.posterImage.setOnTouchListener((view, motionEvent) -> onCanvasTouch(view, motionEvent));


        binding.bottomBar.stickerButton.setOnClickListener(view-> openStickerPicker(view));
        binding.bottomBar.shapeStickerButton.setOnClickListener(view-> openShapeStickerPicker(view));
        binding.bottomBar.textArtButton.setOnClickListener(view-> openTextArtPicker(view));
        binding.bottomBar.resetButton.setOnClickListener(view-> resetPoster(view));
        binding.bottomBar.backgroundButton.setOnClickListener(view-> openBackgroundPicker(view));
        binding.saveImage.setOnClickListener(view-> exportPoster(view));

        // The help animation is shown only when the stored preference is exactly "1". An unset
        // preference defaults to "0" and keeps it hidden.
        if (imageHelper.getPreference(this, "is_show_help_center", "0").equals("1")) {
            binding.downloadImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.help_gif).into(binding.downloadImage);
            binding.downloadImage.setColorFilter(ColorHelper.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        }
        // The click handler is attached even when the view stays hidden.
        binding.downloadImage.setOnClickListener(view-> openHelpCenter(view));


    }




}
