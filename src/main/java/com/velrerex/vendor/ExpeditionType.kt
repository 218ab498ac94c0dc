/*
 * Serializable enum of pickup and delivery, each paired with a lowercase type string.
 */
package com.velrerex.vendor

import java.io.Serializable

enum class ExpeditionType(val type: String): Serializable {
    PICKUP("pickup"),
    DELIVERY("delivery")
}
