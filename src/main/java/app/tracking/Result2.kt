package app.tracking

/**
 * A sealed class representing the result of an operation that can either succeed or fail.
 *
 * This class is used to encapsulate the outcome of an operation, providing a type-safe way
 * to handle both success and failure cases without the need for exceptions.
 *
 * @param T The type of the successful result.
 */
sealed class Result2<out T> {

  /**
   * Represents a successful result of type [T] containing [data].
   *
   * @param data The successful data of type [T].
   */
  class Success<out T>(val data: T) : Result2<T>()

  /**
   * Represents a failure result containing the [error] that occurred.
   *
   * @param error The failure that occurred.
   */
  class Failure<out T>(val error: TrackingFailure) : Result2<T>()

  /**
   * Applies one of the provided functions based on the result type.
   *
   * @param TFold The type of the result of the folding operation.
   * @param onSuccess A function to be applied if the result is a success.
   * @param onFailure A function to be applied if the result is a failure.
   * @return The result of applying either [onSuccess] or [onFailure].
   */
  fun <TFold> fold(
    onSuccess: (T) -> TFold,
    onFailure: (TrackingFailure) -> TFold,
  ): TFold = when (this) {
    is Success -> onSuccess(data)
    is Failure -> onFailure(error)
  }

  /**
   * Performs the given [action] on the encapsulated [TrackingFailure] if this is instance
   * of [Failure], and returns this result unmodified.
   */
  fun onFailure(action: (value: TrackingFailure) -> Unit): Result2<T> {
    // An exception thrown by action propagates to the caller; it is not turned into a Failure.
    if (this is Failure) {
      action(error)
    }
    // Returns the same instance, so onSuccess and onFailure chain and exactly one of the two
    // actions runs.
    return this
  }

  /**
   * Performs the given [action] on the encapsulated [data] if this is instance
   * of [Success], and returns this result unmodified.
   */
  fun onSuccess(action: (value: T) -> Unit): Result2<T> {
    // A Failure skips the action and passes through unchanged.
    if (this is Success) {
      action(data)
    }
    return this
  }
}
