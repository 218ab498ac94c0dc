/*
 * Registers the Koin definitions for analytics event tracking and push-notification tracking.
 * EventClient, EventDispatcher, Analytics and the push repository are single shared instances,
 * while the device info provider, the event factories and the trackers are built fresh on each
 * resolution. Each tracker takes three dependencies resolved by type, and CompositeEventsTracker
 * takes four. The push service is built from a Retrofit instance resolved with an OkHttpClient
 * qualified "UnAuthenticated", so both must be resolvable from the same Koin graph.
 */
package app.chatsdk.di

import analytics.Analytics
import analytics.AnalyticsImpl
import app.eventtracking.CallEventsTracker
import app.eventtracking.CallEventsTrackerImpl
import app.eventtracking.ChatEventsTracker
import app.eventtracking.ChatEventsTrackerImpl
import app.eventtracking.ImageEventsTracker
import app.eventtracking.ImageEventsTrackerImpl
import app.eventtracking.LocationEventsTracker
import app.eventtracking.LocationEventsTrackerImpl
import app.eventtracking.MessageEventsTracker
import app.eventtracking.MessageEventsTrackerImpl
import client.EventClient
import client.EventClientConfig
import com.taltedex.chatsdk.domain.TrackPushNotificationRepository
import com.taltedex.chatsdk.network.http.TrackPushNotificationService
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
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import retrofit2.Retrofit
import tracking.CompositeEventsTracker

/**
 * This is a Module receiver lambda, not a Module, so it only adds definitions when applied inside
 * a module builder; each get() runs when the instance is first built, so the order of definitions
 * does not matter.
 */
public val ChatSdkCoreModule: Module.() -> Unit = {
    single<EventClient> { EventClient.create(EventClientConfig.create()) }
    single<EventDispatcher> { EventDispatcherImpl(get(), get()) }
    single<Analytics> { AnalyticsImpl(get()) }
    factory<DeviceInfoProvider> { DeviceInfoProviderImpl() }
    factory<EventRequestFactory> { EventRequestFactoryImpl() }
    factory<ImageEventFactory> { ImageEventFactoryImpl() }
    factory<LocationEventFactory> { LocationEventFactoryImpl() }
    factory<EventRequestFactory2> { EventRequestFactory2Impl() }
    factory<CallEventFactory> { CallEventFactoryImpl() }
    factory<ChatEventsTracker> { ChatEventsTrackerImpl(get(), get(), get()) }
    factory<ImageEventsTracker> { ImageEventsTrackerImpl(get(), get(), get()) }
    factory<LocationEventsTracker> { LocationEventsTrackerImpl(get(), get(), get()) }
    factory<MessageEventsTracker> { MessageEventsTrackerImpl(get(), get(), get()) }
    factory<CallEventsTracker> { CallEventsTrackerImpl(get(), get(), get()) }
    factory<CompositeEventsTracker> { CompositeEventsTracker(get(), get(), get(), get()) }

    single<TrackPushNotificationRepository> { TrackPushNotificationRepository(get()) }
    factory<TrackPushNotificationService> {
        // The qualified OkHttpClient is handed to the Retrofit definition as a parameter, and
        // because this is a factory a new service proxy is created each time; a single that
        // injects it keeps the instance from its own first resolution.
        get<Retrofit> { parametersOf(get<OkHttpClient>(StringQualifier("UnAuthenticated"))) }
            .create(TrackPushNotificationService::class.java)
    }
}
