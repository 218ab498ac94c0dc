package com.velrerex.net.coupon

import com.velrerex.net.CreateOrder
import com.velrerex.net.HsMessage
import com.velrerex.net.Page
import com.velrerex.net.orders.toDto
import coupons.AddCouponResult
import coupons.ApplicableCoupon
import coupons.Coupon
import coupons.CouponGateway
import z51.w_2

/**
 * Adapts the Retrofit service to CouponGateway, converting Hs response types into domain types.
 */
internal class RetrofitHsCouponGateway(
    private val service: VelrerexCouponService,
) : CouponGateway {
    override fun addCoupon(code: String): w_2<AddCouponResult> = service.addCoupon(code)
        .C(HsAddCouponResult::toDomain)

    /**
     * Version is fixed to "v2", so callers cannot choose it, and the domain order passes through
     * toDto before sending.
     */
    override fun listApplicableCouponPage(
        code: String,
        scenario: String,
        page: Int,
        createOrder: CreateOrder,
    ): w_2<Page<ApplicableCoupon>> = service.listApplicableCouponPage(code, scenario, "v2", page, createOrder.toDto())
        .C { p -> p.toDomain(HsApplicableCoupon::toDomain) }

    override fun listMyCouponPage(scenario: String, page: Int): w_2<Page<Coupon>> = service.listMyCouponPage(scenario, page)
        .C { p -> p.toDomain(HsCoupon::toDomain) }

    /**
     * Callers receive a String taken from HsMessage.message.
     */
    override fun redeem(code: String): w_2<String> = service.redeem(code)
        .C(HsMessage::message)

    override fun redeemOfferCoupon(code: String): w_2<String> = service.redeemOfferCoupon(code)
        .C(HsMessage::message)
}
