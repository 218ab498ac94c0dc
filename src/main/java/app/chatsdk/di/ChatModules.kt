/*
 * Wires the chat SDK's dependency graph with Koin. It declares event trackers, the
 * push-notification tracking repository and its Retrofit service, an event client and dispatcher,
 * analytics and several event factories, then collects these with other modules into chatModules.
 * Definitions are resolved lazily by type when first requested. A `single` is built once and
 * shared, while a `factory` builds a fresh instance on every request.
 */
package app.chatsdk.di

import okhttp3.OkHttpClient
import analytics.Analytics
import analytics.AnalyticsImpl
import client.EventClient
import client.EventClientConfig
import com.taltedex.chatsdk.domain.TrackPushNotificationRepository
import com.taltedex.chatsdk.network.http.TrackPushNotificationService
import com.taltedex.chatsdk.provider.Provider
import device.info.DeviceInfoProvider
import device.info.DeviceInfoProviderImpl
import dispatch.EventDispatcher
import dispatch.EventDispatcherImpl
import events.CallEventFactory
import events.CallEventFactoryImpl
import events.EventRequestFactory
import events.EventRequestFactory2
import events.EventRequestFactory2Impl
import events.EventRequestFactoryImpl
import events.ImageEventFactory
import events.ImageEventFactoryImpl
import events.LocationEventFactory
import events.LocationEventFactoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import remote.remoteModule
import retrofit2.Retrofit
import app.eventtracking.CallEventsTracker
import app.eventtracking.CallEventsTrackerImpl
import app.eventtracking.ChatEventsTracker
import app.eventtracking.ChatEventsTrackerImpl
import app.eventtracking.ImageEventsTracker
import tracking.CompositeEventsTracker
import app.eventtracking.ImageEventsTrackerImpl
import app.eventtracking.LocationEventsTracker
import app.eventtracking.LocationEventsTrackerImpl
import app.eventtracking.MessageEventsTracker
import app.eventtracking.MessageEventsTrackerImpl

/**
 * Wraps the appComponentModule declaration block in a Module so it can be listed alongside the
 * other modules.
 */
private val AppModule = module(moduleDeclaration = appComponentModule)

/**
 * Each `get()` is resolved by the constructor's parameter type at injection time, so each such
 * type needs a definition in some loaded module.
 */
private val EventTrackingModule = module {
    factory<ChatEventsTracker> { ChatEventsTrackerImpl(get(), get(), get()) }
    factory<ImageEventsTracker> { ImageEventsTrackerImpl(get(), get(), get()) }
    factory<LocationEventsTracker> { LocationEventsTrackerImpl(get(), get(), get()) }
    factory<MessageEventsTracker> { MessageEventsTrackerImpl(get(), get(), get()) }
    factory<CallEventsTracker> { CallEventsTrackerImpl(get(), get(), get()) }
    // Because this is a factory, a new composite is built on every request, along with any
    // factory-scoped dependencies it resolves.
    factory { CompositeEventsTracker(get(), get(), get(), get()) }

    // Being a single, the repository calls the service factory below only once, so it keeps that
    // one service instance for its lifetime.
    single { TrackPushNotificationRepository(get()) }
    // The service is created from a Retrofit instance built with the unauthenticated client
    factory {
        // The qualifier string must match the name under which OkHttpClient is declared, or resolution
        // fails when the service is first requested.
        get<Retrofit> { parametersOf(get<OkHttpClient>(StringQualifier("UnAuthenticated"))) }
            .create(TrackPushNotificationService::class.java)
    }

    // Built once with the default configuration, so every consumer in the graph shares this
    // client.
    single { EventClient.create(EventClientConfig.create()) }
    // The Context get() throws unless the Koin start-up registered an Android context.
    single<EventDispatcher> { EventDispatcherImpl(get(), get()) }

    single<Analytics> { AnalyticsImpl(get()) }
    // These have no-argument constructors and are factories, so each injection receives a new
    // instance.
    factory<DeviceInfoProvider> { DeviceInfoProviderImpl() }
    factory<EventRequestFactory> { EventRequestFactoryImpl() }
    factory<ImageEventFactory> { ImageEventFactoryImpl() }
    factory<LocationEventFactory> { LocationEventFactoryImpl() }
    factory<EventRequestFactory2> { EventRequestFactory2Impl() }
    factory<CallEventFactory> { CallEventFactoryImpl() }
}

/**
 * This module and the two that follow declare nothing, so listing them adds no definitions to the
 * graph.
 */
private val DataModuleDefinition = module { }

private val CoreModuleDefinition = module { }

private val SupportModuleDefinition = module { }

/**
 * Retrofit and the qualified OkHttpClient used in EventTrackingModule come from remoteModule and
 * Provider.networkModule.
 */
val chatModules: List<Module> = listOf(
    AppModule,
    DataModule,
    CoreModuleDefinition,
    DataModuleDefinition,
    module(moduleDeclaration = ChatSdkStateModule),
    module(moduleDeclaration = ChatSdkDataModule),
    CoreModule,
    EventTrackingModule,
    DataModuleDefinition,
    SupportModuleDefinition,
    module(moduleDeclaration = ChatSdkCoreModule),
    remoteModule,
    Provider.networkModule,
)
