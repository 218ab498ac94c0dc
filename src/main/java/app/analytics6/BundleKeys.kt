/*
 * Holds shared Bundle key names used by the analytics Bundle extensions.
 */
package app.analytics6

class BundleKeys {
  companion object {
    @JvmField val cuisinesKey = "cuisines"
    @JvmField val orderPaymentMethodKey = "orderPaymentMethod"
  }
}
