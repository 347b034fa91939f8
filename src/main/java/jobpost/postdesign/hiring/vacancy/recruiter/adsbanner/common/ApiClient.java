package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import cz.msebera.android.httpclient.Header;

/**
 * Calls to the app's server: an HTTP POST of the form-encoded params (none when null) to the base
 * URL followed by the endpoint token, sent as it is. The JSON object reply goes to the listener's
 * onResponse on the main thread with the caller's request id; a failed call or a reply that is
 * not a JSON object delivers null.
 */
public class ApiClient {

    public static final String TAG = "ApiClient";
    public static final AsyncHttpClient client = new AsyncHttpClient();

    public static void request(Context context, ResponseListener listener, String token, HashMap<String, String> params, int apiId) {
        String url = AppUtils.getBaseUrl(context) + token;
        RequestParams requestParams = new RequestParams();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.put(entry.getKey(), entry.getValue());
            }
        }
        client.post(context, url, requestParams, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                JSONObject reply = null;
                try {
                    reply = new JSONObject(new String(responseBody, StandardCharsets.UTF_8));
                } catch (Exception e) {
                    Log.w(TAG, "reply for request " + apiId + " is not a JSON object", e);
                }
                deliver(listener, reply, apiId);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.w(TAG, "request " + apiId + " failed, HTTP " + statusCode, error);
                deliver(listener, null, apiId);
            }
        });
    }

    public static void post(Context context, ResponseListener listener, String token, HashMap<String, String> params, int apiId) {
        request(context, listener, token, params, apiId);
    }

    public static void callApi(Context context, ResponseListener listener, String token, HashMap<String, String> params, int apiId) {
        request(context, listener, token, params, apiId);
    }

    static void deliver(ResponseListener listener, JSONObject reply, int apiId) {
        if (listener != null) {
            listener.onResponse(reply, apiId);
        }
    }
}
