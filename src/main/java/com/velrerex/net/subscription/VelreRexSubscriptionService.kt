/*
 * Declares the subscription HTTP endpoints as a Retrofit interface, where each method returns an
 * RxJava Single that emits one response or an error. Plan queries send the user's coordinates as
 * query parameters, while the vendor, renew, banner and initialization calls send a JSON body.
 */
package com.velrerex.net.subscription

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface VelreRexSubscriptionService {
    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL.
     */
    @GET("/subscription/v1/subscriptions/detail")
    fun getSubscriptionDetail(): Single<HsSubscription>

    @GET("/subscription/v1/plans")
    fun getSubscriptionPlans(
        @Query("user_latitude") latitude: Double,
        @Query("user_longitude") longitude: Double
    ): Single<List<HsSubscriptionPlan>>

    /**
     * Takes the same coordinates as getSubscriptionPlans but returns one PlanSet instead of a
     * list.
     */
    @GET("/subscription/v1/plan-set")
    fun getSubscriptionPlansV2(
        @Query("user_latitude") latitude: Double,
        @Query("user_longitude") longitude: Double
    ): Single<PlanSet>

    @GET("/subscription/v1/subscriptions")
    fun getSubscriptionStatus(): Single<HsSubscription>

    @GET("/subscription/v1/user_details")
    fun getUserDetails(): Single<List<HsUserDetails>>

    @GET("/subscription/v1/promocodes/apple")
    fun getPromoCode(): Single<HsPromoCode>

    /**
     * Uses POST because the vendor id and location travel in the body that VendorMovRequest.toDto
     * builds.
     */
    @POST("/subscription/v1/vendors/mov")
    fun getVendorsMov(@Body vendorsMovRequest: HsVendorMovRequest): Single<HsVendorMov>

    @GET("/subscription/v1/subscriptions/campaign/first-successful-order")
    fun getFirstSuccessfulOrder(): Single<HsFirstOrder>

    @PUT("/subscription/v1/subscriptions/complete")
    fun completeSubscription(): Single<HsSubscription>

    @PUT("/subscription/v1/subscriptions/renew_status")
    fun updateRenewStatus(@Body renewStatusRequest: HsRenewStatusRequest): Single<HsSubscription>

    @POST("/subscription/v1/plans/banner")
    fun getSubscriptionBanner(
        @Body subscriptionBannerRequest: HsSubscriptionBannerRequest
    ): Single<HsSubscriptionBanner>

    @POST("/subscription/v1/subscriptions/initialize")
    fun initializeSubscription(
        @Body subscriptionInitializationRequest: HsSubscriptionInitializationRequest
    ): Single<HsSubscription>
}
