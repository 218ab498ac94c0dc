/*
 * Holds a retry limit, a delay factor in milliseconds and a retry predicate; the default allows
 * three retries with factor 200.
 */
package app.processor

import app.tracking.TrackingFailure.HttpError
import app.tracking.TrackingFailure.NetworkTransportError
import app.tracking.TrackingFailure

data class BackoffOptions(
    val maxRetries: Int,
    val delayFactorMills: Long,
    val retryIf: (TrackingFailure, Int) -> Boolean,
) {
    companion object {
        val retryStatusCodes = listOf(408, 502, 503, 504)

        private fun httpRequestRetryCondition(
            error: TrackingFailure,
            retryNumber: Int,
        ): Boolean {
            // Transport failures always qualify and HTTP failures qualify only for the listed
            // codes (503 does, 500 does not); anything else never does, and retryNumber is
            // ignored.
            return when (error) {
                is NetworkTransportError -> {
                    true
                }

                is HttpError -> {
                    retryStatusCodes.contains(error.statusCode)
                }

                else -> {
                    false
                }
            }
        }

        private val retryCondition = ::httpRequestRetryCondition

        val DEFAULT = BackoffOptions(3, 200, retryCondition)
    }
}
