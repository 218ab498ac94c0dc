/*
 * Supplies the Dagger bindings for the ad SDK: a coroutine scope and dispatchers, a Moshi
 * instance, an OkHttp client with a fixed interceptor chain, a Retrofit instance built on them,
 * and the repositories and data sources that use these. Requests from the Retrofit-created data
 * sources pass through the interceptors, and replies are parsed with the shared Moshi setup. No
 * provider method carries a scope annotation, so Dagger runs it again for each dependent that
 * asks.
 */
package garvevo.di

import android.content.Context
import app.ads.CreativeMapper
import app.ads.CreativesFetcher
import app.ads.FriendlyObstructionsProvider
import app.ads.AdLogger
import app.ads.TrackerSender
import app.garvevo.GarvevoSettingsHolder
import app.garvevo.DisplayUrlResolver
import app.logging4.Logger
import app.tracking.MessageLevel
import garvevo.data.CreativesRemoteDataSource
import garvevo.data.ExternalLoggingDataSource
import garvevo.data.OmJsSdkDataSource
import garvevo.data.OmSdkDataSource
import garvevo.data.TrackingRemoteDataSource
import garvevo.repo.FriendlyObstructionsCache
import garvevo.repo.CreativesRepository
import garvevo.repo.LoggerImpl
import garvevo.repo.OmSdkRepository
import garvevo.repo.TrackingRepository
import com.taltedex.adtechsdk.data.model.AdTrackerTypeResponse
import com.taltedex.adtechsdk.data.model.TrackerTagTypeResponse
import com.taltedex.adtechsdk.util.NetworkTransportException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.IOException
import java.util.UUID
import javax.inject.Named

@Module
internal class SdkModule {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
     * itself; the context holds no dispatcher, so launches run on Dispatchers.Default unless one
     * is passed in.
     */
    @Provides
    fun provideSdkScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    @Provides
    @Named("default")
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Named("main")
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @Named("io")
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideOmRepository(
        omSdkDataSource: OmSdkDataSource,
        omJsSdkDataSource: OmJsSdkDataSource
    ): CreativeMapper {
        return OmSdkRepository(omSdkDataSource, omJsSdkDataSource)
    }

    @Provides
    fun provideBaseUrlProvider(settingsProvider: GarvevoSettingsHolder): DisplayUrlResolver {
        return DisplayUrlResolver(settingsProvider)
    }

    /**
     * Retrofit generates this interface's implementation at runtime, and its requests use the
     * client and base URL fixed in provideRetrofit.
     */
    @Provides
    fun provideCreativesRemoteDataSource(retrofit: Retrofit): CreativesRemoteDataSource {
        return retrofit.create(CreativesRemoteDataSource::class.java)
    }

    @Provides
    fun provideCreativesRepository(
        creativesRemoteDataSource: CreativesRemoteDataSource,
        baseUrlProvider: DisplayUrlResolver,
        moshi: Moshi,
        settingsProvider: GarvevoSettingsHolder
    ): CreativesFetcher {
        return CreativesRepository(
            creativesRemoteDataSource = creativesRemoteDataSource,
            baseUrlProvider = baseUrlProvider,
            settingsProvider = settingsProvider,
            moshi = moshi
        )
    }

    @Provides
    fun provideTrackingRepository(
        trackingRemoteDataSource: TrackingRemoteDataSource
    ): TrackerSender {
        return TrackingRepository(trackingRemoteDataSource)
    }

    /**
     * Takes the same function type as the log parameter of InitializerFactory.create, plus the
     * shared SDK scope and the io dispatcher.
     */
    @Provides
    fun provideExternalLoggingDataSource(
        externalLog: (expiry: MessageLevel, msg: String, payload: Map<String, Any>, error: Throwable?) -> Unit,
        moshi: Moshi,
        sdkScope: CoroutineScope,
        @Named("io") dispatcher: CoroutineDispatcher
    ): ExternalLoggingDataSource =
        ExternalLoggingDataSource(
            externalLog = externalLog,
            moshi = moshi,
            sdkScope = sdkScope,
            ioDispatcher = dispatcher
        )

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE lets traffic pass without writing anything; raising it to BASIC, HEADERS or
        // BODY sends lines through OkHttpLogger.
        return HttpLoggingInterceptor(OkHttpLogger).apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    fun provideLoggingRepository(
        settingsProvider: GarvevoSettingsHolder,
        externalLoggingDataSource: ExternalLoggingDataSource
    ): AdLogger = LoggerImpl(
        settingsProvider = settingsProvider,
        externalLoggingDataSource = externalLoggingDataSource
    )

    @Provides
    fun provideMoshi(): Moshi {
        // Each adapter maps a JSON string that matches no constant of its enum to UNKNOWN, so a
        // value the client does not know yet does not fail the whole response.
        return Moshi.Builder()
            .add(
                AdTrackerTypeResponse::class.java,
                EnumJsonAdapter.create(AdTrackerTypeResponse::class.java)
                    .withUnknownFallback(AdTrackerTypeResponse.UNKNOWN)
            )
            .add(
                TrackerTagTypeResponse::class.java,
                EnumJsonAdapter.create(TrackerTagTypeResponse::class.java)
                    .withUnknownFallback(TrackerTagTypeResponse.UNKNOWN)
            )
            .build()
    }

    @Provides
    @Named("networkError")
    fun provideNetworkErrorInterceptor(): Interceptor {
        // Wraps transport failures so callers can tell them apart from other I/O errors
        return Interceptor { chain ->
            try {
                chain.proceed(chain.request())
            } catch (exception: IOException) {
                // The original IOException is kept as the cause, and because this interceptor is
                // added first, I/O failures from anywhere later in the chain are wrapped; other
                // exception types pass through unchanged.
                throw NetworkTransportException(exception)
            }
        }
    }

    @Provides
    @Named("versionHeader")
    fun provideVersionHeaderInterceptor(): Interceptor {
        // Every request gets the same fixed version header; addHeader appends, so a value the
        // caller already set is kept next to it, not replaced.
        return Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("X-Garvevo-Sdk-Version", "3.5.1")
                .build()
            chain.proceed(request)
        }
    }

    @Provides
    @Named("noContent")
    fun provideNoContentInterceptor(): Interceptor {
        // Reports 204 No Content responses as plain 200 successes
        return Interceptor { chain ->
            val response = chain.proceed(chain.request())
            // Only the status code changes and headers and body are kept, so a 204 reply reaches
            // Retrofit as 200 and a check for 204 never matches.
            if (response.code == 204) {
                response.newBuilder().code(200).build()
            } else {
                response
            }
        }
    }

    @Provides
    @Named("requestId")
    fun provideRequestIdInterceptor(): Interceptor {
        // A fresh UUID is drawn each time this interceptor runs, so two calls never share an id;
        // as an application interceptor it runs once per call, so retries and redirects inside a
        // call keep that call's id.
        return Interceptor { chain ->
            val requestId = UUID.randomUUID().toString()
            val request = chain.request().newBuilder()
                .addHeader("X-Request-Id", requestId)
                .build()
            chain.proceed(request)
        }
    }

    /**
     * Application interceptors run in the order added on the way out and in reverse on the way
     * back. For one call: networkError, versionHeader, noContent and requestId run, then logging
     * sees the request with both headers. A 204 reply is logged as 204, turned into 200 by
     * noContent, and an IOException from below reaches networkError last and is wrapped.
     */
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("networkError") networkErrorInterceptor: Interceptor,
        @Named("versionHeader") versionHeaderInterceptor: Interceptor,
        @Named("noContent") noContentSuccessInterceptor: Interceptor,
        @Named("requestId") requestIdeHeaderInterceptor: Interceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(networkErrorInterceptor)
            .addInterceptor(versionHeaderInterceptor)
            .addInterceptor(noContentSuccessInterceptor)
            .addInterceptor(requestIdeHeaderInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Provides
    fun provideOmJsSdkDataSource(
        context: Context,
        sdkScope: CoroutineScope,
        @Named("io") ioDispatcher: CoroutineDispatcher
    ): OmJsSdkDataSource = OmJsSdkDataSource(
        context = context,
        sdkScope = sdkScope,
        ioDispatcher = ioDispatcher
    )

    @Provides
    fun provideOmSdkDataSource(context: Context): OmSdkDataSource = OmSdkDataSource(context)

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        baseUrlProvider: DisplayUrlResolver,
        settingsProvider: GarvevoSettingsHolder
    ): Retrofit {
        // The base URL is read once per Retrofit instance, from the globalEntityId held when it is
        // built, so later settings changes reach only instances built afterwards; Retrofit rejects
        // a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrlProvider.getBaseUrlFor(settingsProvider.settings.globalEntityId))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    fun provideTrackingRemoteDataSource(retrofit: Retrofit): TrackingRemoteDataSource {
        return retrofit.create(TrackingRemoteDataSource::class.java)
    }

    @Provides
    fun provideNoOpRepository(): FriendlyObstructionsProvider = FriendlyObstructionsCache()

    /**
     * Sends every line from HttpLoggingInterceptor to the root logger under the OkHttp tag at info
     * level.
     */
    private object OkHttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger.root.tag("OkHttp").info(message)
        }
    }
}
