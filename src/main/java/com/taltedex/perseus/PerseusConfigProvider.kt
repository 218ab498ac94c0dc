package com.taltedex.perseus

import javax.inject.Inject

/** The SDK's current settings: the app's parameters and where and how hits are sent. */
interface PerseusConfigProvider {
    var config: PerseusParamsConfig
    var baseUrl: String
    /** Most hits uploaded in one request. */
    var batchSize: Int
    /** Seconds between a saved hit and the upload that sends it. */
    var dispatchDelaySeconds: Long
    /** Hits older than this many days are dropped without being sent. */
    var maxEventAgeDays: Long
    var loggingEnabled: Boolean
}

class PerseusConfigProviderImpl @Inject constructor() : PerseusConfigProvider {
    @Volatile override var config: PerseusParamsConfig = PerseusParamsConfig()
    @Volatile override var baseUrl: String = "https://perseus.example.invalid/"
    @Volatile override var batchSize: Int = 50
    @Volatile override var dispatchDelaySeconds: Long = 10
    @Volatile override var maxEventAgeDays: Long = 7
    @Volatile override var loggingEnabled: Boolean = false
}
