/*
 * Gson-mapped reply holding the "allow_order" flag, which defaults to false.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName

data class ActiveOrderResponse(

    @SerializedName("allow_order")
    val allowOrder: Boolean = false
)
