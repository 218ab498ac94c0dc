/*
 * Declares the single menu cache concurrency flag, keyed menu-cache-concurrency, with a false
 * fallback and Date(0).
 */
package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class MenuCacheFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    MENU_DTO_CACHE_CONCURRENCY(
        "menu-cache-concurrency",
        FWFResult(false, "Not configured", "FALLBACK")
    );
}
