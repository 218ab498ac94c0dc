/*
 * Holds either a success value or an error with optional data.
 */
package common.result

sealed class Result2<out T> {
    class Success<out T>(val data: T) : Result2<T>()
    class Error<out T>(private val error: Throwable, val data: T? = null) : Result2<T>()
}
