/*
 * Describes the navigation action from card authentication to payment status, carrying the payment
 * id as the "paymentId" string argument. Callers reach the private data class only through
 * actionToPaymentStatus, and each read of arguments builds a new Bundle.
 */
package com.velrerex.payment.screens.cardauth.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrerex.payment.R

class CardAuthenticationFragmentDirections private constructor() {
  private data class CardAuthenticationFragmentToPaymentStatusFragment(
    public val paymentId: String,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.cardAuthenticationFragmentToPaymentStatusFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("paymentId", this.paymentId)
        return result
      }
  }

  public companion object {
    public fun actionToPaymentStatus(paymentId: String): NavDirections =
        CardAuthenticationFragmentToPaymentStatusFragment(paymentId)
  }
}
