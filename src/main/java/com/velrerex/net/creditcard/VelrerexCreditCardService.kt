/*
 * Declares the Retrofit endpoints for card verification, CVV submission, card deletion and payment
 * processing. Relative paths resolve against the Retrofit base URL, while the @Url methods take
 * the whole address from the caller.
 */
package com.velrerex.net.creditcard

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface VelrerexCreditCardService {

    @GET
    fun verifyCard(@Url url: String): Single<HsVerifyCardResult>

    @GET("credit_cards/{card_id}/verification/")
    fun verifyCheckoutCard(@Path("card_id") id: String): Single<HsVerifyCardResult>

    @POST
    fun postCvv(
        @Url url: String,
        @Body postCvv: HsPostCvv
    ): Completable

    /**
     * A Completable discards any response body, so the subscriber sees only success or error.
     */
    @DELETE("credit_cards/{card_id}")
    fun deleteCreditCard(@Path("card_id") id: String): Completable

    @POST("credit_cards/process_token_response")
    fun processPaymentResponse(@Body body: HsProcessPaymentResponse): Single<HsProcessPaymentResponseResult>

}
