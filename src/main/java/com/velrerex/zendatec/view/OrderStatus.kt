/*
 * Three parcelable order states, each mapped by value to a lowercase string such as "delivered".
 */
package com.velrerex.zendatec.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderStatus : Parcelable {

    /**
     * The when needs no else branch, since the sealed class has only these objects.
     */
    val value: String
        get() = when (this) {
            ActiveStatus -> "active"
            DeliveredStatus -> "delivered"
            CanceledStatus -> "canceled"
        }

    @Parcelize
    object ActiveStatus : OrderStatus()

    @Parcelize
    object DeliveredStatus : OrderStatus()

    @Parcelize
    object CanceledStatus : OrderStatus()
}
