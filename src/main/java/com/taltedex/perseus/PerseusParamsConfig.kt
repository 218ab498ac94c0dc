package com.taltedex.perseus

/**
 * What the app tells the SDK about itself and its user; every stored hit carries these values.
 * [consent] is null when the user was never asked.
 */
data class PerseusParamsConfig(
    val countryCode: String = "",
    val advertisingId: String = "",
    val appId: String = "",
    val appName: String = "",
    val appVersionName: String = "",
    val adjustId: String = "",
    val userId: String = "",
    val uaId: String = "",
    val sdkVersionName: String = "",
    val globalEntityId: String? = null,
    val consent: Consent? = null,
) {
    /** The user's tracking consent; [stringRepresentation] is the value sent with each hit. */
    enum class Consent(val stringRepresentation: String) {
        GRANTED("granted"),
        DENIED("denied"),
    }
}
