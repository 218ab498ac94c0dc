/*
 * Reads the single required paymentId argument out of a navigation Bundle into a typed args
 * object.
 */
package app.payment.status

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PaymentStatusFragmentArgs(
  public val paymentId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentStatusFragmentArgs {
      val __paymentId : String?
      bundle.setClassLoader(PaymentStatusFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both throw IllegalArgumentException, so the constructed
      // args always hold a non-null paymentId.
      if (bundle.containsKey("paymentId")) {
        __paymentId = bundle.getString("paymentId")
        if (__paymentId == null) {
          throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue")
      }
      return PaymentStatusFragmentArgs(__paymentId)
    }
  }
}
