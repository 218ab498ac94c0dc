/*
 * Provides the app-wide dependencies: a WorkManager, the Room tracking database, preference-backed
 * local storage, a clock, a memory cache, a Retrofit client and the API proxies built from it. The
 * companion functions build concrete instances. The abstract functions each pair an implementation
 * class with the interface it is handed out as. Network objects form a chain: the config provider
 * feeds the Retrofit builder, and that one Retrofit instance creates both the hits API and the
 * logger API. They therefore share its configuration and interceptors.
 */
package com.taltedex.perseus.di

import android.app.Application
import androidx.room.Room
import androidx.work.WorkManager
import com.taltedex.perseus.storage.LocalStorage
import com.taltedex.perseus.storage.LocalStorageImpl
import com.taltedex.perseus.storage.MemoryCache
import com.taltedex.perseus.storage.MemoryCacheImpl
import com.taltedex.perseus.AppSessionManager
import com.taltedex.perseus.AppSessionManagerImpl
import com.taltedex.perseus.ClientIdProvider
import com.taltedex.perseus.ClientIdProviderImpl
import com.taltedex.perseus.PerseusApp
import com.taltedex.perseus.PerseusConfigProvider
import com.taltedex.perseus.PerseusConfigProviderImpl
import com.taltedex.perseus.PerseusHitsApi
import com.taltedex.perseus.PerseusHitsLocalDataStore
import com.taltedex.perseus.PerseusHitsLocalDataStoreImpl
import com.taltedex.perseus.PerseusHitsRemoteDataStore
import com.taltedex.perseus.PerseusHitsRemoteDataStoreImpl
import com.taltedex.perseus.PerseusHitsRepository
import com.taltedex.perseus.PerseusHitsRepositoryImpl
import com.taltedex.perseus.PerseusHitsRequestProvider
import com.taltedex.perseus.PerseusHitsRequestProviderImpl
import com.taltedex.perseus.PerseusRetrofitBuilder
import com.taltedex.perseus.PerseusUserLocalDataStore
import com.taltedex.perseus.PerseusUserLocalDataStoreImpl
import com.taltedex.perseus.WorkerStarter
import com.taltedex.perseus.WorkerStarterImpl
import com.taltedex.perseus.db.AddContextualInformationColumnsMigration
import com.taltedex.perseus.db.AddHitNumberToHitEventMigration
import com.taltedex.perseus.db.TrackingDatabase
import com.taltedex.perseus.logger.PerseusLoggerApi
import java.time.Clock
import retrofit2.Retrofit

interface MainModule {

    companion object {
        /**
         * Preferences file name passed to LocalStorageImpl. Changing it points storage at a
         * different file, so values saved earlier are no longer read.
         */
        private const val PERSEUS_SDK_PREFERENCES = "perseus-sdk-pref"

        fun providesWorkManager(app: Application): WorkManager = WorkManager.getInstance(app.applicationContext)

        /**
         * Room runs the two listed migrations wherever they give a path from the installed schema
         * version. For any version they don't cover, fallbackToDestructiveMigration drops and
         * recreates the tables, so all stored rows are lost instead of the app crashing.
         */
        fun providesTrackingDatabase(app: Application) = Room.databaseBuilder(app.applicationContext, TrackingDatabase::class.java,
                "pandora.db.perseus")
                .fallbackToDestructiveMigration()
                .addMigrations(AddHitNumberToHitEventMigration(), AddContextualInformationColumnsMigration()).build()

        fun provideLocalStorage(app: Application): LocalStorage = LocalStorageImpl(
                app.applicationContext,
                PERSEUS_SDK_PREFERENCES)

        /**
         * Uses the real system clock in the default zone. Classes that take a Clock can be given a
         * fixed one instead.
         */
        fun providesClock(): Clock = Clock.systemDefaultZone()

        fun providesMemoryCache(): MemoryCache = MemoryCacheImpl()

        /**
         * PerseusApp.interceptors is read at the moment this runs, so interceptors must be in
         * place before the Retrofit instance is first built.
         */
        fun providesPerseusRetrofit(configProvider: PerseusConfigProvider) =
                PerseusRetrofitBuilder(configProvider, PerseusApp.interceptors).build()

        /**
         * retrofit.create returns a proxy that implements the interface's annotated methods
         * against this Retrofit's base URL and client.
         */
        fun providesPerseusHitsApi(retrofit: Retrofit): PerseusHitsApi = retrofit.create<PerseusHitsApi>(PerseusHitsApi::class.java)

        fun providesPerseusLoggerApi(retrofit: Retrofit): PerseusLoggerApi =
                retrofit.create<PerseusLoggerApi>(PerseusLoggerApi::class.java)
    }

    /**
     * Each abstract function below takes an implementation class and returns it typed as its
     * interface, so consumers depend only on the interface.
     */
    fun providePerseusConfigProvider(perseusConfigProviderImpl: PerseusConfigProviderImpl): PerseusConfigProvider

    fun providePerseusHitsRequestProvider(perseusHitsRequeProvider: PerseusHitsRequestProviderImpl): PerseusHitsRequestProvider

    fun provideAppSessionProvider(appSessionProviderImpl: AppSessionManagerImpl): AppSessionManager

    fun provideClientIdProvider(clientIdProviderImpl: ClientIdProviderImpl): ClientIdProvider

    fun providePerseusHitsRepository(perseusHitsRepositoryImpl: PerseusHitsRepositoryImpl): PerseusHitsRepository

    fun provideUserLocalDataStore(perseusUserLocalDataStoreImpl: PerseusUserLocalDataStoreImpl): PerseusUserLocalDataStore

    fun providesPerseusHitsLocalDataStore(perseusHitsLocalDataStoreImpl: PerseusHitsLocalDataStoreImpl): PerseusHitsLocalDataStore

    fun providesPerseusHitsRemoteDataStore(perseusHitsRemoteDataStoreImpl: PerseusHitsRemoteDataStoreImpl): PerseusHitsRemoteDataStore

    fun providesWorkerStarter(workerStarterImpl: WorkerStarterImpl): WorkerStarter
}
