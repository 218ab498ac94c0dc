/*
 * Any Context's application context must implement the provider, or ClassCastException is thrown.
 */
package app.orderplacing

import android.content.Context

val Context.orderPlacingSliderComponent: OrderPlacingSliderComponent
    get() = (applicationContext as OrderPlacingSliderComponentProvider).orderPlacingSliderComponent
