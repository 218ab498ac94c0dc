/*
 * Singleton that holds the current settings parsed from JSON and saves their text through
 * SettingsFacade's channel. Construction creates the listener and loads any cached text. Each
 * updateSettings call stores the new settings and then reports their retry delay to
 * SettingsListener, which starts cache cleanup when the delay is zero.
 */
package app.settings3;

import app.logging.Logger;
import app.logs.ShopSponsoringPlacement2;
import app.settings5.SettingsFacade;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsManager {

    private static SettingsManager instance;

    private volatile ShopSponsoringPlacement2 settings;
    private CompletionCallback listener;

    private SettingsManager() {
        // The listener is created before loading, so later updates can notify it; a failed cache
        // parse only logs and leaves settings null.
        initListener();
        loadCachedSettings();
    }

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }

        return instance;
    }

    private ShopSponsoringPlacement2 parseSettings(JSONObject settingsJson) throws JSONException {
        ShopSponsoringPlacement2 parsedSettings = new ShopSponsoringPlacement2();
        parsedSettings.fromJson(settingsJson);
        return parsedSettings;
    }

    private void notifyListener(int retryAfter) {
        // Recreates the listener if it was cleared, so onComplete is never called on null.
        if (listener == null) {
            initListener();
        }
        listener.onComplete(retryAfter);
    }

    private void loadCachedSettings() {
        try {
            if (settings == null) {
                final String channel = SettingsFacade.getInstance().getChannel();
                if (channel != null) {
                    ShopSponsoringPlacement2 settings = new ShopSponsoringPlacement2();
                    settings.fromJsonString(channel);
                    this.settings = settings;
                }
            }
        } catch (Exception e) {
            Logger.error("IBG-Core", e.toString(), e);
        }
    }

    public void updateSettings(JSONObject settingsJson) throws JSONException {
        // A null payload installs empty settings, reports zero so cleanup runs, and clears the
        // stored channel.
        if (settingsJson == null) {
            settings = new ShopSponsoringPlacement2();
            notifyListener(0);
            SettingsFacade.getInstance().setChannel(null);
            return;
        }
        // Parsing happens before anything is stored, so a JSONException leaves both the field and
        // the storage as they were.
        settings = parseSettings(settingsJson);
        SettingsFacade.getInstance().setChannel(settingsJson.toString());


        if (settings != null)
            notifyListener(settings.getRetryAfter());
    }

    private void initListener() {
        listener = new SettingsListener(this);
    }

    public ShopSponsoringPlacement2 getSettings() {
        return settings;
    }
}
