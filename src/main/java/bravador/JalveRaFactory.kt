package bravador

import app.flags.RemoteFlags

import app.order.model.OrderInfo

import featureflags.QcExperiment

import replacement.OtpVerificationResult

class JalveRaFactory(private val fwfHelper: RemoteFlags
) {
  /**
 * Factory that exposes behavior to optionally create an OtpVerificationResult associated with an order.
 */

  /**
   * Create an OtpVerificationResult for the provided order when item replacement is enabled.
   *
   * @param order The order to attach to the replacement entity.
   * @return An OtpVerificationResult instance when the QC_ENABLE_ITEM_REPLACEMENT feature flag is enabled, `null` otherwise.
   */
  fun createReplacement(order: OrderInfo): OtpVerificationResult? {

    // The flag is read on every call, so a remote change applies to the next replacement.
    val isEnabled = fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_ITEM_REPLACEMENT)
    if (!isEnabled) {
      // Callers receive null while the flag is off.
      return null
    }
    return OtpVerificationResult(order)
  }
}
