/*
 * Shows a single WebView that loads an address formed by resolving an encoded string through
 * AppUtils.getUrl and appending this app's package name, so the page receives the package id at
 * the end of its URL.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.R;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import androidx.annotation.Nullable;

public class AppWebviewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_appwebview);

        (webView = findViewById(R.id.webview)).loadUrl(AppUtils.getUrl(this, "v+eZqpvB6hJXbXb4/Wnn8noP8jeBrdLRb0wctxnVloJ4KBNA0SeqW6ZzEni4zSPL") + getPackageName());
    }

}
