package app.common

/**
 * State of a load: still Loading, a Success with its data, or an Error with the throwable that
 * ended it. A fatal error is one the screen cannot recover from by dismissing its dialog.
 */
sealed class Result<out T> {
    class Loading<out T> : Result<T>()

    data class Success<out T>(val data: T) : Result<T>()

    data class Error<out T>(val throwable: Throwable, val isFatal: Boolean = false) : Result<T>()
}
