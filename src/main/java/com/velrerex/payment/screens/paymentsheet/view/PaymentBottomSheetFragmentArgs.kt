package com.velrerex.payment.screens.paymentsheet.view

import android.os.Bundle
import androidx.navigation.NavArgs
import com.velrerex.payment.PaymentConfig

/**
 * Arguments of the payment sheet, the graph's start destination: the PaymentConfig that
 * PaymentActivity received under "config".
 */
data class PaymentBottomSheetFragmentArgs(val paymentConfig: PaymentConfig) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaymentBottomSheetFragmentArgs {
            bundle.setClassLoader(PaymentBottomSheetFragmentArgs::class.java.classLoader)
            val config = requireNotNull(bundle.getParcelable<PaymentConfig>("config")) {
                "Required argument \"config\" is missing or null"
            }
            return PaymentBottomSheetFragmentArgs(config)
        }
    }
}
