/*
 * Carries either required data on success, or an error with optional data.
 */
package app.network.api

sealed class Result2<T>(open val data: T?) {
    class Success<T>(override val data: T) : Result2<T>(data)

    class Failure<T>(private val error: ApiException2, data: T? = null) : Result2<T>(data)
}
