/*
 * Holds a voucher result, meaning whether it applies, a message and a type, with value equality
 * over those three fields. Equality and hashing ignore whatever BaseModel holds.
 */
package com.velrerex.android.web.v6.io.model

import app.checkout.model.BaseModel

class AddVoucherResponse : BaseModel() {
    var applicable: Boolean? = null
    var message: String? = null
    var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddVoucherResponse) return false

        if (message != other.message) return false
        if (applicable != other.applicable) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null message, the same result the other two
        // fields get explicitly through ?: 0.
        var result = message.hashCode()
        result = 31 * result + (applicable?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddVoucherResponse(message=$message, applicable=$applicable, type=$type)"
    }


}
