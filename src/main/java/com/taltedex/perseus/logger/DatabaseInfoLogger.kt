/*
 * Gathers the unsent-hit count and oldest timestamp from the hits store, adds client, session, app
 * and SDK identifiers, and posts them through the logger API as a single Completable.
 */
package com.taltedex.perseus.logger

import com.taltedex.perseus.AppSessionManager
import com.taltedex.perseus.PerseusConfigProvider
import com.taltedex.perseus.PerseusHitsLocalDataStore
import com.taltedex.perseus.PerseusUserLocalDataStore
import io.reactivex.rxjava3.core.Completable

/** Reports the size and age of the unsent-hits queue to the logging endpoint. */
class DatabaseInfoLogger(
    private val configurationProvider: PerseusConfigProvider,
    private val sessionManager: AppSessionManager,
    private val userLocalDataStore: PerseusUserLocalDataStore,
    private val localDatastore: PerseusHitsLocalDataStore,
    private val api: PerseusLoggerApi,
    private val logger: PerseusLogger,
) {
    /**
     * defer reads the store and config only at subscription, so each subscription sends a fresh
     * snapshot; doOnError only logs, and the error still reaches the subscriber.
     */
    fun logBacklog(): Completable = Completable.defer {
        val info = localDatastore.loggingInformation()
        val config = configurationProvider.config
        // A missing client id is sent as an empty string.
        api.logBackInfo(
            BackLogInfoRequest(
                clientId = userLocalDataStore.getClientId().orEmpty(),
                sessionId = sessionManager.userSessionId,
                appId = config.appId,
                appVersion = config.appVersionName,
                sdkVersion = config.sdkVersionName,
                backlogSize = info.backlogSize,
                oldestMessageTimestamp = info.oldestMessageTimestamp,
            )
        )
    }.doOnError { logger.logError("Backlog report failed", it) }
}
