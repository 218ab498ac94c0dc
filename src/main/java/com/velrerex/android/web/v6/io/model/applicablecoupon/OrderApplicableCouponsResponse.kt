/*
 * Wraps a page of applicable coupons together with its pagination. equals, hashCode and toString
 * compare and print both fields.
 */
package com.velrerex.android.web.v6.io.model.applicablecoupon

import app.checkout.model.BaseModel
import com.velrerex.android.web.v6.io.model.myvouchers.Pagination

class OrderApplicableCouponsResponse : BaseModel() {
    /**
     * This and pagination are lateinit. equals, hashCode and toString read both, so calling any of
     * them before both are set throws UninitializedPropertyAccessException.
     */
    lateinit var coupons: List<ApplicableCoupon>
    lateinit var pagination: Pagination

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderApplicableCouponsResponse) return false

        if (coupons != other.coupons) return false
        if (pagination != other.pagination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coupons.hashCode()
        result = 31 * result + pagination.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderApplicableCouponsResponse(coupons=$coupons, pagination=$pagination)"
    }
}
