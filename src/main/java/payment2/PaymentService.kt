package payment2

import app.payment4.CardStatusInfo
import app.payment4.PaymentRequest
import app.payment4.UserPhone
import com.velrerex.net.Wallet
import payment.OutstandingPayment
import z51.b_2
import z51.w_2

/**
 * Payment operations keyed by paymentId. cardId is passed as text, but PaymentRepository parses it
 * with toInt and throws at call time on non-numeric input.
 */
interface PaymentService {
    fun sendCvv(cvv: String, url: String): b_2
    fun getOutstandingPayments(referenceId: String, referenceType: String): w_2<OutstandingPayment>
    fun confirmPayment(
        paymentId: String,
        paymentMethod: String,
        cardId: String
    ): b_2

    fun cancelPayment(paymentId: String): b_2
    fun changeSTCPayPreferredPhoneNumber(phoneNumber: String): b_2
    fun retryPayment(paymentId: String, paymentMethod: String, cardId: String): b_2
    fun getDefaultPaymentMethod(paymentId: String): w_2<CardStatusInfo>
    fun getPaymentStatus(paymentId: String): w_2<PaymentRequest>
    fun getSTCPayPreferredPhoneNumber(): w_2<UserPhone>
    fun initializePayment(orderId: String): w_2<String>
    fun walletStatus(latitude: Double, longitude: Double): w_2<Wallet>
}
