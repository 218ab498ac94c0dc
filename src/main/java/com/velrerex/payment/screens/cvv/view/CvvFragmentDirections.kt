/*
 * Builds the navigation action from the CVV screen to the payment-status screen. The only factory,
 * actionToPaymentStatus, wraps paymentId in a private NavDirections whose arguments bundle stores
 * it under the key "paymentId".
 */
package com.velrerex.payment.screens.cvv.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrerex.payment.R

class CvvFragmentDirections private constructor() {
  private data class CvvFragmentFragmentToPaymentStatusFragment(
    private val paymentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.cvvFragmentFragmentToPaymentStatusFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("paymentId", this.paymentId)
        return result
      }
  }

  companion object {
    public fun actionToPaymentStatus(paymentId: String): NavDirections =
        CvvFragmentFragmentToPaymentStatusFragment(paymentId)
  }
}
