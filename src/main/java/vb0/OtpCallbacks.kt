package vb0

/**
 * What the OTP order-status header reports back to its host.
 */
interface OtpCallbacks {
    fun onTrackingIdAvailable(trackingId: String)
}
