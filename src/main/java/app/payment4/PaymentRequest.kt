/*
 * Serializable description of one payment: its current step plus an optional title, amount,
 * currency, texts, links and paying card. Only step is required; every other field defaults to
 * null.
 */
package app.payment4

import com.velrerex.net.Currency
import java.io.Serializable

class PaymentRequest(
  val title: String? = null,
  val step: PaymentStep,
  val amount: Double? = null,
  val currency: Currency? = null,
  val description: String? = null,
  val submissionLink: String? = null,
  val redirectionLink: String? = null,
  val paidBy: CardScheme2? = null,
  val disclaimerMessage: String? = null
) : Serializable
{
  // The step id is private, so callers tell steps apart only by type. Custom never equals a fixed
  // object, even with the same id.
  sealed class PaymentStep(private val id: String) : Serializable {
    class Custom(id: String) : PaymentStep(id)
    object Initial : PaymentStep("initial")
    object ProcessingPayment : PaymentStep("processing_payment")
    object Processing : PaymentStep("processing")
    object ProcessingDelay : PaymentStep("processing_delay")
    object Cvv : PaymentStep("cvv")
    object Success : PaymentStep("success")
    object ThreeDs : PaymentStep("3d")
    object Canceled : PaymentStep("canceled")
    object Failed : PaymentStep("failed")
  }
}
