package com.taltedex.contract.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the chat's call button reaches the other side: a normal phone call, a masked number, a Toku
 * VoIP call under the given username, or not at all (Unknown).
 */
@Serializable
@SerialName("com.taltedex.contract.model.PhoneCallType")
sealed class PhoneCallType {
    @Serializable
    @SerialName("com.taltedex.contract.model.PhoneCallType.NORMAL")
    data object Normal : PhoneCallType()

    @Serializable
    @SerialName("com.taltedex.contract.model.PhoneCallType.MASKED")
    data object Masked : PhoneCallType()

    @Serializable
    @SerialName("com.taltedex.contract.model.PhoneCallType.TOKU")
    data class Toku(val username: String) : PhoneCallType()

    @Serializable
    @SerialName("com.taltedex.contract.model.PhoneCallType.UNKNOWN")
    data object Unknown : PhoneCallType()

    companion object {
        /** The type used when a configuration names none. */
        val DEFAULT: PhoneCallType = Normal
    }
}
