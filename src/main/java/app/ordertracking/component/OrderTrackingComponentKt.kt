/*
 * Returns the order-tracking component held by the application object; if the application does not
 * implement the provider interface, the cast throws.
 */
package app.ordertracking.component

import android.content.Context

internal fun Context.orderTrackingComponent(): OrderTrackingComponent {
    return (applicationContext as OtpComponentComponentProvider).getOrderTrackingComponent()
}
