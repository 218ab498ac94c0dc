package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.application.VelreRexApp;

/**
 * Where the app's servers are. The API base URL comes from the "base_url" setting when one is
 * stored (so a build or a test can point the app at a local server), otherwise from the
 * api_base_url string resource.
 */
public final class AppConfig {

    public static final String PREFS_NAME = "app_config";
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_AMOUNT_DISPLAY = "amount_display";

    private static AppConfig instance;

    private final Context context;

    private AppConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig(VelreRexApp.getContext());
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The API base URL, always ending in a slash as Retrofit requires. */
    public String getBaseUrl() {
        String url = prefs().getString(KEY_BASE_URL, null);
        if (TextUtils.isEmpty(url)) {
            url = context.getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Stores a base URL that takes the place of the built-in one; null goes back to it. */
    public void setBaseUrl(String baseUrl) {
        prefs().edit().putString(KEY_BASE_URL, baseUrl).apply();
    }

    /** The help page opened from the tipping dialog, on the same host as the API. */
    public String getFaqUrl() {
        return getBaseUrl() + "faq";
    }

    /** The privacy policy page linked from the login screens, on the same host as the API. */
    public String getPrivacyPolicyUrl() {
        return getBaseUrl() + "privacy-policy";
    }

    /**
     * Whether order amounts are shown: the "amount_display" setting when one is stored, otherwise
     * the amount_display_enabled bool resource.
     */
    public boolean isAmountDisplayEnabled() {
        return prefs().getBoolean(KEY_AMOUNT_DISPLAY, context.getResources().getBoolean(R.bool.amount_display_enabled));
    }
}
