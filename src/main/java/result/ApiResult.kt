package result

/**
 * The outcome of a call: a Failure holding the error value, or a Success holding the result.
 */
sealed class ApiResult<out F, out S> {

    data class Failure<out F, out S>(val value: F) : ApiResult<F, S>() {
        val data: F get() = value
    }

    data class Success<out F, out S>(val value: S) : ApiResult<F, S>() {
        val data: S get() = value
    }

    val isSuccess: Boolean get() = this is Success

    /** Runs [onFailure] or [onSuccess] on the value held and returns what it returns. */
    inline fun <R> fold(onFailure: (F) -> R, onSuccess: (S) -> R): R = when (this) {
        is Failure -> onFailure(value)
        is Success -> onSuccess(value)
    }
}
