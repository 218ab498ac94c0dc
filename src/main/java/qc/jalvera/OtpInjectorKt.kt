/*
 * Fetches the OTP injector from an application context that must implement
 * StatusComponentProvider.
 */
package qc.jalvera

import android.content.Context

internal fun Context.resolveOtpInjector(): OtpFragmentInjector {
    val globalProvider = this.applicationContext as StatusComponentProvider
    return globalProvider.otpInjector
}
