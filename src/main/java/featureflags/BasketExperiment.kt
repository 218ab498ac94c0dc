/*
 * Holds the single basket A/B flag, whose fallback result is false and whose modifiedDate stays
 * Date(0).
 */
package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class BasketExperiment(override val key:String, override val result:FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    FLUTTER_BASKET_EXPERIMENT_AB("flutter_basket_ab", FWFResult(false, "Not configured", "FALLBACK")),
    ;
}
