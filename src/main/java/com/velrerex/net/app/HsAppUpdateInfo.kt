/*
 * Holds the app-update response decoded with kotlinx.serialization, where only update_type is
 * required.
 */
package com.velrerex.net.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All six text fields default to null, so a body with only update_type still decodes, but a
 * missing update_type makes decoding fail.
 */
@Serializable
class HsAppUpdateInfo(
    @SerialName("update_type") val updateType: String,
    val title: String? = null,
    val message: String? = null,
    @SerialName("app_store_url") val appStoreUrl: String? = null,
    @SerialName("home_alert_message") val homeAlertMessage: String? = null,
    @SerialName("update_button_title") val updateButtonTitle: String? = null,
    @SerialName("skip_button_title") val skipButtonTitle: String? = null
)
