package app.subscription

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/** The Ramadan season's remote toggles; each falls back to off. */
enum class RamadanFlag(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0),
) : FwfFlag {
    RAMADAN_FANANEES_CHARACTER("ramadan-fananees-character", FWFResult(false, "Not configured", "FALLBACK")),
}
