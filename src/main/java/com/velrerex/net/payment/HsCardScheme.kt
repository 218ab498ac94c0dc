/*
 * Serializable card scheme holding its type, icon, detection and length pattern strings, CVV
 * length and maximum number length, with four fields read from snake_case JSON keys.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class HsCardScheme(
    public val type: String,
    public val icon: String,
    @SerialName("detection_regex")
    public val detectionRegex: String,
    @SerialName("length_regex")
    public val lengthRegex: String,
    @SerialName("cvv_length")
    public val cvvLength: Int,
    @SerialName("number_max_length")
    public val numberMaxLength: Int,
)
