package jobpost.inapppurchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.ActivityInappBinding;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.CreatePosterActivity;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster.PosterActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subscription screen. It lists the plans of the stored "inapp_plan_nonin" config (a JSON array of
 * {"id": productId}), lets the user choose one and buys it through Play Billing. A completed
 * purchase of a listed plan sets the premium flag and "newly_purchase" = "1", which the list
 * screens read to rebuild themselves.
 * <p>
 * Extras: isFirst (from LaunchActivity) leads on to PosterActivity when the screen closes.
 * isReward with width, height and color (from CustomSizeFragment, pos 1) opens the editor at that
 * size once the purchase is done.
 */
public class InPurchaseActivity extends AppCompatActivity {

    public ActivityInappBinding binding;
    public BillingClient billingClient;
    /**
     * Product ids of the plans, in config order. Plan i is shown in row i.
     */
    public List<String> planIds = new ArrayList<>();
    /**
     * Filled when Play answers the product query; a plan without details cannot be bought.
     */
    public HashMap<String, ProductDetails> planDetails = new HashMap<>();
    public int selectedPlan = 0;
    public boolean isFirst;
    public boolean isReward;
    public int rewardWidth, rewardHeight;
    public String rewardColor;

    public LinearLayout[] planRows;
    public RadioButton[] planRadios;
    public TextView[] planTexts;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInappBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isFirst = getIntent().getBooleanExtra("isFirst", false);
        isReward = getIntent().getBooleanExtra("isReward", false);
        rewardWidth = getIntent().getIntExtra("width", 0);
        rewardHeight = getIntent().getIntExtra("height", 0);
        rewardColor = getIntent().getStringExtra("color");

        // Rows by view id: btn_one_month / checkbox_one_month / txt_one_month, then btn_six /
        // checkbox_six / txt_six_month, then btn_year / checkbox_one / txt_one.
        planRows = new LinearLayout[]{binding.optionsLayout, binding.contentLayout, binding.buttonLayout};
        planRadios = new RadioButton[]{binding.yearlyRadio, binding.lifetimeRadio, binding.monthlyRadio};
        planTexts = new TextView[]{binding.subtitleText, binding.buyText, binding.titleText};

        loadPlans();
        showPlans();

        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.featureText.setOnClickListener(this::onBuyClick);
        binding.priceText.setOnClickListener(this::openPolicy);
        binding.restoreText.setOnClickListener(this::openPolicy);

        setupBilling();
    }

    /**
     * Missing or malformed config leaves the list empty; the screen then offers nothing to buy.
     */
    public void loadPlans() {
        planIds.clear();
        try {
            JSONArray planArray = new JSONArray(AppUtils.getValue(this, "inapp_plan_nonin"));
            for (int i = 0; i < planArray.length(); i++) {
                JSONObject object = planArray.getJSONObject(i);
                planIds.add(object.getString("id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One row per plan, at most three; rows without a plan are hidden. A plan shows its product
     * id until Play returns its name and price.
     */
    public void showPlans() {
        for (int i = 0; i < planRows.length; i++) {
            int visibility = i < planIds.size() ? View.VISIBLE : View.GONE;
            planRows[i].setVisibility(visibility);
            planRadios[i].setVisibility(visibility);
            planTexts[i].setVisibility(visibility);
            if (i < planIds.size()) {
                String planId = planIds.get(i);
                ProductDetails details = planDetails.get(planId);
                planTexts[i].setText(details == null ? planId : details.getName() + " " + formattedPrice(details));
                final int index = i;
                planRows[i].setOnClickListener(v -> selectPlan(index));
                planRadios[i].setOnClickListener(v -> selectPlan(index));
                planTexts[i].setOnClickListener(v -> selectPlan(index));
            }
        }
        binding.featureText.setVisibility(planIds.isEmpty() ? View.GONE : View.VISIBLE);
        selectPlan(selectedPlan);
    }

    public void selectPlan(int index) {
        selectedPlan = index;
        for (int i = 0; i < planRadios.length; i++) {
            planRadios[i].setChecked(i == index);
        }
    }

    public String formattedPrice(ProductDetails details) {
        try {
            return details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        } catch (Exception e) {
            return "";
        }
    }

    public void setupBilling() {
        binding.progressBar.setVisibility(View.VISIBLE);
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this::onPurchasesUpdated)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !planIds.isEmpty()) {
                    queryPlanDetails();
                } else {
                    runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
            }
        });
    }

    public void queryPlanDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String planId : planIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(planId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, this::onPlanDetails);
    }

    /**
     * Play may answer on a background thread, so the views are updated on the UI thread.
     */
    private void onPlanDetails(BillingResult billingResult, List<ProductDetails> detailsList) {
        runOnUiThread(() -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
                for (ProductDetails details : detailsList) {
                    planDetails.put(details.getProductId(), details);
                }
                showPlans();
            }
            binding.progressBar.setVisibility(View.GONE);
        });
    }

    private void onBuyClick(View view) {
        if (selectedPlan >= planIds.size()) {
            return;
        }
        ProductDetails details = planDetails.get(planIds.get(selectedPlan));
        if (billingClient == null || !billingClient.isReady() || details == null
                || details.getSubscriptionOfferDetails() == null || details.getSubscriptionOfferDetails().isEmpty()) {
            Toast.makeText(this, "Purchase is not available right now. Please try again later.", Toast.LENGTH_LONG).show();
            return;
        }
        List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
        paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        billingClient.launchBillingFlow(this, flowParams);
    }

    /**
     * Only a purchased (not pending) subscription of a listed plan unlocks premium.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (String planId : planIds) {
                    if (purchase.getProducts().contains(planId)) {
                        purchased = true;
                        acknowledgePurchase(purchase);
                    }
                }
            }
            if (purchased) {
                AppUtils.setBoolean(this, true);
                AppUtils.saveValue(this, "newly_purchase", "1");
                runOnUiThread(this::onPurchaseComplete);
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            runOnUiThread(() -> Toast.makeText(this, "Purchase failed. Please try again.", Toast.LENGTH_LONG).show());
        }
    }

    public void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, InPurchaseActivity::onAcknowledged);
        }
    }

    public static void onAcknowledged(BillingResult billingResult) {
    }

    /**
     * The custom-size path goes on to the editor at the size the user asked for; otherwise the
     * screen closes as usual.
     */
    public void onPurchaseComplete() {
        Toast.makeText(this, "Purchase successful", Toast.LENGTH_LONG).show();
        if (isReward) {
            Intent intent = new Intent(this, CreatePosterActivity.class);
            intent.putExtra("isposter", false);
            intent.putExtra("width", rewardWidth);
            intent.putExtra("height", rewardHeight);
            intent.putExtra("color", rewardColor);
            startActivity(intent);
            finish();
        } else {
            closeScreen();
        }
    }

    private void onCloseClick(View view) {
        closeScreen();
    }

    private void openPolicy(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/policy")));
    }

    /**
     * Opened from the splash, nothing lies beneath this screen, so it leads on to the home screen.
     */
    public void closeScreen() {
        if (isFirst) {
            startActivity(new Intent(this, PosterActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
