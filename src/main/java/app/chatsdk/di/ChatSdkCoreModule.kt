package app.chatsdk.di

import app.eventtracking.CallEventsTracker
import app.eventtracking.ChatEventsTracker
import app.eventtracking.ChatUiEventsTracker
import app.eventtracking.EventTracker
import app.eventtracking.LocationEventsTracker
import app.eventtracking.MessageEventsTracker
import bb.Clock
import com.taltedex.chatsdk.domain.TrackPushNotificationRepository
import com.taltedex.chatsdk.network.http.TrackPushNotificationService
import org.koin.core.module.Module
import pa.ChatSessionTracker
import qa.ChatPreferences
import xa.Analytics
import za.ChatSettingsEventFactory
import za.EventRequestFactory
import za.EventRequestFactory2
import za.ImageEventFactory
import za.LocationEventFactory

/**
 * single entries keep one shared instance for the Koin container, while factory entries build a
 * new one on every lookup. Keep the trackers and event factories as factory unless they are made
 * safe to share.
 */
public val ChatSdkCoreModule: Module.() -> Unit = {
    single<ChatPreferences> { SessionStorageFactory() }
    single<ChatSessionTracker> { SessionManagerFactory() }
    single<Analytics> { ChatRepositoryFactory() }
    factory<Clock> { ClockFactory() }
    factory<EventRequestFactory> { ChatLocalSourceFactory() }
    factory<ImageEventFactory> { ChatSyncFactory() }
    factory<LocationEventFactory> { ChatCacheFactory() }
    factory<EventRequestFactory2> { ChatStoreFactory() }
    factory<ChatSettingsEventFactory> { ChatSettingsFactory() }
    factory<ChatEventsTracker> { ChannelUseCaseFactory() }
    factory<ChatUiEventsTracker> { MessageUseCaseFactory() }
    factory<LocationEventsTracker> { ThreadUseCaseFactory() }
    factory<MessageEventsTracker> { ReadReceiptUseCaseFactory() }
    factory<CallEventsTracker> { ProfileUseCaseFactory() }
    factory<EventTracker> { ChatFacadeFactory() }

    single<TrackPushNotificationRepository> { TrackPushRepositoryFactory() }
    factory<TrackPushNotificationService> { TrackPushServiceFactory() }
}
