package com.velrerex.android.web.v6.io.model

import app.checkout.model.BaseModel

/**
 * Answer of voucher/redeem: message is the text shown to the user on success.
 */
class RedeemVoucherResponse : BaseModel() {
    var message: String? = null
    var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedeemVoucherResponse) return false
        return message == other.message && type == other.type
    }

    override fun hashCode(): Int = 31 * (message?.hashCode() ?: 0) + (type?.hashCode() ?: 0)

    override fun toString(): String = "RedeemVoucherResponse(message=$message, type=$type)"
}
