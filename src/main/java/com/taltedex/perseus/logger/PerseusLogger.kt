package com.taltedex.perseus.logger

import android.util.Log
import com.taltedex.perseus.PerseusConfigProvider

/** The SDK's own log; silent unless logging is enabled in the config. */
class PerseusLogger(private val configProvider: PerseusConfigProvider) {

    fun log(message: String) {
        if (configProvider.loggingEnabled) Log.d(TAG, message)
    }

    fun logError(message: String, throwable: Throwable? = null) {
        if (configProvider.loggingEnabled) Log.e(TAG, message, throwable)
    }

    private companion object {
        const val TAG = "Perseus"
    }
}
