/*
 * Callback for a parsed JSON object that may throw JSONException.
 */
package networkjson;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonResponseHandler {
    void handle(JSONObject obj) throws JSONException;
}
