/*
 * Saves the last known location as JSON under last_known_location in a named private shared
 * preferences file and reads it back.
 */
package app.prefs;

import android.content.Context;

import com.velrerex.android.web.v6.data.entity.LocationEntity;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

public class LastKnownLocationStorage {

    private String prefsName;
    private Context context;

    public LastKnownLocationStorage(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * On any exception while reading or parsing, this returns a new empty LocationEntity rather
     * than null, so callers cannot tell a failure from an empty location.
     */
    public LocationEntity getLastKnownLocation() {
        LocationEntity lastKnownLocation;
        try {
            String json = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString("last_known_location", "");
            lastKnownLocation = (LocationEntity) JsonInvoker.fromJson(json, LocationEntity.class);
            return lastKnownLocation;
        } catch (Exception e) {
            return new LocationEntity();
        }
    }

    /**
     * Skips the write without notice when the context, the location or the preferences file is
     * null; otherwise the JSON write is queued with apply.
     */
    public void setLastKnownLocation(LocationEntity lastKnownLocation) {
        if (context != null && lastKnownLocation != null && context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) != null) {
            context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putString("last_known_location", lastKnownLocation.asJson())
                    .apply();
        }
    }
}
