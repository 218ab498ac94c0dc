package app.settings2;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonLoadable {
    void reset();

    /**
     * Declared to throw JSONException, so callers must handle malformed input.
     */
    void fromJson(JSONObject json) throws JSONException;
}
