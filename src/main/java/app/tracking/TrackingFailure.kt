/*
 * Variants of a tracking failure, each exposing a throwable and a message read from it.
 */
package app.tracking

import app.exceptions.TrackingException
import com.taltedex.adtechsdk.domain.model.TrackerData

sealed interface TrackingFailure {

  val throwable: Throwable
  val message: String

  data class Error(override val throwable: Throwable) : TrackingFailure {
    /**
     * Falls back to an empty string when the throwable has no message.
     */
    override val message: String
      get() = throwable.message ?: ""
  }

  /**
   * Groups per-tracker failures; every access to throwable builds a new TrackingException from the
   * list.
   */
  data class TrackingError(private val errors: List<Pair<TrackerData, TrackingFailure>>) : TrackingFailure {
    override val throwable: Throwable
      get() = TrackingException(errors)

    override val message: String
      get() = throwable.message ?: ""
  }

  /**
   * Keeps the HTTP status code next to the throwable.
   */
  data class HttpError(val statusCode: Int, override val throwable: Throwable) : TrackingFailure {
    override val message: String
      get() = throwable.message ?: ""
  }

  data class NetworkTransportError(override val throwable: Throwable) :
    TrackingFailure {
    override val message: String
      get() = throwable.message ?: ""
  }
}
