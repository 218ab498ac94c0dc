/*
 * Reaches the RiderInjector through the application context, which must implement
 * RiderComponentProvider or the cast throws.
 */
package rider.di

import android.content.Context

fun Context.getRiderInjector(): RiderInjector {
    return (applicationContext as RiderComponentProvider).getRiderInjector()
}
