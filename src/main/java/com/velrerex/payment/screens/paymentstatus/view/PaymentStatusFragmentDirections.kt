/*
 * Builds the navigation requests that leave the payment status screen. Each companion function
 * wraps its arguments in a private data class implementing NavDirections. That class's actionId
 * names a navigation action, and its arguments getter packs the fields into a Bundle. Callers only
 * ever receive the NavDirections interface, so the concrete classes stay private.
 */
package com.velrerex.payment.screens.paymentstatus.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.payment.PaymentConfig
import com.velrerex.payment.R
import java.io.Serializable

class PaymentStatusFragmentDirections {
    companion object {
        fun toCardAuthentication(redirectionUrl: String): NavDirections = 
                PaymentStatusFragmentToCardAuthenticationFragment(redirectionUrl)

        fun toInitial(config: PaymentConfig): NavDirections = PaymentStatusFragmentToInitial(config)

        fun toCvv(paymentId: String, description:String, logo: String, cvvUrl: String):
                NavDirections = PaymentStatusFragmentToCvvFragment(paymentId, description, logo, cvvUrl)
    }

    private data class PaymentStatusFragmentToCvvFragment(
        val paymentId: String, val description:String, val logo: String, val cvvUrl: String
    ) : NavDirections {
        override val actionId: Int
        get() = R.id.paymentStatusFragmentToCvvFragment

        /**
         * Builds a new Bundle on every read. The string keys must match the argument names the
         * destination reads, and renaming a constructor field does not rename its key.
         */
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("paymentId", this.paymentId)
            result.putString("description", this.description)
            result.putString("logo", this.logo)
            result.putString("cvvUrl", this.cvvUrl)
            return result
        }
    }

    private data class PaymentStatusFragmentToCardAuthenticationFragment(
        val redirectionUrl: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.paymentStatusFragmentToCardAuthenticationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("redirectionUrl", this.redirectionUrl)
                return result
            }
    }

    private data class PaymentStatusFragmentToInitial(val config: PaymentConfig) : NavDirections {
        override val actionId: Int
            get() = R.id.paymentStatusFragmentToInitial

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against PaymentConfig's class on each read of arguments, not at
                // construction. The Parcelable branch comes first, so it wins if the class is both
                // Parcelable and Serializable.
                if (Parcelable::class.java.isAssignableFrom(PaymentConfig::class.java)) {
                    result.putParcelable("config", this.config as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentConfig::class.java)) {
                    result.putSerializable("config", this.config as Serializable)
                } else {
                    // Reached only if PaymentConfig is neither Parcelable nor Serializable. The
                    // exception surfaces when arguments is read, not when toInitial is called.
                    throw UnsupportedOperationException(PaymentConfig::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
