/*
 * Pairs a possibly null value of T with a load state, and Error also carries the Throwable.
 */
package com.velrerex.nordavo.repository.model

sealed class Result<out T : Any?>(open val data: T? = null) {
    class Data<out T : Any?>(override val data: T?) : Result<T>(data)
    class Loading<out T : Any?>(data: T? = null) : Result<T>(data)
    class Success<out T : Any?>(override val data: T?) : Result<T>(data)
    class Error<out T : Any?>(val error: Throwable, data: T? = null) : Result<T>(data)
}
