/*
 * Shows a help page in a WebView loaded from the URL stored under "help_center_url" and hides the
 * progress bar when a page finishes. The back icon and the hardware back key both step back
 * through WebView history first and finish the activity only when no earlier page is left.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import androidx.annotation.Nullable;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;

public class HelpCenterActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    private void onBackClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public final void loadUrl(String url) {
        // JavaScript is enabled before the client is set and the URL is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true tells WebView that
                // the load has been handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is only hidden here and starts in whatever state the layout
                // gives it.
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(this::onBackClick);
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        loadUrl(AppUtils.getStoredString(this, "help_center_url"));
    }


    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Back is handled on key-down and consumed, so the default handling does not also finish
        // the activity.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
