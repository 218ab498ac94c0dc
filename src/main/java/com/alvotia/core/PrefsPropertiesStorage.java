/*
 * Persists a map of serializable properties as one JSON string under a single key in a preferences
 * section. save serializes the map or, for null, deletes the key; load reads the string back and
 * rebuilds the map. Corrupt stored data is removed on the load that fails to parse it.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public class PrefsPropertiesStorage implements PropertiesStorage {
    private static final String KEY_PROPERTIES = "properties";

    // The lookup is tried a second time if the first one is rejected.
    private PrefsStore.Section prefs() {
        // The section is resolved afresh on every call, so load and save each fetch it again and
        // nothing is cached.
        try {
            return PrefsStore.of(ContextHolder.get())
                    .section(FeatureFlags.PROPERTIES.fileName());
        } catch (IllegalArgumentException e) {
            return PrefsStore.of(ContextHolder.get())
                    .section(FeatureFlags.PROPERTIES.fileName());
        }
    }

    @Override
    public HashMap<String, Serializable> load() {
        try {
            // A missing key gives null here, and load then returns null without touching storage.
            String json = prefs().getString(KEY_PROPERTIES);
            return (json != null)
                    ? SerializableJson.toMap(new JSONObject(json))
                    : null;
        } catch (Exception e) {
            // Stored properties that cannot be read are dropped.
            prefs().remove(KEY_PROPERTIES).commit();
        }

        // Reached only after a failure, once the stored key has been removed, so the next load
        // also returns null.
        return null;
    }

    @Override
    public void save(HashMap<String, Serializable> properties) {
        // save(null) deletes the key, so a following load returns null, the same result as when
        // nothing was ever saved.
        if (properties != null) {
            JSONObject json = SerializableJson.toJson(properties);
            PrefsStore.Section params = prefs();
            params.putString(KEY_PROPERTIES, json.toString()).commit();
        } else {
            PrefsStore.Section params = prefs();
            params.remove(KEY_PROPERTIES).commit();
        }
    }

}
