/*
 * Declares the Retrofit endpoints for coupons, with paths relative to the base URL the Retrofit
 * instance is built with. Each call returns an RxJava Single that emits one parsed body or an
 * error.
 */
package com.velrerex.net.coupon

import io.reactivex.Single
import com.velrerex.net.HsMessage
import com.velrerex.net.orders.HsCreateOrder
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VelrerexCouponService {
    @POST("add_voucher")
    fun addCoupon(@Query("coupon_code") code: String): Single<HsAddCouponResult>

    @POST("add_voucher")
    fun addCouponForSwimlaneFlow(
        @Query("coupon_code") code: String,
        @Query("scenario") scenario: String,
        @Query("version") version: String,
        @Body createOrder: HsCreateOrder,
    ): Single<HsAddCouponResult>

    @GET("my_vouchers")
    fun listMyCouponPage(
        @Query("scenario") scenario: String,
        @Query("page") page: Int,
    ): Single<HsCouponPage<HsCoupon>>

    /**
     * A POST so the order can travel as the request body, while applied_coupon, scenario, version
     * and page go in the query string.
     */
    @POST("order_applicable_coupons")
    fun listApplicableCouponPage(
        @Query("applied_coupon") code: String,
        @Query("scenario") scenario: String,
        @Query("version") version: String,
        @Query("page") page: Int,
        @Body createOrder: HsCreateOrder,
    ): Single<HsCouponPage<HsApplicableCoupon>>

    @POST("voucher/redeem")
    fun redeem(@Query("coupon_code") code: String): Single<HsMessage>

    /**
     * The code is placed in the URL path, not the query, unlike the other redeem call.
     */
    @POST("offers/redeem_coupon/{code}")
    fun redeemOfferCoupon(@Path("code") code: String): Single<HsMessage>
}
