/*
 * Turns a CachedSettings into a JSONObject that always gets dmus and st entries, gets t only when
 * the app version code is non-null, and gets an stgs object only when the settings map is
 * non-null.
 */
package app.json;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.CachedSettings;

/**
 * JSON serializer for {@link CachedSettings} objects.
 */
public class SettingsJsonSerializer implements JsonSerializer {

    @Override
    public JSONObject toJson(CachedSettings cache) throws JSONException {

        // A null cache yields null rather than an empty object, so callers must handle a null
        // return.
        if (cache == null) {
            return null;
        }

        final String appVersionCode = cache.getAppVersionCode();
        final Map<String, Object> settings = cache.getSettings();

        final JSONObject dataJsonObj = new JSONObject();

        dataJsonObj.put("dmus", cache.getDmus());
        dataJsonObj.put("st", cache.getSt());

        if (appVersionCode != null) {
            dataJsonObj.put("t", appVersionCode);
        }

        if (settings != null) {
            JSONObject settingsJsonObj = new JSONObject();

            // each setting value is wrapped in a single-element array
            for (Map.Entry<String, Object> entry : settings.entrySet()) {
                JSONArray settingValue = new JSONArray();
                settingValue.put(entry.getValue());

                // A settings entry "x" → 3 ends up as "x": [3] inside stgs.
                settingsJsonObj.put(entry.getKey(), settingValue);
            }

            dataJsonObj.put("stgs", settingsJsonObj);
        }

        return dataJsonObj;

    }
}
