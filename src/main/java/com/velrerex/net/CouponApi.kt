/*
 * Exposes coupon operations as RxJava Singles by passing each gateway call, as a lambda, to the
 * token authenticator and then attaching error logging to the result. The authenticator, gateway
 * and logger are constructor dependencies shared by all methods, and the class keeps no other
 * state.
 */
package com.velrerex.net

import io.reactivex.Single
import app.logging.Logger

import rxlogging.logOnError


import app.auth3.TokenAuthenticator

import coupon.AddCouponResult
import coupon.ApplicableCoupon
import coupon.Coupon
import coupon.CouponGateway

class CouponApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: CouponGateway,
    private val logger: Logger
) {

    /**
     * Each method follows the same two steps: authenticate wraps the gateway call, then logOnError
     * adds logging through the shared logger.
     */
    fun addCoupon(code: String): Single<AddCouponResult> {
        return authenticator
            .authenticate { gateway.addCoupon(code) }
            .logOnError(logger)
    }

    fun listApplicableCouponPage(
        code: String,
        scenario: String,
        page: Int,
        createOrder: CreateOrder
    ): Single<Page<ApplicableCoupon>> {
        return authenticator
            .authenticate {
                // All four arguments, including the draft CreateOrder, reach the gateway
                // unchanged.
                gateway.listApplicableCouponPage(
                    code, scenario, page, createOrder
                )
            }
            .logOnError(logger)
    }

    fun listMyCouponPage(scenario: String, page: Int): Single<Page<Coupon>> {
        return authenticator
            .authenticate { gateway.listMyCouponPage(scenario, page) }
            .logOnError(logger)
    }

    fun redeem(code: String): Single<String> {
        return authenticator
            .authenticate { gateway.redeem(code) }
            .logOnError(logger)
    }

    fun redeemOfferCoupon(code: String): Single<String> {
        return authenticator
            .authenticate { gateway.redeemOfferCoupon(code) }
            .logOnError(logger)
    }
}
