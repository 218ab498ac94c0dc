/*
 * Declares the accessors through which SDK code reaches its shared services: client id, saving,
 * reading and sending hits, stale-event cleanup, the hits repository, config, session and logging.
 * The nested Builder takes the parameters config and the host Application, and build() turns them
 * into a component.
 */
package com.taltedex.perseus.di

import android.app.Application
import com.taltedex.perseus.AppSessionManager
import com.taltedex.perseus.ClientIdProvider
import com.taltedex.perseus.DeleteStaleEventsUseCase
import com.taltedex.perseus.GetHitsUseCase
import com.taltedex.perseus.PerseusConfigProvider
import com.taltedex.perseus.PerseusHitsRepository
import com.taltedex.perseus.PerseusParamsConfig
import com.taltedex.perseus.PerseusSaveHitUseCase
import com.taltedex.perseus.PerseusSendHitUseCase
import com.taltedex.perseus.PerseusWorkFinishedCallback
import com.taltedex.perseus.logger.DatabaseInfoLogger
import com.taltedex.perseus.logger.PerseusLogger

/** The SDK's object graph, built once by [com.taltedex.perseus.PerseusApp.init]. */
interface PerseusAppComponent {
    fun getClientIdProvider(): ClientIdProvider
    fun getPerseusSaveHitUseCase(): PerseusSaveHitUseCase
    fun getHitEventsUseCase(): GetHitsUseCase
    fun getPerseusSendHitUseCase(): PerseusSendHitUseCase
    fun getPerseusWorkerFinishedCallback(): PerseusWorkFinishedCallback
    fun getPerseusLogger(): PerseusLogger
    fun getAppSessionProvider(): AppSessionManager
    fun getDeleteStaleEventsUseCase(): DeleteStaleEventsUseCase
    fun getDatabaseInfoLogger(): DatabaseInfoLogger
    fun getPerseusHitsRepository(): PerseusHitsRepository
    fun getPerseusConfigProvider(): PerseusConfigProvider

    /**
     * Both setters return the Builder so they can be chained before build(); nothing here states
     * what build() does if either input is left unset.
     */
    interface Builder {
        fun config(config: PerseusParamsConfig): Builder
        fun application(app: Application): Builder
        fun build(): PerseusAppComponent
    }
}
