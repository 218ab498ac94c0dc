/*
 * Callbacks for a loaded map of flag results and for one changed flag.
 */
package app.flags;

import fwfd.com.fwfsdk.model.db.FWFResult;

import java.util.Map;

public interface FlagsListener {
    void onFlagsLoaded(Map<String, FWFResult> flags);
    void onFlagChanged(FwfVariant fwfVariant, String possibleTag, String possibleVariantValue);
}
