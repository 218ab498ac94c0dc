/*
 * Fetches the outstanding payment for a reference id and type.
 */
package payment

import io.reactivex.Single


interface PaymentGateway {

    fun outstandingPayment(
        referenceId: String,
        referenceType: String
    ): Single<OutstandingPayment>
}
