/*
 * Holds a list of coupons and its pagination, compared and hashed field by field. The list
 * comparison relies on each element's own equals.
 */
package com.velrerex.android.web.v6.io.model.myvouchers

import app.checkout.model.BaseModel

class MyVouchersResponse : BaseModel() {
    /**
     * Both properties are lateinit, so equals, hashCode and toString throw until both have been
     * assigned.
     */
    lateinit var coupons: List<Coupon>
    lateinit var pagination: Pagination

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyVouchersResponse) return false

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
        return "MyVouchersResponse(coupons=$coupons, pagination=$pagination)"
    }
}
