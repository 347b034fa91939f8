/*
 * Binds ApiClient.request to one activity and listener fixed at construction, so each call passes
 * only the endpoint token, form params and request id, and every reply reaches that same listener.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.app.Activity;

import java.util.HashMap;

/**
 * ApiClient bound to one screen and its listener.
 */
public class ApiClient2 {

    public final Activity activity;
    public final ResponseListener listener;

    public ApiClient2(Activity activity, ResponseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void request(String token, HashMap<String, String> params, int apiId) {
        ApiClient.request(activity, listener, token, params, apiId);
    }

    /**
     * Same call as request; both delegate to ApiClient.request.
     */
    public void post(String token, HashMap<String, String> params, int apiId) {
        ApiClient.request(activity, listener, token, params, apiId);
    }
}
