package app.di.factory

import app.network.api.ApiException2
import app.network.api.RestErrorCallbackAdapter

/** Turns a failed request into the text the subscription screens show. */
object ErrorMapper {

    fun toMessage(error: Throwable): String? =
        (error as? ApiException2 ?: RestErrorCallbackAdapter.fromThrowable(error)).message ?: error.message
}
