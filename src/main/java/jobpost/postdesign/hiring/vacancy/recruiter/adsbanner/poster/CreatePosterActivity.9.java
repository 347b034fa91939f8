package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.ad.JsonParser;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.PosterCallback;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.CreatePosterBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.helper.PosterHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.posterdb.PosterDatabase;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker.TextSticker;
import jobpost.xiaopo.flying.sticker.StickerView;
import jobpost.xiaopo.flying.sticker.b;

/**
 * Editor screen. It handles clicks, seek bar drags and touch-and-hold nudge buttons. Each gesture
 * records one undo snapshot before its first change.
 */
public class CreatePosterActivity extends AppCompatActivity
        implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        PosterCallback,
        View.OnTouchListener {

    public CreatePosterBinding binding;
    public StickerView stickerView1;
    public StickerView stickerView2;
    /**
     * When this is null, onProgressChanged ignores every sticker control and only overlay opacity
     * and blur react.
     */
    public b currentSticker;
    public boolean hasDesignChanges;
    public JsonParser adLoader;
    public PosterHelper posterHelper;

    /**
     * Per-gesture guards so a held button saves state once. They are cleared when the finger lifts
     * in onTouch.
     */
    public boolean isDrawing, isDragging;
    public boolean editing,isEditing;
    public String backgroundColor;
    public float lastOpacityProgress;
    public float fontSize;

    public Bitmap backgroundBitmap2;
    public final int firstRequestCode;
    public final int secondRequestCode;

    public AppUtils imageHelper;

    public String bgOption;
    public String dateText;
    public float posterWidth, posterHeight,canvasHeight,canvasWidth;
    public boolean isExportInProgress;
    public PosterDatabase posterDao;
    public HashMap<Integer, StickerView>stickerViewMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CreatePosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Analytics.logScreen(this,"CreatePosterActivity");
        binding.bottomBar.actionButton.setOnClickListener(this);
        CrashReporter.getInstance().log("EditorActivity");

        imageHelper = new AppUtils(this);
        bgOption = imageHelper.getPrefString(this, "bg_option", "bg_option_1");
        Date c = new Date();
        // Locale.US keeps day and month names in English whatever the device language is.
        SimpleDateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm aaa", Locale.US);
        dateText = df.format(c);
        adLoader = new JsonParser();
        posterDao =new PosterDatabase(this);
        setupListeners();
        readIntentAndScreen();
        if (isEditing){
            ViewTreeObserver vto = binding.topBar.getViewTreeObserver();
            // If the observer is already dead, the listener is never added and
            // canvasWidth/canvasHeight stay 0.
            if (!vto.isAlive())return;
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout fires on every layout pass, so the listener removes itself
                    // first to run only once.
                    binding.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Get current view dimensions
                    canvasWidth =binding.topBar.getWidth();
                    canvasHeight =binding.topBar.getHeight();
                    fitCanvasToAspect();
                }
            });
        }else {
            // Missing extras default to 0, so the poster size is 0 when no width or height is
            // passed.
            posterWidth = getIntent().getIntExtra("width",0);
            posterHeight = getIntent().getIntExtra("height",0);
            backgroundColor = getIntent().getStringExtra("color");
            ViewTreeObserver vto = binding.topBar.getViewTreeObserver();
            if (!vto.isAlive())return;
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Get current view dimensions
                    canvasWidth =binding.topBar.getWidth();
                    canvasHeight =binding.topBar.getHeight();
                    applyBackgroundColor(backgroundColor);

                }
            });
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            int id = seekBar.getId();
            // Progress 0..100 maps to alpha 0..1, e.g. 50 gives 0.5.
            if (id == R.id.sk_overlay_opacity) {
                binding.fontImage.setAlpha(progress / 100f);
            } else if (id == R.id.sk_blur_opacity) {
                binding.header.blurValueText.setText("" + binding.header.blurSeekBar.getProgress());
            } else {
                if (currentSticker != null) {
                    if (id == R.id.alpha_seekBar) {
                        // Alpha progress 0..255 is shown as a percent with integer division, e.g.
                        // 128 gives 50 and 255 gives 100.
                        int alphaPercent = progress * 100 / 255;
                        binding.panel.alphaValueText.setText("" + alphaPercent);
                        currentSticker.V(progress);
                        stickerView2.U(currentSticker);
                    } else if (id == R.id.seekBar2) {
                        setStickerOpacity(progress);
                    } else {
                        switch (id) {
                            case R.id.seekBar_rotation:
                            case R.id.seekBar_text_rotation:
                                stickerView2.j0();
                                // Progress is centred on 180, so 180 gives 0 degrees and 90 gives
                                // -90.
                                stickerView2.setRotation(progress - 180);
                                break;
                            case R.id.seekBar_text_zoom:
                            case R.id.seekBar_zoom:
                                stickerView2.k0();
                                // The zoom is stepped, not absolute. Each callback scales by 0.95
                                // or 1.05 depending on whether progress fell or rose since the
                                // last value in fontSize. Progress 50 applies no step.
                                if (progress != 50) {
                                    if (fontSize > progress) {
                                        stickerView2.setZoom(0.95f);
                                    } else {
                                        stickerView2.setZoom(1.05f);
                                    }
                                }
                                fontSize = progress;
                                break;
                            case R.id.sk_bg_opacity:
                                // A non-text sticker throws ClassCastException here, and the outer
                                // catch swallows it, so the control does nothing.
                                TextSticker txt = (TextSticker) currentSticker;
                                int opacityPercent = progress * 100 / 255;
                                binding.colorPanel.bgOpacityText.setText(""+opacityPercent);
                                setTextBackgroundColor(txt.getBackgroundColor(), progress);
                                break;
                            default:
                                switch (id) {
                                    case R.id.sk_shadow:
                                        TextSticker shadowSticker = (TextSticker) currentSticker;
                                        binding.colorPanel.shadowText.setText(""+progress);
                                        shadowSticker.setShadow(progress, shadowSticker.getShadowColor());
                                        shadowSticker.refreshSticker();
                                        break;
                                    case R.id.seekLineSpacing:
                                        // Maps progress to a size factor, e.g. 0 gives 1.0 and 20
                                        // gives 2.0.
                                        float fontProgress =  (progress+20)*5/100f;
                                        if (fontProgress>0){
                                            applyTextSize(fontProgress);
                                        }
                                        binding.colorPanel.lineSpacingText.setText(""+progress);
                                        ((TextSticker) currentSticker).setLineSpacingProgress((progress));
                                        break;
                                    case R.id.seekLetterSpacing:
                                        binding.colorPanel.letterSpacingText.setText(""+progress);
                                        // Progress is doubled before dividing by 100, e.g. 50
                                        // gives 1.0.
                                        applyTextOpacity((progress *2)/100f);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            // Only the first touch of a drag saves state, so undo restores the value from before
            // the whole drag. The blur bar snapshots the blur instead of the sticker.
            if (!editing) {
                editing = true;
                if (seekBar.getId() == binding.header.blurSeekBar.getId()) {
                    binding.stickerView.saveBlurState(binding.posterImage, binding.header.blurSeekBar.getProgress());
                } else {
                    binding.stickerView.saveStickerState(currentSticker, stickerView2);
                }
                refreshLayout();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (stickerView2 != null) {
                stickerView2.C();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This is reset outside the try, so a failure above cannot block the next drag from saving
        // state.
        editing = false;

        // Resyncs the last values to the final bar positions, so the next zoom drag compares
        // against where this one ended.
        lastOpacityProgress = binding.panel.opacitySeekBar.getProgress();
        fontSize = binding.colorPanel.zoomSeekBar.getProgress();

        try {
            int id = seekBar.getId();
            if (id == R.id.sk_blur_opacity) {
                refreshLayout();
                // Blur 0 restores the unblurred bitmap directly instead of blurring with radius 0.
                if (binding.header.blurSeekBar.getProgress() == 0) {
                    binding.header.blurValueText.setText("0");
                    binding.posterImage.setImageBitmap(backgroundBitmap2);
                    binding.posterImage.setBlur(0);
                    binding.posterImage.invalidate();
                } else {
                    binding.header.blurValueText.setText("" + binding.header.blurSeekBar.getProgress());
                    // The bitmap is blurred at a quarter of the progress, e.g. 20 gives 5.0, while
                    // setBlur keeps the raw progress.
                    float blurProgress = binding.header.blurSeekBar.getProgress() / 4.0f;
                    binding.posterImage.setBlur(binding.header.blurSeekBar.getProgress());
                    binding.posterImage.setImageBitmap(AppUtils.blurBitmap(this, blurProgress, backgroundBitmap2));
                    binding.posterImage.invalidate();
                }
                updateUndoRedoIcons();
            }else if (id == R.id.sk_bg_width){
                binding.colorPanel.bgWidthText.setText(""+seekBar.getProgress());
                resizeTextBackground(seekBar.getProgress(), true);
            }else if (id == R.id.sk_bg_height){
                binding.colorPanel.bgHeightText.setText(""+seekBar.getProgress());
                resizeTextBackground(seekBar.getProgress(),false);
            } else if (id == R.id.sk_overlay_opacity) {
                // No draft is saved while an export is running.
                if (!isExportInProgress) {
                    saveDraft();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // Every non-release event, including each ACTION_MOVE, runs a step, so holding and moving
        // a button nudges repeatedly. Up, button release, cancel and pointer-up end the gesture.
        if (me.getAction() != MotionEvent.ACTION_UP && me.getAction() != MotionEvent.ACTION_BUTTON_RELEASE && me.getAction() != MotionEvent.ACTION_CANCEL && me.getAction() != MotionEvent.ACTION_POINTER_UP) {
            this.clearStickerSelection2();
            switch (v.getId()) {
                case R.id.btnDown:
                case R.id.btnDownS:
                    // Up and down share hasDesignChanges, so the first press of either saves one
                    // snapshot for the gesture.
                    if (!hasDesignChanges) {
                        hasDesignChanges = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.K();
                    break;
                case R.id.btnLeft:
                case R.id.btnLeftS:
                    // Left and right share isDrawing as their once-per-gesture snapshot guard.
                    if (!isDrawing) {
                        isDrawing = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.L();
                    break;
                case R.id.btnRight:
                case R.id.btnRightS:
                    if (!isDrawing) {
                        isDrawing = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.M();
                    break;
                case R.id.btnUp:
                case R.id.btnUpS:
                    if (!hasDesignChanges) {
                        hasDesignChanges = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.N();
                    break;
                case R.id.img_sticker_left:
                case R.id.img_text_left:
                    // The left, right, minus and plus controls share isDragging, so only one
                    // snapshot is taken per held gesture.
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    clearStickerSelection3();
                    stickerView2.j0();
                    stickerView2.W();
                    break;
                case R.id.img_sticker_minus:
                case R.id.img_text_minus:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.a0();
                    break;
                case R.id.img_sticker_plus:
                case R.id.img_text_plus:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    stickerView2.b0();
                    break;
                case R.id.img_sticker_right:
                case R.id.img_text_right:
                    if (!isDragging) {
                        isDragging = true;
                        binding.stickerView.saveStickerState(currentSticker, stickerView2);
                        refreshLayout();
                    }

                    clearStickerSelection3();
                    stickerView2.j0();
                    stickerView2.X();
            }
        } else {
            clearStickerSelection3();
            // Clearing all three guards lets the next press save a fresh undo state.
            hasDesignChanges = false;
            isDrawing = false;
            isDragging = false;
        }

        // Returning false lets the view's own touch handling run after this listener.
        return false;
    }
}
