/*
 * Response body whose promised_delivery_time key holds the formatted delivery estimate.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsTimeEstimationResponse(
        @SerialName("promised_delivery_time") val delivery: HsTimeEstimationFormatted
)
