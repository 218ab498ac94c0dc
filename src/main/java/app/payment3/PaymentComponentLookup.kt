package app.payment3

import android.content.Context

fun getPaymentComponent(context: Context): PaymentComponent {
    val applicationContext = context.getApplicationContext()
    // Throws ClassCastException if the application object does not implement
    // PaymentComponentProvider.
    return (applicationContext as PaymentComponentProvider).getPaymentComponent()
}
