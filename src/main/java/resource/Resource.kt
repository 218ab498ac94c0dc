package resource

/**
 * The state of a value being loaded: [Loading] (possibly with earlier data), [Success] with the
 * value, or [Error] with what went wrong.
 */
sealed class Resource<T> {
    /** The value loaded so far: a [Success]'s value, a [Loading]'s earlier data, null for an [Error]. */
    open val data: T? get() = null

    class Success<T>(override val data: T) : Resource<T>()
    class Loading<T>(override val data: T? = null) : Resource<T>()
    /** A failure; [isRetryable] tells whether the same request may be tried again. */
    class Error<T>(val error: Throwable, val isRetryable: Boolean = false) : Resource<T>()
}

/** A failure the app describes itself: a [code] (0 when none) and a [message]. */
open class ErrorModel(val code: Int = 0, message: String? = null) : Exception(message)

/** A failed request: the server's or the client's [code] and [message]. */
class ErrorDetails(code: Int, message: String?) : ErrorModel(code, message)

/** A failure reported by an API response. */
class ApiError(code: Int, message: String?) : ErrorModel(code, message)

/** A failure without details. */
class GeneralError : ErrorModel()
