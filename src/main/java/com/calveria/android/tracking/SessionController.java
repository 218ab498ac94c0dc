/*
 * Declares the operations a tracking session implementation offers: setup with an API key and
 * modules, consent and status checks, event and attribute sending, configuration and data
 * requests, and debug and logging switches. Every method returns void, so any result that arrives
 * later comes back through a ShieldCallback.
 */
package com.calveria.android.tracking;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import com.calveria.android.ShieldCallback;
import com.calveria.android.common.ShieldModule;
import com.calveria.android.internal.JsonFlattener;
import com.calveria.android.receiver.ShieldListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public interface SessionController {

    void setApiKey(String apiKey);

    void initModule(Application context, ShieldModule shieldModule);

    /**
     * Because the activity comes as a WeakReference, an implementation can hold it without keeping
     * it from being garbage collected.
     */
    void attachModule(WeakReference<Activity> activity, ShieldModule shieldModule, String eventName);

    void clearSession();

    void verify(ShieldCallback<Boolean> callback, String siteId);

    void setConfig(ShieldListener config);

    void updateConsent(boolean flag, ShieldCallback<Boolean> callback);

    void checkStatus(ShieldCallback<Boolean> callback);

    /**
     * Unlike sendEvent, this takes no callback, so the caller gets no report of the outcome.
     */
    void trackEvent(String eventName, HashMap<String, String> attributes);

    void sendEvent(String eventName, HashMap<String, String> attributes, ShieldCallback<Boolean> callback);

    void startSession();

    void endSession();

    void requestConfig(String configKey, HashMap<String, String> contextData, ShieldCallback<Pair<JsonFlattener, JSONObject>> callback);

    void fetchData(String sessionId, HashMap<String, String> params, ShieldCallback<Pair<JsonFlattener, JSONObject>> callback);

    void setDebugMode(boolean flag);

    void setLoggingEnabled(boolean flag);

    void sendAttributes(String eventName, HashMap<String, String> params, ShieldCallback<Boolean> callback);
}
