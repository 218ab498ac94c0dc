package subscription.model

/**
 * Covariant in T, so Error and Empty, typed Nothing, fit any Result<T>.
 */
sealed class Result<out T> {
    data class Success<T>(val data: T? = null, val messageResId: Int? = null) : Result<T>()
    data class Error(val message: String? = null, val messageResId: Int? = null) : Result<Nothing>()
    object Empty : Result<Nothing>()
}
