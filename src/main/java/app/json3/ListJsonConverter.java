/*
 * Converts a raw List into a JSONArray and may throw JSONException.
 */
package app.json3;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface ListJsonConverter {
    JSONArray convert(List list) throws JSONException;
}
