package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import org.json.JSONObject;

/**
 * Receives the JSON object reply of an ApiClient call on the main thread (null when the call
 * failed), with the request id the caller passed. ApiClient delivers to onResponse; screens that
 * name their handler onApiResponse, onSuccess, onDataReceived or onBgCategoryResponse override
 * that one instead, and onResponse hands the reply on to it; onSuccess, as its name says, only
 * gets a reply that came.
 */
public interface ResponseListener {

    default void onResponse(JSONObject response, int apiId) {
        onApiResponse(response, apiId);
        if (response != null) {
            onSuccess(response, apiId);
        }
        onDataReceived(response, apiId);
        onBgCategoryResponse(response, apiId);
    }

    default void onApiResponse(JSONObject response, int apiId) {
    }

    default void onSuccess(JSONObject response, int apiId) {
    }

    default void onDataReceived(JSONObject response, int apiId) {
    }

    default void onBgCategoryResponse(JSONObject response, int apiId) {
    }
}
