/*
 * Holds the device and app details posted to the server when checking for an app update.
 */
package com.velrerex.net.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives each field its snake_case JSON key, and every field is required and non-null.
 */
@Serializable
class HsUpdateInfoRequestBody(
    @SerialName("os_type")
    val osType: String,
    @SerialName("os_version")
    val osVersion: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("build_number")
    val buildNumber: String,
    @SerialName("app_identifier")
    val appIdentifier: String,
    @SerialName("locale")
    val locale: String
)
