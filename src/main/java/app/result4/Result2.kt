/*
 * Success or error outcome. Success may hold data and a message resource, while an error holds
 * text or a resource id.
 */
package app.result4

import androidx.annotation.StringRes

sealed class Result2<out T> {

    data class Success<out T>(
        val data: T? = null,
        @StringRes val messageResId: Int? = null
    ) : Result2<T>()

    data class Error<out T>(
        val message: String? = null,
        @StringRes val messageResId: Int? = null
    ) : Result2<T>()

}
