/*
 * Splash screen that prepares local state, fetches the remote configuration and routes to the next
 * screen. onCreate calls startLoading, which calls initAppState. initAppState loads effects once,
 * shows a retry view when offline, and otherwise does a daily preference reset and calls
 * ApiClient.request. The reply arrives in onResponse, which passes it to processConfig on a
 * one-off HandlerThread. processConfig stores categories and config values, downloads missing
 * default fonts and starts billing to refresh the premium flag. It then goes back to the UI
 * thread, where checkUpdateThenOpen either opens the next screen or shows a blocking update
 * dialog. The retry button reruns startLoading.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jobpost.inapppurchase.InPurchaseActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ApiClient;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.ResponseListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.Analytics;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.adapter.NotesAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.SplashBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.FontItem;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data.AppConfigResponse;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener.DownloadListener;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.loader.EffectsManager;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.assets.AssetsHelper;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class LaunchActivity extends AppCompatActivity implements ResponseListener {

    public SplashBinding binding;
    public AppUtils prefHelper;
    /**
     * Set only in processConfig, and only when the version check passes.
     */
    public String fontsPath;
    /**
     * Parsed configuration. checkUpdateThenOpen and openNextScreen read it, and both run only
     * after processConfig has assigned it.
     */
    public AppConfigResponse appConfig;
    public String mainDataJson;
    public BillingClient billingClient;
    /**
     * Subscription product ids read from the "inapp_plan_nonin" preference. A queried purchase
     * that matches any of them turns premium on.
     */
    public List<String> nonInAppPlanIds = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppUtils.appStarted = false;

        bindClickListeners();

        prefHelper = new AppUtils(LaunchActivity.this);
        // Audience Network is initialised before any ad screen can load.
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("519102a6-754c-470f-a834-527441855f93");
        startLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only asks the runtime to run finalizers and collect garbage when the splash is
        // destroyed. The runtime treats these calls as hints.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Puts the screen back into its loading state. Called from onCreate and from the retry button.
     */
    public void startLoading(){
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.splashProgress.setVisibility(View.VISIBLE);
        binding.appNameText.setVisibility(View.VISIBLE);
        binding.splashContainer.setVisibility(View.GONE);

        Analytics.logScreen(this, "Launch Activity");
        initAppState();
    }

    /**
     * Starts an asynchronous download, and the outcome is only logged. processConfig checks
     * whether the file exists on each run, so a failed font is requested again on the next launch.
     */
    public void downloadFont(String downloadUrl, String directory, String fileIdName){
        AdsInitializer.download(downloadUrl, directory, fileIdName).execute()
                .setDownloadListener(new DownloadListener() {

                    @Override
                    public void onComplete() {
                        Log.d("Status","Download Complete");
                    }

                    @Override
                    public void onError(DownloadException ex) {
                        Log.d("Status","Download Error="+ex.getMessage());
                    }
                });
    }

    public void initAppState(){
        try {
            // EffectsManager is a singleton, so effects load once per process and later retries
            // skip this step.
            if (EffectsManager.getInstance().getEffectCount() == 0)
                loadEffects();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AssetsHelper.effectsPath = prefHelper.getDirectory(LaunchActivity.this, "Effects");
        // When offline, the loading views are swapped for splashContainer. Nothing is requested
        // until the retry button reruns startLoading.
        if (!AppUtils.isNetworkAvailable(LaunchActivity.this)) {
            binding.logoImage.setVisibility(View.GONE);
            binding.splashProgress.setVisibility(View.GONE);
            binding.appNameText.setVisibility(View.GONE);
            binding.splashContainer.setVisibility(View.VISIBLE);
        } else {
            // Uses Locale.US so the digits are always ASCII. On the first run the stored "date" is
            // null and equalsIgnoreCase returns false, so the reset also runs then.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            String previousDate = prefHelper.getString(LaunchActivity.this, "date");
            // On a new day, clear all preferences but keep the values read below
            if (!date.equalsIgnoreCase(previousDate)) {
                String firstTime = AppUtils.getValue(LaunchActivity.this, "isShowFirstTime");
                String help = AppUtils.getValue(LaunchActivity.this, "help_show", "1");
                String drpath = prefHelper.getString(LaunchActivity.this, "poster_draft", "");
                String drbg = prefHelper.getString(LaunchActivity.this, "poster_draft_bg_option", "");
                String time = AppUtils.getValue(LaunchActivity.this, "poster_draft_time", "");
                String isSaveAlert = AppUtils.getValue(LaunchActivity.this, "isSaveAlert");
                String isAlertHelp = AppUtils.getValue(LaunchActivity.this, "isAlertHelp");
                boolean isPremium = AppUtils.isPremium(this);
                String customData = AppUtils.getValue(LaunchActivity.this, "custom_data");
                String f_next_page = AppUtils.getValue(LaunchActivity.this, "f_next_page");
                String order = AppUtils.getValue(LaunchActivity.this, "order");

                // Everything else in the preferences is wiped once per day, including per-day
                // flags such as "is_show_purchase". The next successful config response writes
                // those flags back.
                prefHelper.clearAll(LaunchActivity.this);

                prefHelper.putString(LaunchActivity.this, "poster_draft_time", time);
                prefHelper.putString(LaunchActivity.this, "poster_draft_bg_option", drbg);
                prefHelper.putString(LaunchActivity.this, "poster_draft", drpath);
                prefHelper.putString(LaunchActivity.this, "date", date);
                // Setting "isshow" back to "1" each new day re-arms the purchase screen in
                // openNextScreen, which resets it to "0" after showing it once.
                prefHelper.putString(LaunchActivity.this, "isshow", "1");
                // Keeps the premium flag across the wipe until setupBilling recomputes it.
                AppUtils.setBoolean(LaunchActivity.this, isPremium);
                prefHelper.putString(LaunchActivity.this, "order", order);
                prefHelper.putString(LaunchActivity.this, "isSaveAlert", isSaveAlert);
                prefHelper.putString(LaunchActivity.this, "isShowFirstTime", firstTime);
                prefHelper.putString(LaunchActivity.this, "isAlertHelp", isAlertHelp);
                prefHelper.putString(LaunchActivity.this, "custom_data", customData);
                prefHelper.putString(LaunchActivity.this, "f_next_page", f_next_page);
                prefHelper.putString(LaunchActivity.this, "help_show", help);
                prefHelper.putString(LaunchActivity.this, "draftshow", "1");
            }
            // Reset on every launch that has network, whether or not it is a new day.
            prefHelper.putString(LaunchActivity.this, "newly_purchase", "0");
            showAd();
        }
    }

    public void showAd(){
        // Request id 1. Because this activity is passed as the listener, the reply is delivered to
        // onResponse.
        ApiClient.request(this, this, "+iYNBXo/1yLXYJpKLFfRd4wAixuGBFGxyWkoxq1qZ6H/5JCts1gQ34IXvyjnJpUQ", null, 1);
    }

    /**
     * Loads effect definitions from the bundled assets. The completion callback onFontsLoaded does
     * nothing.
     */
    public final void loadEffects() {
        try {
            EffectsManager.getInstance()
                    .load(AssetsHelper.readAssets(getAssets()), LaunchActivity::onFontsLoaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onFontsLoaded() {
    }

    @Override
    public void onResponse(JSONObject response, int apiId) {
        try {
            // Only a non-null reply with status 1 continues. Any other reply, or a parse
            // exception, shows the retry view.
            if (response != null && response.getInt("status") == 1) {
                // The posted task runs off the main thread. quitSafely still lets the
                // already-queued task run, and then the thread's looper stops.
                HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                handler.post(() -> processConfig(response));
                handlerThread.quitSafely();
            } else {
                binding.logoImage.setVisibility(View.GONE);
                binding.splashProgress.setVisibility(View.GONE);
                binding.appNameText.setVisibility(View.GONE);
                binding.splashContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.logoImage.setVisibility(View.GONE);
            binding.splashProgress.setVisibility(View.GONE);
            binding.appNameText.setVisibility(View.GONE);
            binding.splashContainer.setVisibility(View.VISIBLE);
        }
    }

    private void processConfig(JSONObject response) {
        try {
            mainDataJson = response.toString();

            // getString throws when the key is absent. The outer catch then ends processing, so no
            // next screen is opened.
            String posterCategories = response.getString("poster_category");
            prefHelper.putString(LaunchActivity.this, "poster_category", posterCategories);
            appConfig = new JsonParser().fromJson(mainDataJson, AppConfigResponse.class);

            try {
                // Each category id from the response is stored as a preference key with an empty
                // value.
                JSONArray posterArray = new JSONArray(posterCategories);
                for (int i = 0; i < posterArray.length(); i++) {
                    JSONObject object = posterArray.getJSONObject(i);
                    String cate_id = object.getString("id");
                    AppUtils.saveValue(LaunchActivity.this, cate_id, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only when v1, v2 or v3 equals "1.2" are the fonts path, "main_data" and app_config
            // values stored and fonts downloaded.
            if (appConfig.getV2().equalsIgnoreCase("1.2")
                    || appConfig.getV1().equalsIgnoreCase("1.2")
                    || appConfig.getV3().equalsIgnoreCase("1.2")) {

                fontsPath = prefHelper.getDirectory(LaunchActivity.this, "fonts");
                AppUtils.saveValue(LaunchActivity.this, "main_data", mainDataJson);

                // app_config holds a JSON object string, and each top-level key is copied into
                // preferences as a string. For example, {"a":1} stores key "a" with value "1",
                // because optString converts the number to text.
                if (appConfig.getApp_config() != null && !appConfig.getApp_config().equalsIgnoreCase("")) {
                    final JSONObject obj = new JSONObject(appConfig.getApp_config());

                    final Iterator<String> keys = obj.keys();
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        final String val = obj.optString(key);
                        prefHelper.putString(LaunchActivity.this, key, val);
                    }
                }

                // Downloads only fonts with is_default equal to 1 that are not already in
                // fontsPath. Each file is saved under the font's name, and its URL is the base URL
                // followed by font_file.
                for (int i = 0; i < appConfig.getFontlist().size(); i++) {
                    FontItem item = appConfig.getFontlist().get(i);
                    if (item.getIs_default() == 1) {
                        File fontFile = new File(fontsPath, item.getName());
                        if (!fontFile.exists()) {
                            try {
                                downloadFont(AppUtils.getBaseUrl(LaunchActivity.this) + item.getFont_file(), fontsPath, item.getName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Billing starts even when the version check failed. The next step is posted to the UI
            // thread because it touches views and starts activities.
            setupBilling();
            runOnUiThread(this::checkUpdateThenOpen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the version gate from processConfig. If the gate fails, the non-cancelable update
     * dialog is shown instead of continuing.
     */
    private void checkUpdateThenOpen() {
        if (appConfig.getV2().equalsIgnoreCase("1.2")
                || appConfig.getV1().equalsIgnoreCase("1.2")
                || appConfig.getV3().equalsIgnoreCase("1.2"))
            openNextScreen();
        else
            showUpdateDialog(appConfig.getWhats_new());
    }

    /**
     * Sets premium to false first, so it stays false unless the subscription query finds an active
     * matching purchase. If the id list cannot be parsed, the list stays empty and no purchase can
     * turn premium on.
     */
    public void setupBilling() {

        String iapIds = AppUtils.getValue(this, "inapp_plan_nonin");

        AppUtils.setBoolean(this, false);

        try {
            nonInAppPlanIds.clear();
            JSONArray planArray = new JSONArray(iapIds);
            for (int i = 0; i < planArray.length(); i++) {
                JSONObject object = planArray.getJSONObject(i);
                String planId = object.getString("id");
                nonInAppPlanIds.add(planId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(LaunchActivity::onPurchaseUpdate)
                .build();

        // The connection is asynchronous. Purchases are queried only on an OK setup, and nothing
        // reconnects after a disconnect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Only subscription purchases are queried, so one-time products never affect the premium flag.
     */
    public void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(params, this::handleQueriedPurchases);
    }

    public static void onPurchaseUpdate(BillingResult billingResult, List<Purchase> list) {
    }

    /**
     * Only purchases in the PURCHASED state count, so pending ones are ignored. Each purchase
     * whose products contain a listed id sets premium on and is then acknowledged.
     */
    private void handleQueriedPurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase p : purchases) {
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    for (String id : nonInAppPlanIds) {
                        if (p.getProducts().contains(id)) {
                            AppUtils.setBoolean(this, true);
                            acknowledgePurchase(p);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only unacknowledged purchases are sent, and the result callback ignores the outcome.
     */
    public void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClient.acknowledgePurchase(params, LaunchActivity::onAcknowledged);
        }
    }

    public static void onAcknowledged(BillingResult billingResult) {
    }

    public void openNextScreen(){
        Intent goNext;

        // An app_status other than 1 skips the app's screens. It opens a VIEW intent on a URL
        // built from a config value and the package name.
        if (appConfig.getApp_status() == 1) {
            // For a notification launch, the category id and name are passed through to
            // CategoryPosterActivity.
            if (getIntent().getBooleanExtra("is_notification", false)) {
                String categoryId = getIntent().getStringExtra("categoryId");
                String name = getIntent().getStringExtra("name");
                goNext = new Intent(getApplicationContext(), CategoryPosterActivity.class);
                goNext.putExtra("name", name);
                goNext.putExtra("categoryId", categoryId);
                goNext.putExtra("is_notification", true);
                startActivity(goNext);
            } else {
                // The purchase screen appears only when the user is not premium and both server
                // flags and "isshow" equal "1". "isshow" is then set to "0", so the screen appears
                // at most once per day until the daily reset.
                if (!AppUtils.isPremium(LaunchActivity.this) && prefHelper.getString(LaunchActivity.this, "is_show_purchase").equalsIgnoreCase("1") && prefHelper.getString(LaunchActivity.this, "is_show_purchase_dialog_once_day").equalsIgnoreCase("1") && prefHelper.getString(LaunchActivity.this, "isshow").equalsIgnoreCase("1")) {
                    prefHelper.putString(LaunchActivity.this, "isshow", "0");
                    goNext = new Intent(getApplicationContext(), InPurchaseActivity.class);
                    goNext.putExtra("isFirst", true);
                } else {
                    goNext = new Intent(getApplicationContext(), PosterActivity.class);
                }
                startActivity(goNext);
            }
        } else {
            goNext = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getConfigUrl(LaunchActivity.this, "v+eZqpvB6hJXbXb4/Wnn8noP8jeBrdLRb0wctxnVloJ4KBNA0SeqW6ZzEni4zSPL") + getPackageName().replace("http:", "https:")));
            startActivity(goNext);
        }
        // Finishing in every branch removes the splash from the back stack.
        finish();
    }

    public void bindClickListeners(){
        binding.actionButton.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View v){
        startLoading();
    }

    /**
     * Shows a non-cancelable dialog that saves "isUpdate" as "1" and lists release notes split on
     * '#'. For example, "Fixes#New fonts" becomes two rows. Update opens the store listing, and
     * exit closes the task.
     */
    public void showUpdateDialog(String whats_new) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LaunchActivity.this);
        View view = getLayoutInflater().inflate(R.layout.alert_update_dialog, null);
        builder.setView(view);

        AppUtils.saveValue(LaunchActivity.this, "isUpdate", "1");
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);

        Button btnUpdate = view.findViewById(R.id.btn_update);
        RecyclerView rv_notes = view.findViewById(R.id.rv_notes);
        rv_notes.setLayoutManager(new LinearLayoutManager(this));
        NotesAdapter mAdapter = new NotesAdapter(whats_new.split("#"));
        rv_notes.setAdapter(mAdapter);
        btnUpdate.setOnClickListener(view1 -> dismissAndRate(alertDialog, view1));

        TextView txt_exit = view.findViewById(R.id.txt_exit);
        txt_exit.setOnClickListener(this::exitApp);

        alertDialog.show();
    }

    /**
     * Dismisses the dialog, opens the store app or falls back to the web listing, then finishes
     * the splash.
     */
    private void dismissAndRate(AlertDialog alert, View v){
        alert.dismiss();
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
        finish();
    }

    private void exitApp(View v){
        // finishAffinity closes every activity of this task, not only the splash.
        finishAffinity();
    }

}
