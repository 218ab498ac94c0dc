/*
 * Exposes the shared OTP injector, which resolveOtpInjector reads from the application context.
 */
package qc.jalvera

interface StatusComponentProvider {

    val otpInjector: OtpFragmentInjector
}
