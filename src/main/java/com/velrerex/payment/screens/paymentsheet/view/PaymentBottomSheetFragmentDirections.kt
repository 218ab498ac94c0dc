/*
 * Builds the navigation action from the payment bottom sheet to the payment status screen, putting
 * the payment id into the argument bundle that the destination reads back.
 */
package com.velrerex.payment.screens.paymentsheet.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velrerex.payment.R

public class PaymentBottomSheetFragmentDirections private constructor() {
  private data class PaymentBottomSheetFragmentToPaymentStatusFragment(
    private val paymentId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.paymentBottomSheetFragmentToPaymentStatusFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must stay "paymentId" so that the status screen's navArgs can read it.
        result.putString("paymentId", this.paymentId)
        return result
      }
  }

  public companion object {
    public fun actionToPaymentStatusFragment(paymentId: String): NavDirections =
        PaymentBottomSheetFragmentToPaymentStatusFragment(paymentId)
  }
}
