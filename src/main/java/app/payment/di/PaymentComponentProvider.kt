package app.payment.di

/**
 * Any [android.app.Application] that wants to serve payment feature's component implements this
 * and [resolvePaymentComponent] gets feature's component out of it.
 */
interface PaymentComponentProvider {
    /**
     * Called on every resolvePaymentComponent lookup, so returning a new instance gives each
     * caller its own component.
     */
    fun getPaymentFeatureComponent(): PaymentComponent
}
