package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * Flags of promotions. RemoteFlags keeps a store for them (its twenty-fourth); no screen reads
 * one yet.
 */
enum class PromoFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0),
) : FwfFlag
