package app.flags

import fwfd.com.fwfsdk.model.db.FWFResult
import java.io.Serializable
import java.util.Date

/**
 * Serializable so that FwfVariant can write it into a Parcel.
 */
interface FwfFlag : Serializable {
    /**
     * Used in the "flag:" report key and as the tie-breaker when ordering.
     */
    val key: String

    val result: FWFResult

    val modifiedDate: Date
}

/**
 * A flag as FlagsLiveData lists it, next to its current variation.
 */
typealias FwfFlagItem = FwfFlag
