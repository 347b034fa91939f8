/*
 * Lets the user pick a color by touching the bitmap held in AppUtils.pickerBitmap, which must be
 * set before this activity starts. The image view is sized to the bitmap's pixel dimensions, so
 * touch coordinates map one-to-one to pixels. Each touch stores the color in
 * AppUtils.lastPickedColor and shows its hex code. Confirm returns RESULT_OK with an empty intent,
 * so the caller reads the color from that static field. Back finishes without a result, which
 * reports RESULT_CANCELED.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AdsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityPickColorBinding;

public class PickColorActivity extends AppCompatActivity {
    public ActivityPickColorBinding binding;
    public float touchX, touchY;
    public int selectedColor = Color.WHITE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickColorBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        if (AppUtils.isPremium(this)) {
            binding.toolbar.rootLayout.setVisibility(View.GONE);
        } else {
            AdsHelper.loadBanner(this, binding.toolbar.lnrAdview, binding.toolbar.txtAdload);
        }
        // Matching the view to the bitmap's size lets the touch coordinates be used directly as
        // pixel indices.
        binding.imgSelected.getLayoutParams().height = AppUtils.pickerBitmap.getHeight();
        binding.imgSelected.getLayoutParams().width = AppUtils.pickerBitmap.getWidth();
        binding.imgSelected.requestLayout();
        binding.imgSelected.setImageBitmap(AppUtils.pickerBitmap);

        binding.imgCheck.setOnClickListener(this::onConfirmClick);
        binding.imgBack.setOnClickListener(this::onCancelClick);

        binding.imgClose.setBackgroundColor(selectedColor);
        binding.imgSelected.setOnTouchListener(this::onColorTouch);
    }

    private void onConfirmClick(View v){
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void onCancelClick(View v){
        finish();
    }

    private boolean onColorTouch(View v, MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();

        try {
            // getPixel throws IllegalArgumentException for coordinates outside the bitmap, for
            // example when a drag leaves the image. In that case selectedColor becomes 0 while
            // lastPickedColor keeps the last valid pick.
            selectedColor = AppUtils.pickerBitmap.getPixel((int) touchX, (int) touchY);
            AppUtils.lastPickedColor = selectedColor;
            // The mask drops the alpha byte, so 0xFF336699 displays as "#336699".
            String strHexColor = String.format("#%06X", (0xFFFFFF & selectedColor));
            binding.txtTitle.setText("Color Code : " + strHexColor);
            binding.imgClose.setBackgroundColor(selectedColor);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
            selectedColor = 0;
        }

        // Returning true consumes the gesture, so move events keep arriving and dragging updates
        // the color live.
        return true;
    }
}
