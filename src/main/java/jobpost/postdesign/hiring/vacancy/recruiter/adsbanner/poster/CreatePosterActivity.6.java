package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.OverlayAdapter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations.NonNull;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.StickerItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateInfo;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TemplateItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.TextLayer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.report.ErrorReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.DrawableSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.ImageFileCreator;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.UriPathResolver;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.b;

import org.json.JSONObject;

/*
 * This part covers the background and image loading, the font list, sticker creation
 * and design saving. It uses the members listed below, which are declared in other
 * parts of the class.
 *
 * private void onColorSwatchClick(StickerItem layer, View view)
 * private void deleteCurrentSticker(View view)
 * public void refreshLayout()
 * public void onStickerSelected(b sticker, StickerView view)
 * public void showEditTextDialog(TextSticker sticker)
 * public final void saveBitmapToFile(Bitmap bitmap)
 * public void saveDraft()
 * public void addStickerFromImage(StickerItem layer, int id, StickerView view)
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, PosterCallback, View.OnTouchListener {

    public OverlayAdapter overlayAdapter;
    public AppUtils appUtils;
    public Bitmap posterBitmap;
    public TemplateInfo templateInfo;
    public PosterDatabase posterDao;
    public int savedPosterId;
    public File outputFile2;
    public Drawable backgroundDrawable;
    public Bitmap backgroundBitmap2;
    public String overlayName;
    public StickerView stickerView;
    public StickerItem currentLayer;
    public StickerView stickerView2;
    public File cacheFile;
    public CreatePosterBinding binding;
    public b currentSticker;
    public String activeStickerText;
    public float cropWidth;
    public float canvasWidth;
    public float canvasHeight;
    public JsonParser jsonParser;
    public boolean comeFromDb;
    public boolean isExportInProgress;
    public final int baseSize;
    public int currentOrientation;
    public float scaleY;
    public float scaleX;
    public int drawableStickerCount;
    public boolean isDragging;
    public boolean hasDesignChanges;
    public boolean editing;
    public String imagePath;
    public String backgroundPath;
    public ArrayList<String> fontList;
    public String exportFormat;
    public String exportQuality;
    public boolean isImageLoaded;
    public boolean isColorPickerOpen;
    public float posterWidth;
    public float posterHeight;
    public HashMap<Integer, StickerItem> layerMap;
    public HashMap<Integer, StickerView> stickerViewMap;
    public int stickerIndex;
    public String bgOption;
    public boolean isDraft;

    public void saveDesign() {
        // If either side is zero, both sides fall back to the canvas size cut to whole pixels. For
        // example, a canvas of 1080.7 wide gives 1080.
        if (this.posterWidth == 0.0f || this.posterHeight == 0.0f) {
            this.posterHeight = (int) this.canvasHeight;
            this.posterWidth = (int) this.canvasWidth;
        }

        saveDraft();

        // "hd" (any letter case) doubles both sides, so 1080x1350 becomes 2160x2700. Any other
        // value keeps the poster size. exportQuality must not be null.
        if (this.exportQuality.equalsIgnoreCase("hd")) {
            this.posterBitmap = this.appUtils.resizeBitmap(this.posterBitmap, (int) this.posterWidth * 2, (int) this.posterHeight * 2);
        } else {
            this.posterBitmap = this.appUtils.resizeBitmap(this.posterBitmap, (int) this.posterWidth, (int) this.posterHeight);
        }

        TemplateItem card = new TemplateItem();
        card.setHeight(this.posterHeight);
        card.setWidth(this.posterWidth);
        card.setId(this.backgroundPath);

        // The stored order counter is read as text, and a value that fails to parse counts as 0.
        // This poster takes the old value and the stored value goes up by one. For example, stored
        // "4" saves this poster at position 4 and leaves "5".
        String positionString = this.appUtils.readPreference(this, "order", "0");
        int position = 0;
        try {
            position = Integer.parseInt(positionString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.savePreference(this, "order", "" + (position + 1));

        if (!this.isDraft) {
            if (this.exportFormat.equalsIgnoreCase("pdf")) {
                String path = ImageFileCreator.createFile(this.posterBitmap);

                if (path != null) {
                    this.cacheFile = new File(path);
                    card.setImagepath(this.cacheFile.getAbsolutePath());
                    this.appUtils.handlePdfFile(this.cacheFile, this);
                } else {
                    // When the PDF image file cannot be created, the poster is saved as an image
                    // instead. This branch and the one below need saveBitmapToFile to have set
                    // outputFile2.
                    saveBitmapToFile(this.posterBitmap);
                    card.setImagepath(this.outputFile2.getAbsolutePath());
                    this.appUtils.handleImageFile(this.outputFile2, this);
                }
            } else {
                saveBitmapToFile(this.posterBitmap);
                card.setImagepath(this.outputFile2.getAbsolutePath());
                this.appUtils.handleImageFile(this.outputFile2, this);
            }
        }

        try {
            card.setSample_image(AppUtils.createSampleImage(this, this.posterBitmap));

            // Drafts write no output file and keep an empty image path. Their sample image is
            // still stored.
            if (this.isDraft) {
                card.setImagepath("");
            }

            // An existing database row (any id other than -1) is deleted before the new insert, so
            // saving again replaces the poster instead of adding a copy. The new row id goes to
            // savedPosterId.
            TemplateInfo templateInfo2 = this.templateInfo;
            if (templateInfo2 != null && templateInfo2.getDbId() != -1) {
                this.posterDao.deletePoster(this.templateInfo.getDbId());
            }

            this.savedPosterId = this.posterDao.insertPoster(this.jsonParser.toJson(this.templateInfo), this.backgroundPath, this.jsonParser.toJson(card), position);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns null if the descriptor cannot be opened or the image cannot be decoded, so callers
     * get null rather than an exception. A failure also shows a toast.
     */
    public final Bitmap decodeBitmapFromUri(Uri imageUri) {
        ParcelFileDescriptor pfd;
        Bitmap loadedBitmap = null;
        try {
            pfd = getContentResolver().openFileDescriptor(imageUri, "r");
            if (pfd != null && pfd.getFileDescriptor() != null) {
                loadedBitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                pfd.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        return loadedBitmap;
    }

    public void loadFontList() {
        // listFiles returns null when the folder is missing. Clearing first keeps repeated calls
        // from adding duplicates.
        File[] listFiles = new File(this.appUtils.getFolderPath(this, "fonts")).listFiles();
        this.fontList.clear();

        if (listFiles != null && listFiles.length != 0) {
            for (File file : listFiles) {
                // The match is a case-insensitive substring of the full path, so only that one
                // font file is left out.
                if (!file.getAbsolutePath().toUpperCase().contains("HelloValentina-Regular.ttf".toUpperCase())) {
                    this.fontList.add(file.getAbsolutePath());
                }
            }

            // Paths are sorted before "DEFAULT" goes in at index 0, so DEFAULT always comes first.
            // A missing or empty folder leaves the list empty, with no DEFAULT entry.
            Collections.sort(this.fontList);
            this.fontList.add(0, "DEFAULT");
        }
    }

    public final void addImageStickerFromUri(Uri imageUri) {
        try {
            String imagePathToSave = UriPathResolver.getPath(this, imageUri);
            Bitmap bitmap = decodeBitmapFromUri(imageUri);
            try {
                // A file that needs compressing is overwritten at the same path as WEBP at quality
                // 80, and its name is left as it was. A failure here is only reported, and the
                // sticker is still built from the decoded bitmap.
                if (AppUtils.shouldCompress(new File(imagePathToSave))) {
                    FileOutputStream out = new FileOutputStream(imagePathToSave);
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
                }
            } catch (Exception e) {
                ErrorReporter.getInstance().report();
            }
            // Two separate drawables wrap the same bitmap: one goes to the sticker constructor and
            // one goes to G0.
            this.backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            DrawableSticker drawableSticker = new DrawableSticker(this.backgroundDrawable);
            drawableSticker.G0(drawable);
            // The shared counter gives each image sticker its own id. It is increased only after
            // the id is assigned.
            drawableSticker.n0(AppUtils.stickerIdCounter);
            AppUtils.stickerIdCounter++;
            drawableSticker.D0(imagePathToSave);
            // The count is rebuilt from the stickers now on the view rather than taken from the
            // running count. It holds the number of image stickers already present before this one
            // is added. For example, two images and one text sticker give 2.
            this.drawableStickerCount = 0;
            for (int i = 0; i < this.binding.stickerView.getStickerCount(); i++) {
                if (this.binding.stickerView.getStickers().get(i) instanceof DrawableSticker) {
                    this.drawableStickerCount++;
                }
            }
            drawableSticker.H0(drawableSticker);
            binding.stickerView.h(drawableSticker, this.drawableStickerCount);
            refreshLayout();
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    public void addSticker(StickerItem design, int id) {
        // The same id goes into the layer, layerMap, the StickerView, the placeholder image and
        // stickerViewMap. A repeated id replaces the earlier map entries.
        design.setId(id);
        this.layerMap.put(id, design);
        StickerView stickerView = new StickerView(this);
        stickerView.setId(id);

        stickerView.g0(new StickerView.b() {
            @Override
            public void a(@NonNull b sticker) {
                binding.stickerView.Z(CreatePosterActivity.this.currentSticker, stickerView);
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }

            @Override
            public void b(@NonNull b layer) {
                binding.stickerView.Z(CreatePosterActivity.this.currentSticker, stickerView);
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.stickerView = stickerView;
                refreshLayout();
                onStickerSelected(layer, stickerView);
            }

            @Override
            public void c(@NonNull b sticker) {
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }

            @Override
            public void d(@NonNull b sticker) {
                binding.stickerView.Z(CreatePosterActivity.this.currentSticker, stickerView);
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }

            @Override
            public void e(@NonNull b layer) {
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.currentSticker = layer;
                imageEditActivity.stickerView = stickerView;
                // A set isColorPickerOpen skips selection handling for one event only, because the
                // flag is cleared again below.
                if (!imageEditActivity.isColorPickerOpen) {
                    onStickerSelected(layer, stickerView);
                }
                if (layer instanceof DrawableSticker) {
                    backgroundDrawable = layer.r();
                    DrawableSticker sticker = (DrawableSticker) layer;
                    ((DrawableSticker) layer).H0(sticker);
                    activeStickerText = sticker.v0();
                }
                CreatePosterActivity.this.isColorPickerOpen = false;
                CreatePosterActivity.this.stickerIndex = layer.I();
                // Events e and h both size the preview frame 4px larger than the sticker and shift
                // it 2px up and left, so it outlines the sticker with a 2px margin. For example, a
                // 200x100 sticker at (50, 80) gives a 204x104 frame at (48, 78). The rotation
                // comes from the layer's stored angle, not from the sticker.
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().width = layer.N() + 4;
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().height = layer.u() + 4;
                CreatePosterActivity.this.binding.previewFrame.animate().rotation(design.getAngle()).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.animate().x(((int) layer.w()) - 2).y(((int) layer.x()) - 2).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void f(@NonNull b sticker) {
                if (sticker instanceof DrawableSticker) {
                    // The running image count goes down only when an image sticker is removed.
                    // Text stickers do not change it.
                    CreatePosterActivity.this.drawableStickerCount--;
                }
                binding.stickerView.Z(CreatePosterActivity.this.currentSticker, stickerView);
                refreshLayout();
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.currentSticker = null;
                imageEditActivity.binding.panel.editPanel.setVisibility(View.GONE);
                CreatePosterActivity.this.binding.colorPanel.colorList.setVisibility(View.GONE);
                CreatePosterActivity.this.binding.bottomBar.defaultTools.setVisibility(View.VISIBLE);
            }

            @Override
            public void g(@NonNull b sticker) {
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.stickerView2 = stickerView;
                imageEditActivity.currentSticker = sticker;
                // Image stickers open the edit panel. Every other sticker is cast to TextSticker,
                // so any other type would throw here.
                if (sticker instanceof DrawableSticker) {
                    imageEditActivity.binding.panel.editButton.performClick();
                    return;
                }
                showEditTextDialog((TextSticker) sticker);
            }

            @Override
            public void h(@NonNull b layer) {
                CreatePosterActivity imageEditActivity = CreatePosterActivity.this;
                imageEditActivity.currentSticker = layer;
                imageEditActivity.stickerView = stickerView;
                if (!imageEditActivity.isColorPickerOpen) {
                    onStickerSelected(layer, stickerView);
                }
                if (layer instanceof DrawableSticker) {
                    backgroundDrawable = layer.r();
                    DrawableSticker sticker = (DrawableSticker) layer;
                    ((DrawableSticker) layer).H0(sticker);
                    activeStickerText = sticker.v0();
                }
                CreatePosterActivity.this.isColorPickerOpen = false;
                CreatePosterActivity.this.stickerIndex = layer.I();
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().width = layer.N() + 4;
                CreatePosterActivity.this.binding.previewFrame.getLayoutParams().height = layer.u() + 4;
                CreatePosterActivity.this.binding.previewFrame.animate().rotation(design.getAngle()).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.animate().x(((int) layer.w()) - 2).y(((int) layer.x()) - 2).setDuration(0L);
                CreatePosterActivity.this.binding.previewFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void i(@NonNull b sticker) {
                refreshLayout();
                onStickerSelected(sticker, stickerView);
            }
        });

        // Design coordinates are scaled to screen pixels, and each side gets 2px extra. For
        // example, width 300 at scaleX 0.5 gives 152, and x 40 gives 20, placed at 18.
        int stickerWidth = Math.round(design.getWidth() * this.scaleX) + 2;
        int stickerHeight = Math.round(design.getHeight() * this.scaleY) + 2;
        int xPos = Math.round(design.getXPos() * this.scaleX);
        int yPos = Math.round(design.getYPos() * this.scaleY);

        // Layers with a color option may carry their own bounds for the selected background option
        if (design.getColor_option() == 1 && !this.bgOption.equalsIgnoreCase("bg_option_1")) {
            try {
                if (design.getBgOption() != null) {
                    String bgOption = new JSONObject(design.getBgOption()).getString(this.bgOption);
                    TextLayer textLayer = new JsonParser().fromJson(bgOption, TextLayer.class);
                    if (textLayer != null) {
                        xPos = Math.round(textLayer.getxPos() * this.scaleX);
                        yPos = Math.round(textLayer.getyPos() * this.scaleY);
                        stickerWidth = Math.round(textLayer.getWidth() * this.scaleX) + 2;
                        stickerHeight = Math.round(textLayer.getHeight() * this.scaleY) + 2;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AppCompatImageView imageView = new AppCompatImageView(this);
        imageView.setId(id);
        imageView.setMaxWidth(stickerWidth);
        imageView.setMaxHeight(stickerHeight);
        // Center the add icon inside the placeholder
        int padX = (stickerWidth / 2) - 30;
        int padY = (stickerHeight / 2) - 30;
        imageView.setPadding(padX, padY, padX, padY);
        imageView.postInvalidate();
        imageView.requestLayout();
        imageView.setBackgroundColor(-7829368);
        imageView.setImageResource(R.drawable.ic_baseline_add);
        imageView.setVisibility(View.VISIBLE);
        stickerView.addView(imageView);
        imageView.setOnClickListener(view -> onColorSwatchClick(design, view));
        // This listener is set again on every call, with the same action each time.
        this.binding.backImage.setOnClickListener(view -> deleteCurrentSticker(view));
        stickerView.animate().x(xPos - 2).y(yPos - 2).setDuration(0L);
        this.stickerViewMap.put(id, stickerView);
        stickerView.animate().rotation(design.getAngle()).setDuration(0L);
        // The view is added with the computed size, so its layout size matches the placeholder
        // bounds.
        this.binding.loadingLayout.addView(stickerView, stickerWidth, stickerHeight);

        // When a design is restored from the database, each layer's image is added right away and
        // isExportInProgress is set.
        if (this.comeFromDb) {
            this.isExportInProgress = true;
            addStickerFromImage(design, id, stickerView);
        }
    }

    public final void replaceStickerImageFromUri(Uri uri) {
        this.isImageLoaded = false;
        try {
            String path = UriPathResolver.getPath(this, uri);
            Bitmap bitmap = decodeBitmapFromUri(uri);
            try {
                if (AppUtils.shouldCompress(new File(path))) {
                    FileOutputStream out = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 80, out);
                }
            } catch (Exception e) {
                ErrorReporter.getInstance().report();
            }
            backgroundDrawable = new BitmapDrawable(getResources(), bitmap);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // After a ratio change the sticker is rebuilt, otherwise its drawable is swapped in place
            if (AppUtils.getPreference(this, "change_ratio", "false").equalsIgnoreCase("true")) {
                try {
                    binding.stickerView.Z(this.currentSticker, this.stickerView2);
                    AppUtils.savePreference(this, "change_ratio", "false");
                    // currentSticker must be an image sticker. Otherwise the cast throws, and the
                    // exception is only printed.
                    DrawableSticker currStickerV = (DrawableSticker) currentSticker;
                    DrawableSticker dt = new DrawableSticker(backgroundDrawable);
                    dt.V(currStickerV.r0());
                    dt.g0(currStickerV.E());
                    dt.Y(0.0f);
                    dt.Z(0.0f);
                    dt.j0(currStickerV.J());
                    dt.k0(1.0f);
                    dt.D0(path);
                    dt.G0(drawable);
                    // The new sticker keeps the old sticker's id so that it takes the old one's
                    // place.
                    dt.n0(currentSticker.L());
                    // The preview frame is repositioned only for a sticker held in a per-layer
                    // StickerView, not the main one. This path needs currentLayer to be set.
                    if (stickerView2 != binding.stickerView) {
                        binding.previewFrame.getLayoutParams().width = currentSticker.N() + 4;
                        binding.previewFrame.getLayoutParams().height = currentSticker.u() + 4;
                        binding.previewFrame.animate().rotation(currentLayer.getAngle()).setDuration(0L);
                        binding.previewFrame.animate().x(((int) currentSticker.w()) - 2).y(((int) currentSticker.x()) - 2).setDuration(0L);
                        binding.previewFrame.setVisibility(View.VISIBLE);
                    }
                    stickerView2.setReplace(true);
                    stickerView2.V(dt, true);
                    refreshLayout();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } else {
                try {
                    binding.stickerView.Z(this.currentSticker, this.stickerView2);
                    currentSticker.X(backgroundDrawable);
                    DrawableSticker dt2 = (DrawableSticker) currentSticker;
                    dt2.D0(path);
                    dt2.G0(drawable);
                    dt2.n0(currentSticker.L());
                    stickerView2.U(dt2);
                    refreshLayout();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        // This flag is cleared on every path, including after a failure, because the outer catch
        // does not return.
        AppUtils.isPickingImage = false;
    }

    public final void setBackgroundFromUri(Uri uri) {
        try {
            // Y receives the current seek progress before the bar is reset to 0 below, so this
            // order matters.
            binding.stickerView.Y(binding.posterImage, binding.header.seekBar.getProgress());
            refreshLayout();
            binding.bottomBar.progressLayout.setVisibility(View.VISIBLE);
            binding.header.seekBar.setProgress(0);
            // The decode can return null, and the image view then gets a null bitmap while the
            // file path is still set.
            backgroundBitmap2 = decodeBitmapFromUri(uri);
            String pathFromUri = UriPathResolver.getPath(this, uri);
            binding.posterImage.setFile(pathFromUri);
            binding.posterImage.setImageBitmap(backgroundBitmap2);
            // The draft is saved only after the new background path and bitmap are in place.
            saveDraft();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
