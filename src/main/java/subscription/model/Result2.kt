package subscription.model

/**
 * Covariant in T, so Error and Empty, typed Nothing, fit any Result2<T>.
 */
sealed class Result2<out T> {
    data class Success<T>(val data: T? = null, val messageResId: Int? = null) : Result2<T>()
    data class Error(val message: String? = null, val messageResId: Int? = null) : Result2<Nothing>()
    object Empty : Result2<Nothing>()
}
