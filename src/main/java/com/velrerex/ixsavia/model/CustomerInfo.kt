/*
 * An immutable, Parcelable bundle of customer, client, session and device identifiers plus a
 * subscription flag.
 */
package com.velrerex.ixsavia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerInfo(
    val customerId: String,
    val perseusClientId: String,
    val perseusSessionId: String,
    val deviceId: String,
    val hasHsPlusSubscription: Boolean
) : Parcelable {

}
