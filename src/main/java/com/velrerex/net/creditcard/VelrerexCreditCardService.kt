package com.velrerex.net.creditcard

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import z51.b_2
import z51.w_2

interface VelrerexCreditCardService {

    @GET
    fun verifyCard(@Url url: String): w_2<HsVerifyCardResult>

    /**
     * The trailing slash is part of the request path here, unlike the delete route.
     */
    @GET("credit_cards/{card_id}/verification/")
    fun verifyCheckoutCard(@Path("card_id") id: String): w_2<HsVerifyCardResult>

    @POST
    fun postCvv(
        @Url url: String,
        @Body postCvv: HsPostCvv
    ): b_2

    @DELETE("credit_cards/{card_id}")
    fun deleteCreditCard(@Path("card_id") id: String): b_2

    /**
     * Sends the processed token response and expects a card id back.
     */
    @POST("credit_cards/process_token_response")
    fun processPaymentResponse(@Body body: HsProcessPaymentResponse): w_2<HsProcessPaymentResponseResult>

}
