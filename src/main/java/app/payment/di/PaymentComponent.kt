/*
 * Describes the payment feature's dependency graph. A Factory builds it once from six external
 * collaborators, and each payment screen has a matching inject method that fills that screen's
 * fields. Screens reach the built graph through resolvePaymentComponent, which casts the
 * application context to PaymentComponentProvider.
 */
package app.payment.di

import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.payment.PaymentActivity
import com.velrerex.payment.screens.cardauth.view.CardAuthenticationFragment
import com.velrerex.payment.screens.cvv.view.CvvFragment
import com.velrerex.payment.screens.hpaymoroption.HPayMoreOptionFragment
import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentCardFragment
import com.velrerex.payment.screens.paylater.bottomsheet.view.PayLaterFragment
import com.velrerex.payment.screens.paymentsheet.view.PaymentBottomSheetFragment
import com.velrerex.payment.screens.paymentstatus.view.PaymentStatusFragment
import com.velrerex.payment.screens.paymentsummary.view.PaymentSummaryFragment
import com.velrerex.payment.screens.stcpay.view.ChangePhoneNumberFragment
import app.payment4.PaymentRepository
import creditcard.CreditCardApi
import payment.PaymentRepository as PaymentFraudApi

interface PaymentComponent {

    interface Factory {

        /**
         * hsPaymentApi and paymentFraudApi are two distinct types that are both named
         * PaymentRepository, and the second is imported under the alias PaymentFraudApi. Passing
         * one in place of the other is therefore a type error.
         */
        fun create(
            hsPaymentApi: PaymentRepository,
            creditCardApi: CreditCardApi,
            dependencyProvider: ActivityPaymentInjector,
            paymentFraudApi: PaymentFraudApi,
            orderApi: HsOrderApi,
            hsApi: HsApi
        ): PaymentComponent

    }

    /**
     * Each inject method accepts exactly one concrete screen class, so a new screen needs its own
     * method here before it can be injected.
     */
    fun injectPaymentBottomSheet(fragment: PaymentBottomSheetFragment)

    fun injectPaymentStatus(fragment: PaymentStatusFragment)

    fun injectCardAuthentication(fragment: CardAuthenticationFragment)

    fun injectPayLater(fragment: PayLaterFragment)

    fun injectHPayMoreOption(fragment: HPayMoreOptionFragment)

    fun injectCvv(fragment: CvvFragment)

    fun injectMissedPaymentCard(fragment: MissedPaymentCardFragment)

    fun injectChangePhoneNumber(fragment: ChangePhoneNumberFragment)

    /**
     * This is the only inject method that takes an activity; all the others take fragments.
     */
    fun injectPaymentActivity(activity: PaymentActivity)

    fun injectPaymentSummary(fragment: PaymentSummaryFragment)

}
