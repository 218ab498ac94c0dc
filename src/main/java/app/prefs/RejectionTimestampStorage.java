/*
 * Persists the time of the last rejection as a JSON-serialized Date under last_rejection_timestamp
 * in a named private shared preferences file.
 */
package app.prefs;

import android.content.Context;

import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.util.Date;

public class RejectionTimestampStorage {

    private String prefsName;
    private Context context;

    public RejectionTimestampStorage(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * Returns null whenever reading or parsing throws, so callers must be ready for a null date.
     */
    public Date getLastRejectionTimestamp() {
        try {
            final String timestampJson = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString("last_rejection_timestamp", "");
            return (Date) JsonInvoker.fromJson(timestampJson, Date.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Exceptions during serialization or the write are swallowed without logging; if serialization
     * fails, nothing is written and the previous timestamp stays in place.
     */
    public void setLastRejectionTimestamp(Date date) {
        try {
            final String timestampJson = JsonInvoker.toJson(date);
            context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putString("last_rejection_timestamp", timestampJson)
                    .apply();
        } catch (Exception ignored) {
        }
    }

}
