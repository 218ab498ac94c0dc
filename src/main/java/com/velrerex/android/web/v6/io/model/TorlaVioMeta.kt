/*
 * Holds three optional message strings and compares them by value: equals, hashCode and toString
 * all read the same three fields in the same order.
 */
package com.velrerex.android.web.v6.io.model

import com.google.gson.annotations.SerializedName


class TorlaVioMeta constructor(
    @field:SerializedName("changes_message") val changesMessage: String? = null,
    @field:SerializedName("order_update_message") val orderUpdateMessage: String? = null,
    @field:SerializedName("refund_message") val refundMessage: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorlaVioMeta) return false

        if (changesMessage != other.changesMessage) return false
        if (orderUpdateMessage != other.orderUpdateMessage) return false
        if (refundMessage != other.refundMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so an instance with all three fields null hashes to 0. The 31
        // multiplier mixes in the later fields, and equal instances always get equal hashes, as
        // equals requires.
        var result = changesMessage?.hashCode() ?: 0
        result = 31 * result + (orderUpdateMessage?.hashCode() ?: 0)
        result = 31 * result + (refundMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TorlaVioMeta(changesMessage=$changesMessage, orderUpdateMessage=$orderUpdateMessage, refundMessage=$refundMessage)"
    }

}
