// Stand-in for the Shield device-intelligence SDK core (com.calveria.android): a plain client that
// keeps its settings and the attributes it is given and sends nothing to a server.
package com.calveria.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A single Shield is built through Builder and installed once with setSingletonInstance; code
 * elsewhere then reaches it through getInstance.
 */
public final class Shield {
    public static final int LOG_LEVEL = 0;

    public interface DeviceResultStateListener {
        void isReady();
    }

    /**
     * Volatile so that getInstance can read it without a lock and still see an instance installed
     * under the Shield.class lock.
     */
    private static volatile Shield singleton;

    private final Context context;
    private final String siteId;
    private final ShieldCallback<org.json.JSONObject> deviceShieldCallback;
    /**
     * Keyed by screen name. Access is guarded by locking on the map itself.
     */
    private final Map<String, Map<String, String>> attributes = new HashMap<>();

    private Shield(Builder builder) {
        this.context = builder.context;
        this.siteId = builder.siteId;
        this.deviceShieldCallback = builder.deviceShieldCallback;
    }

    public static void setSingletonInstance(Shield shield) {
        synchronized (Shield.class) {
            // Any second call throws, even with the same instance, so the singleton can be
            // installed only once per process.
            if (singleton != null) throw new IllegalStateException("Singleton instance already exists.");
            singleton = shield;
        }
    }

    public static Shield getInstance() {
        // Fails loudly instead of returning null when nothing has been installed yet.
        if (singleton == null) throw new IllegalStateException("Shield is not initialised: call setSingletonInstance first.");
        return singleton;
    }

    /** No device result is fetched here, so the listener is told at once that the state is ready. */
    public void setDeviceResultStateListener(DeviceResultStateListener listener) {
        listener.isReady();
    }

    public void sendAttributes(String screenName, HashMap<String, String> data) {
        synchronized (attributes) {
            // Replaces the whole map for that screen with a copy, so later changes to the caller's
            // map don't reach the stored one. A null map throws NullPointerException from the
            // HashMap copy constructor.
            attributes.put(screenName, new HashMap<>(data));
        }
    }

    public void sendDeviceSignature(String screenName) {
    }

    public static final class Builder {
        private final Context context;
        private final String siteId;
        private final String secretKey;
        private ShieldCallback<org.json.JSONObject> deviceShieldCallback;

        public Builder(Context context, String siteId, String secretKey) {
            // Keeps the application context when there is one; the given context is kept only when
            // getApplicationContext returns null.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.siteId = siteId;
            this.secretKey = secretKey;
        }

        public Builder registerDeviceShieldCallback(ShieldCallback<org.json.JSONObject> callback) {
            this.deviceShieldCallback = callback;
            return this;
        }

        public Shield build() {
            return new Shield(this);
        }
    }
}
