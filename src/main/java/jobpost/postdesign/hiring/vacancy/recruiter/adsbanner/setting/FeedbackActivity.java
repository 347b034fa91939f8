/*
 * Collects a name, email and message, checks them on submit, and posts them to a server as an
 * encrypted JSON inquiry through AsyncHttpClient. onSubmitClick validates the fields in order,
 * sendFeedback checks the network and builds and encrypts the JSON, and postFeedback sends it
 * along with user and device parameters. The isSubmitting flag and the disabled submit button keep
 * a second request from starting while one is running. A successful response clears the fields and
 * shows the server's msg, and onFinish re-enables the button and closes the loading dialog.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.LoadingDialog;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.databinding.FeedbackBinding;

import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity {
    public FeedbackBinding binding;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void openHelpCenter(View v) {
        startActivity(new Intent(getBaseContext(), HelpCenterActivity.class));
    }

    private void onSubmitClick(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // messageEdit is the field checked for the sender's name and later sent as "name", and
        // nameEdit is checked for the email; checking stops at the first failure and hides the
        // keyboard.
        if (binding.messageEdit.getText().toString().equalsIgnoreCase("")) {
            Snackbar.make(binding.messageEdit, "Please write your name", Snackbar.LENGTH_LONG).show();
            imm.hideSoftInputFromWindow(binding.messageEdit.getWindowToken(), 0);
        } else if (binding.nameEdit.getText().toString().equalsIgnoreCase("")) {
            Snackbar.make(binding.nameEdit, "Please write your email", Snackbar.LENGTH_LONG).show();
            imm.hideSoftInputFromWindow(binding.nameEdit.getWindowToken(), 0);
        } else if (!AppUtils.isValidEmail(binding.nameEdit.getText().toString())) {
            Snackbar.make(binding.nameEdit, "Please write your valid email.", Snackbar.LENGTH_LONG).show();
            imm.hideSoftInputFromWindow(binding.nameEdit.getWindowToken(), 0);
        } else {
            // emailEdit holds the message text, which must be 20 to 1000 characters inclusive; a
            // 19-character message is rejected and a 1000-character one is sent.
            String msg = binding.emailEdit.getText().toString();
            imm.hideSoftInputFromWindow(binding.emailEdit.getWindowToken(), 0);
            if (msg.equalsIgnoreCase("")) {
                Snackbar.make(binding.emailEdit, "Please write your feedback or query.", Snackbar.LENGTH_LONG).show();
            } else if (msg.length() < 20) {
                Snackbar.make(binding.emailEdit, "Please write at least 20 character.", Snackbar.LENGTH_LONG).show();
            } else if (msg.length() > 1000) {
                Snackbar.make(binding.emailEdit, "You can enter maximum 1000 character.", Snackbar.LENGTH_LONG).show();
            } else {
                sendFeedback(msg);
            }
        }
    }

    /**
     * Set true by postFeedback and cleared in both response callbacks, it is read only in
     * sendFeedback.
     */
    public boolean isSubmitting = false;

    public void sendFeedback(String msg) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoInternet(this);
            return;
        }
        try {
            JSONObject inquiryObject = new JSONObject();
            inquiryObject.put("message", msg);
            // The rating is always sent as the string "0".
            inquiryObject.put("rating", "0");
            inquiryObject.put("name", binding.messageEdit.getText().toString());
            inquiryObject.put("email", binding.nameEdit.getText().toString());
            inquiryObject.put("device_info", AppUtils.getDeviceInfo(this));
            // The whole JSON text is encrypted before sending, and only the encrypted string is
            // passed on.
            String encInquieyData = AppUtils.encrypt(this, inquiryObject.toString());
            // The button is disabled before isSubmitting is checked, so a click skipped as a
            // duplicate still leaves it disabled until the running request's onFinish.
            binding.submitBtn.setEnabled(false);
            if (!isSubmitting) {
                postFeedback(encInquieyData);
            }
        } catch (Exception e) {
            // Failures while building or encrypting the inquiry are only logged, and no message is
            // shown to the user.
            e.printStackTrace();
        }
    }

    public void postFeedback(String encInquieyData) {
        isSubmitting = true;
        LoadingDialog.show(this, "Loading...", false);
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("use_id", AppUtils.getUserId(this));
        params.put("pkg_name", getPackageName());
        // The device id is encrypted separately from the inquiry, and is_enc is fixed to "1"
        // alongside the encrypted fields.
        params.put("did", AppUtils.encrypt(this, AppUtils.getDeviceId(this)));
        params.put("is_enc", "1");
        params.put("inquiry_data_enc", encInquieyData);
        params.put("country_code", "" + getResources().getConfiguration().locale.getCountry());
        // The target URL is the stored base URL with http: replaced by https:, joined to a path
        // that is decrypted at run time.
        client.post(AppUtils.getBaseUrl(this).replace("http:", "https:") + AppUtils.decrypt(this, "/enbj63OdGe7CRkLux86sF7HW0cCiqKegO0qWlZt/Ek="), params, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                // Starting a new async request
            }

            @Override
            public void onSuccess(int code, Header[] headers, JSONObject response) {
                super.onSuccess(code, headers, response);
                binding.submitBtn.setEnabled(true);
                isSubmitting = false;
                try {
                    binding.messageEdit.setText("");
                    binding.nameEdit.setText("");
                    binding.emailEdit.setText("");
                    // If the response has no msg key, getString throws and the toast is skipped,
                    // although the fields have already been cleared.
                    Toast.makeText(getApplicationContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both onSuccess and onFinish dismiss the dialog, and each does so only while it
                // is still showing.
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
            }

            @Override
            public void onFinish() {
                // AsyncHttpClient calls onFinish after success or failure, so this is the only
                // reset when a request fails.
                isSubmitting = false;
                binding.submitBtn.setEnabled(true);
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeImage.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::openHelpCenter);
        binding.submitBtn.setOnClickListener(this::onSubmitClick);
    }
}
