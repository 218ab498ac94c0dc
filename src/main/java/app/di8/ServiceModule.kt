/*
 * Creates the concrete implementations behind a set of service interfaces, one method per binding.
 * The class holds no state: each call constructs a new object from the arguments it gets, the
 * Application, an HsLogger or a sender id, and two bindings also take a platform singleton fetched
 * at call time. The return type, not the method name, tells which interface a method supplies.
 */
package app.di8

import android.app.Application
import app.ads2.GmsAvailabilityChecker
import app.ads2.GoogleAdvertisingIdProvider
import app.deeplink3.DynamicLinkResolver
import app.dynamiclinks.DynamicLinks
import app.firebase.FirebaseTokenProvider
import app.map.google.MapFragmentFactory
import app.mapping2.MapServiceInfo
import app.mapping2.StringFlowProvider
import app.pickup.provider.ConfigProvider
import app.push.BrazeConfigProviderImpl
import app.push.XmsTokenHandlerImpl
import app.recaptcha.ReCaptchaClientFactory
import app.security.GmsProviderInstaller
import braze.config.BrazeConfigProvider
import braze.config.XmsTokenSender
import com.google.firebase.messaging.FirebaseMessaging
import maps.MapFragmentProvider
import logging.HsLogger
import launch.flow.ActivityLauncher
import messaging.topic.TopicSubscriber
import recaptcha.RecaptchaProvider

class ServiceModule {
    /**
     * The sender id goes straight into BrazeConfigProviderImpl; nothing here checks it.
     */
    fun provideFcmSender(senderId: String): braze.config.BrazeConfigProvider = BrazeConfigProviderImpl(senderId)

    fun provideEventTracker(application: Application, logger: HsLogger): ConfigProvider =
        GmsProviderInstaller(application, logger)

    fun provideRemoteLogger(logger: HsLogger): ReCaptchaClientFactory = RecaptchaProvider(logger)

    /**
     * DynamicLinks.getInstance() is read on every call, so each resolver gets the shared instance
     * as it is at that moment.
     */
    fun provideMessagingClient(logger: HsLogger): ActivityLauncher =
        DynamicLinkResolver(
            DynamicLinks.getInstance(),
            logger
        )

    fun provideDeviceTracker(application: Application, logger: HsLogger): StringFlowProvider =
        GoogleAdvertisingIdProvider(application, logger)

    /**
     * FirebaseMessaging.getInstance() is likewise read at call time and handed to the provider
     * with the logger.
     */
    fun provideFirebaseSender(logger: HsLogger): TopicSubscriber =
        FirebaseTokenProvider(FirebaseMessaging.getInstance(), logger)

    /**
     * Only the application context is passed on, not the Application object itself.
     */
    fun provideContextHolder(application: Application): MapServiceInfo =
        GmsAvailabilityChecker(application.applicationContext)

    fun provideFcmSenderStub(): XmsTokenSender = XmsTokenHandlerImpl()

    fun provideEventSinkStub(): MapFragmentProvider =
        MapFragmentFactory()
}
