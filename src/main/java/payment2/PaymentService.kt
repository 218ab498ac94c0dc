/*
 * Declares the asynchronous payment operations that PaymentRepository implements, each returning
 * an RxJava Completable for calls with no result or a Single for calls that yield one value.
 */
package payment2

import io.reactivex.Completable
import io.reactivex.Single
import app.payment4.CardStatusInfo
import app.payment4.PaymentRequest
import app.payment4.UserPhone
import com.velrerex.net.Wallet
import payment.OutstandingPayment

interface PaymentService {
    fun sendCvv(cvv: String, url: String): Completable
    fun getOutstandingPayments(referenceId: String, referenceType: String): Single<OutstandingPayment>
    fun confirmPayment(
        paymentId: String,
        paymentMethod: String,
        cardId: String
    ): Completable

    fun cancelPayment(paymentId: String): Completable
    fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): Completable
    /**
     * cardId is a String here, but PaymentRepository converts it with toInt(), so it must hold a
     * decimal integer.
     */
    fun retryPayment(paymentId: String, paymentMethod: String, cardId: String): Completable
    fun getDefaultPaymentMethod(paymentId: String): Single<CardStatusInfo>
    fun getPaymentStatus(paymentId: String): Single<PaymentRequest>
    fun getSTCPayPreferredPhoneNumber(): Single<UserPhone>
    fun initializePayment(orderId: String): Single<String>
    fun walletStatus(latitude: Double, longitude: Double): Single<Wallet>
}
