/*
 * Application contexts implement this so that lookups can cast them and fetch the
 * PaymentComponent.
 */
package app.payment3

interface PaymentComponentProvider {
    fun getPaymentComponent(): PaymentComponent
}
