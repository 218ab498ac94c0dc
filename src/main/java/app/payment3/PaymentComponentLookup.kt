package app.payment3

import android.content.Context

fun getPaymentComponent(context: Context): PaymentComponent {
    val applicationContext = context.getApplicationContext()
    // Throws ClassCastException if the application object does not implement
    // PaymentComponentProvider.
    return (applicationContext as PaymentComponentProvider).getPaymentComponent()
}

/** The payment component of the application that [context] belongs to, for screens to inject. */
object PaymentComponentLookup {

    @JvmStatic
    fun getPaymentComponent(context: Context): PaymentComponent = app.payment3.getPaymentComponent(context)

    @JvmStatic
    fun get(context: Context): PaymentComponent = getPaymentComponent(context)

    @JvmStatic
    fun from(context: Context): PaymentComponent = getPaymentComponent(context)
}
