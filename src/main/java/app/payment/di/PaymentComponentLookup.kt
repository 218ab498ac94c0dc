package app.payment.di

import android.content.Context

/**
 * Lookup for the payment feature's [PaymentComponent] using the application context of the passed in
 * context, which must implement [PaymentComponentProvider].
 */
fun resolvePaymentComponent(context: Context) =
    context.applicationContext.let { it as PaymentComponentProvider }.getPaymentFeatureComponent()
