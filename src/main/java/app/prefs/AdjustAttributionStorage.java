/*
 * Stores the Adjust attribution as JSON under the key adjust_tracker in a named private shared
 * preferences file and reads it back.
 */
package app.prefs;

import android.content.Context;

import com.adjust.sdk.AdjustAttribution;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

public class AdjustAttributionStorage {

    private String prefsName;
    private Context context;

    public AdjustAttributionStorage(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * Parses the stored JSON into an AdjustAttribution. Any exception while reading or parsing is
     * printed and turned into null, so callers such as the event tracker must handle a missing
     * attribution.
     */
    public AdjustAttribution getAdjustAttribution() {
        AdjustAttribution attribution;
        try {
            String json = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString("adjust_tracker", "");
            attribution = (AdjustAttribution) JsonInvoker.fromJson(json, AdjustAttribution.class);
            return attribution;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Serializes the attribution and queues the write with apply, which returns before the value
     * reaches disk. A failure is printed and otherwise ignored.
     */
    public void setAdjustAttribution(AdjustAttribution attribution) {
        try {
            String json = JsonInvoker.toJson(attribution);
            context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putString("adjust_tracker", json)
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
