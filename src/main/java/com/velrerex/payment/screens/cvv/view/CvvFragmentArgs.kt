package com.velrerex.payment.screens.cvv.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the CVV screen as PaymentStatusFragmentDirections.toCvv puts them: the payment id,
 * the card's description (shown as title), its logo url and the url the CVV is sent to.
 */
data class CvvFragmentArgs(
    val paymentId: String,
    val title: String,
    val imageUrl: String,
    val cvvPaymentId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CvvFragmentArgs {
            bundle.setClassLoader(CvvFragmentArgs::class.java.classLoader)
            return CvvFragmentArgs(
                paymentId = bundle.requireString("paymentId"),
                title = bundle.requireString("description"),
                imageUrl = bundle.requireString("logo"),
                cvvPaymentId = bundle.requireString("cvvUrl"),
            )
        }

        private fun Bundle.requireString(key: String): String =
            requireNotNull(getString(key)) { "Required argument \"$key\" is missing or null" }
    }
}
