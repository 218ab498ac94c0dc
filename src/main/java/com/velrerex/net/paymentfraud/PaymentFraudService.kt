package com.velrerex.net.paymentfraud

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Declares the HTTP call that fetches the outstanding payment for a reference id and reference
 * type.
 */
interface PaymentFraudService {

    @GET("/api/v1/outstanding")
    fun outstandingPayment(
        @Query("reference_id") referenceId: String,
        @Query("reference_type") referenceType: String
    ): io.reactivex.Single<HsOutstandingPayment>
}
