// Stand-in for the IAB Open Measurement SDK (OM SDK): the JSON helpers for view states.
package com.iab.omid.library.taltedex.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import org.json.JSONException;
import org.json.JSONObject;

public final class OmidJSONUtil {
    private OmidJSONUtil() {
    }

    /** Position and size of a view, in dp. */
    public static JSONObject getViewState(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException ignored) {
            // keys are non-null and values are ints, so put cannot fail
        }
        return state;
    }

    /** Overwrites width and height with the screen's size in dp. */
    public static void setScreenSize(JSONObject state) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float density = metrics.density > 0f ? metrics.density : 1f;
        try {
            state.put("width", (int) (metrics.widthPixels / density));
            state.put("height", (int) (metrics.heightPixels / density));
        } catch (JSONException ignored) {
            // keys are non-null and values are ints, so put cannot fail
        }
    }
}
