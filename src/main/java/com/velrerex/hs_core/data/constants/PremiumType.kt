/*
 * Gson maps CPC_VENDOR and CPP_VENDOR to CPC and CPP, and the empty string to DEFAULT.
 */
package com.velrerex.hs_core.data.constants

import com.google.gson.annotations.SerializedName

enum class PremiumType(val value: String) {
    @SerializedName("CPC_VENDOR")
    CPC("CPC_VENDOR"),

    @SerializedName("CPP_VENDOR")
    CPP("CPP_VENDOR"),

    @SerializedName("")
    DEFAULT(""),
}
