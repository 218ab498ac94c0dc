/*
 * Implements CouponGateway by calling the Retrofit coupon service and mapping each response into
 * domain types. Each method returns the service's Single with only a map step added, so network
 * and parsing errors pass straight through to the subscriber.
 */
package com.velrerex.net.coupon

import io.reactivex.Single
import com.velrerex.net.CreateOrder
import com.velrerex.net.HsMessage
import com.velrerex.net.Page
import com.velrerex.net.orders.toDto
import coupon.AddCouponResult
import coupon.ApplicableCoupon
import coupon.Coupon
import coupon.CouponGateway

internal class RetrofitHsCouponGateway(
    private val service: VelrerexCouponService,
) : CouponGateway {
    override fun addCoupon(code: String): Single<AddCouponResult> = service.addCoupon(code)
        .map(HsAddCouponResult::toDomain)

    override fun listApplicableCouponPage(
        code: String,
        scenario: String,
        page: Int,
        createOrder: CreateOrder,
    ): Single<Page<ApplicableCoupon>> = service.listApplicableCouponPage(code, scenario, "v2", page, createOrder.toDto())
        .map { p -> p.toDomain(HsApplicableCoupon::toDomain) }

    override fun listMyCouponPage(scenario: String, page: Int): Single<Page<Coupon>> = service.listMyCouponPage(scenario, page)
        .map { p -> p.toDomain(HsCoupon::toDomain) }

    /**
     * Both redeem calls surface only the message text of the response.
     */
    override fun redeem(code: String): Single<String> = service.redeem(code)
        .map(HsMessage::message)

    override fun redeemOfferCoupon(code: String): Single<String> = service.redeemOfferCoupon(code)
        .map(HsMessage::message)
}
