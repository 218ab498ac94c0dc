/*
 * Declares conversion of a CachedSettings into a JSONObject; JSONException propagates to the
 * caller.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.CachedSettings;

/**
 * Interface for {@link org.json.JSONObject} conversion.
 */
public interface JsonSerializer {

    JSONObject toJson(CachedSettings cache) throws JSONException;
}
