/*
 * Keeps the current non-fatals settings in a volatile field shared by readers and the updater.
 * updateNonFatals parses incoming JSON and saves its text through SettingsFacade. getNonFatals
 * re-reads a stored string from SettingsFacade on every call and returns the last value that
 * parsed.
 */
package app.settings3;

import app.logging.Logger;
import app.nonfatals.NonFatalsSettings;
import app.settings5.SettingsFacade;

import org.json.JSONException;
import org.json.JSONObject;

public class NonFatalsManager {

    private static NonFatalsManager instance;

    private volatile NonFatalsSettings nonFatals;

    public static synchronized NonFatalsManager getInstance() {
        if (instance == null) {
            instance = new NonFatalsManager();
        }

        return instance;
    }

    private NonFatalsSettings parseNonFatals(JSONObject nonFatalsJson) throws JSONException {
        NonFatalsSettings parsedNonFatals = new NonFatalsSettings();
        parsedNonFatals.fromJson(nonFatalsJson);

        return parsedNonFatals;
    }

    public NonFatalsSettings getNonFatals() {
        try {
            // If the stored string is null or fails to parse, the previously held settings are
            // returned unchanged, and these can be null.
            final String settings = SettingsFacade.getInstance().getBuildNumber();
            if (settings != null) {
                NonFatalsSettings nonFatalsSettings = new NonFatalsSettings();
                nonFatalsSettings.fromJsonString(settings);
                nonFatals = nonFatalsSettings;
            }
        } catch (Exception e) {
            Logger.error("IBG-Core", "Something went wrong while getting NonFatals settings", e);
        }
        return nonFatals;
    }

    public void updateNonFatals(JSONObject nonFatalsJson) throws JSONException {
        // A null payload clears the held settings without touching storage.
        if (nonFatalsJson == null) {
            nonFatals = null;
            return;
        }

        nonFatals = parseNonFatals(nonFatalsJson);
        SettingsFacade.getInstance().setProjectKey(nonFatalsJson.toString());
    }
}
