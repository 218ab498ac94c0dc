/*
 * Converts LaunchEvent entries to JSON. serializeAll builds an array with one object per list
 * element via serializeEntry. serializeEntry writes the type, start time, duration in
 * microseconds, screen name and, when present, the stages.
 */
package json;

import android.annotation.SuppressLint;

import app.cache.LaunchEvent;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
public class DefaultJsonSerializer implements JsonSerializer {

    @Override
    public JSONArray serializeAll(List entries) throws JSONException {
        final JSONArray jsonLaunches = new JSONArray();

        for (Object entry: entries) {
            // Any element that is not a LaunchEvent throws ClassCastException here and aborts the
            // whole array.
            jsonLaunches.put(serializeEntry((LaunchEvent) entry));
        }

        return jsonLaunches;
    }

    public JSONObject serializeEntry(LaunchEvent entry) throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put("t", entry.getType());
        jsonObject.put("st", entry.getStartTime());
        jsonObject.put("dmus", entry.getDurationMicros());
        jsonObject.put("sn", entry.getScreenName());

        final Map<String, String> stats = entry.getStages();
        // A null or empty stages map leaves the stgs key out entirely rather than writing an empty
        // object.
        if (stats != null && stats.size() > 0) {
            final JSONObject jsonStats = new JSONObject();
            for (Map.Entry<String, String> stat:  stats.entrySet()) {
                final String value = stat.getValue();
                final String key = stat.getKey();
                // numeric values are stored as numbers, everything else as text
                try {
                    // "42" becomes the number 42; "4.5", or a number outside the long range, fails
                    // parsing and stays text.
                    jsonStats.put(key, Long.parseLong(value));
                } catch (NumberFormatException e) {
                    jsonStats.put(key, value);
                }
            }

            jsonObject.put("stgs", jsonStats);
        }


        return jsonObject;
    }
}
