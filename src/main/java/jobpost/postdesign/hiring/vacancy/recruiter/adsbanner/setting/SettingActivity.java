/*
 * Drives the settings screen. Its rows open other screens, a share sheet, an email composer, a web
 * page or the store, and the rating bar routes to store rating or in-app feedback. The cache row
 * shows the total size of the cache directory, computed in onCreate and again after the confirm
 * dialog deletes the files. The dialog quotes that size from the label, so updateCacheSize must
 * run before the dialog can be shown. Stored preference flags and the purchase state decide which
 * optional rows appear.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SettingBinding;

public class SettingActivity extends AppCompatActivity {

    public SettingBinding binding;

    private void onRatingChanged(RatingBar ratingBar, float v,boolean b) {
        // Passed unchanged to the feedback helper.
        String id = "123";
        // High ratings go to the store page, low ones to in-app feedback
        if (binding.ratingBar.getRating() > 3.0f) {
            rateApp();
        }else {
            AppUtils.showRatingFeedback(this, id );
        }
    }

    private void onBackClick(View v){
        finish();
    }

    private void openHowToUse(View v){
        Intent intent = new Intent(this.getBaseContext(), HowToUseActivity.class);
        startActivity(intent);
    }

    private void openHelpCenter(View v){
        Intent intent = new Intent(this.getBaseContext(), HelpCenterActivity.class);
        startActivity(intent);
    }

    private void openHelpCenterGif(View v){
        Intent intent = new Intent(this.getBaseContext(), HelpCenterActivity.class);
        startActivity(intent);
    }

    private void onClearCacheClick(View v){
        showClearCacheDialog();
    }

    private void sendSupportEmail(View v){
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        // The subject carries the device model and SDK level so that support mail identifies the
        // device.
        sendIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name) + " Customer Support v1.2" + "- Ref: " + Build.MODEL + "(" + Build.VERSION.SDK_INT + ")");
        sendIntent.setType("message/rfc822");
        try {
            // Pins the intent to one mail app package. If starting the chooser throws, the same
            // intent is offered again.
            sendIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(sendIntent, "Sent email"));
        } catch (Exception e) {
            startActivity(Intent.createChooser(sendIntent, "Sent email"));
        }
    }

    private void openFeedback(View v){
        Intent intent = new Intent(this.getBaseContext(), FeedbackActivity.class);
        startActivity(intent);
    }

    private void openDrafts(View v){
        Intent intent = new Intent(this.getBaseContext(), DraftActivity.class);
        startActivity(intent);
    }

    private void openPurchase(View v){
        Intent intent = new Intent(this.getBaseContext(), InPurchaseActivity.class);
        startActivity(intent);
    }

    private void shareApp(View v){
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
        shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\nTry now for free");
        startActivity(Intent.createChooser(shareIntent, "Share App"));
    }

    private void openMoreApps(View v){
        Intent intent = new Intent(this.getBaseContext(), MoreAppsActivity.class);
        startActivity(intent);
    }

    private void openPolicy(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/policy"));
        startActivity(intent);
    }

    private void openMyCollection(View v){
        Intent intent = new Intent(this.getBaseContext(), MyCollectionActivity.class);
        startActivity(intent);
    }

    public static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    private void clearCacheAndRefresh(DialogInterface dialog, int i) {
        // Dismisses first, then deletes and refreshes the label, so the size shown reflects the
        // cleared cache.
        dialog.dismiss();
        deleteRecursive(getCacheDir());
        updateCacheSize();
    }


    // Deletes the files below the given directory; the directories themselves are kept
    public void deleteRecursive(File fileOrDirectory) {
        // A plain file passed in is left untouched; only the contents of a directory are deleted.
        if (fileOrDirectory.isDirectory()) {
            String[] list = fileOrDirectory.list();
            // list() can return null, for example for an unreadable directory, and then nothing is
            // deleted.
            if (list != null) {
                for (String child : list) {
                    File file = new File(fileOrDirectory, child);
                    if (file.isDirectory()) {
                        deleteRecursive(file);
                    } else {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Sums file lengths beneath the directory recursively, and entries that are neither files nor
     * directories add nothing. For example, a 1000-byte file plus a subdirectory holding a 24-byte
     * file gives 1024.
     */
    public long computeSize(File fileOrDirectory) {
        long size = 0;
        for (File file : fileOrDirectory.listFiles()) {
            if (file != null && file.isDirectory()) {
                size += computeSize(file);
            } else if (file != null && file.isFile()) {
                size += file.length();
            }
        }
        return size;
    }

    public final void updateCacheSize() {
        long size = 0 + computeSize(getCacheDir());
        binding.titleText.setText(formatSize(size));
    }


    /**
     * Picks the unit by how many whole powers of 1024 fit. For 2048, log10(2048)/log10(1024) is
     * about 1.1, which truncates to 1, so the value is 2048/1024 = 2 and the text is "2 KB". For
     * 500, the index is 0 and the text is "500 Bytes".
     */
    public String formatSize(long size) {
        // Zero or negative sizes are reported as "0 KB" before the logarithm, which is undefined
        // for 0.
        if (size <= 0) {
            return "0 KB";
        }
        String[] units = new String[]{"Bytes", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024.0d));
        // The pattern drops decimals and groups thousands, so fractional sizes such as 1.5 KB are
        // rounded to a whole number.
        return new DecimalFormat("#,##0").format(((double) size) / Math.pow(1024.0d, (double) digitGroups)) + " " + units[digitGroups];
    }


    public void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // From API 24 the flags overload of Html.fromHtml is used, because older versions only
        // offer the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setMessage(Html.fromHtml("<b>" + binding.titleText.getText().toString() + "</b> " + getString(R.string.cache_text),63));
        } else {
            builder.setMessage(Html.fromHtml("<b>" + binding.titleText.getText().toString() + "</b> " + getString(R.string.cache_text)));
        }
        // Not cancelable, so the user must pick Cancel or Clear.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.cache_clear));
        builder.setNegativeButton(getString(R.string.btn_cancel), (dialogInterface, i) -> dismissDialog(dialogInterface, i));
        builder.setPositiveButton(getString(R.string.clear), (dialogInterface, i) -> clearCacheAndRefresh(dialogInterface, i));
        builder.create().show();
    }

    public void rateApp() {
        try {
            // Tries the store app through a market URI. If no activity takes it, startActivity
            // throws and the web listing opens instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            rateAppIntent.setPackage("com.android.vending");
            startActivity(rateAppIntent);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.descriptionText.setText("Version 1.2");

        // Fills the size label before any click can open the clear dialog, which quotes it.
        updateCacheSize();

        binding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);

        binding.backImage.setOnClickListener(this::onBackClick);

        binding.rowOne.setOnClickListener(this::sendSupportEmail);
        binding.rowSix.setOnClickListener(this::openFeedback);

        binding.rowFive.setOnClickListener(this::openDrafts);
        // Hidden first, then shown only if the stored flag equals "1" in any case and nothing has
        // been purchased.
        binding.rowTen.setVisibility(View.GONE);
        if(AppUtils.getPref(this,"is_show_purchase").equalsIgnoreCase("1")  && !AppUtils.isPurchased(this))
            binding.rowTen.setVisibility(View.VISIBLE);

        if(AppUtils.isPurchased(this)){
            binding.rowEight.setVisibility(View.GONE);
        }
        binding.rowTen.setOnClickListener(this::openPurchase);
        binding.rowEleven.setOnClickListener(this::shareApp);
        binding.rowEight.setOnClickListener(this::openMoreApps);
        binding.rowNine.setOnClickListener(this::openPolicy);
        binding.rowThree.setOnClickListener(this::openMyCollection);
        binding.rowTwelve.setOnClickListener(this::openHowToUse);

        // Both flags default to "0". The rows are made visible only on "1"; otherwise they keep
        // their inflated visibility.
        String strHelpCenter = AppUtils.getPrefOrDefault(this, "is_show_help_center", "0");
        String strVideoTutorial = AppUtils.getPrefOrDefault(this, "is_show_video_tutorial", "0");

        if(strHelpCenter.equals("1")){
            binding.rowSeven.setVisibility(View.VISIBLE);
            binding.favoriteImage.setVisibility(View.VISIBLE);
            // The same GIF goes into both image views, and the SRC_IN tint makes favoriteImage
            // white while keeping the GIF's shape.
            Glide.with(this).load(R.raw.help_gif).into(binding.favoriteImage);
            binding.favoriteImage.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            Glide.with(this).load(R.raw.help_gif).into(binding.shareImage);
        }

        if(strVideoTutorial.equals("1")) {
            binding.rowTwelve.setVisibility(View.VISIBLE);
        }
        // These listeners are set whatever the flags say, and rowSeven and favoriteImage both open
        // HelpCenterActivity.
        binding.rowSeven.setOnClickListener(this::openHelpCenter);
        binding.favoriteImage.setOnClickListener(this::openHelpCenterGif);

        binding.rowFour.setOnClickListener(this::onClearCacheClick);

    }

    @Override
    public void onDestroy() {
        // Asks the runtime to finalize and collect garbage before the activity's own teardown; the
        // runtime may ignore these requests.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

}
