/*
 * Tags an optional value with its load state: success, plain data, loading, or error carrying its
 * Throwable.
 */
package com.velrerex.qc_talnebex.repository.model

sealed class QcResult<out T : Any>(open val data: T? = null) {

    class Success<out T : Any>(override val data: T?) : QcResult<T>(data)

    class Error<out T : Any>(val error: Throwable, data: T? = null) : QcResult<T>(data)

    class Data<out T : Any>(override val data: T?) : QcResult<T>(data)

    class Loading<out T : Any>(data: T? = null) : QcResult<T>(data)

}
