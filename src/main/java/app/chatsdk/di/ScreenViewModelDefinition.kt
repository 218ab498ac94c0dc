package app.chatsdk.di

import app.chat.gateway.ChatGateway
import app.chat6.ChatViewModel
import app.context.ContextHelperProvider
import app.eventtracking.EventTracker
import app.flags.FeatureFlagProvider
import app.logging.ChatLogger
import app.notify.NotificationHelper
import app.prefs.ChatPreferences
import app.store.LocalStore
import app.upload.MessageUploader
import chat.configuration.ChatConfigurationSource
import image.loading.FileSizeProvider
import image.loading.ImageUriResolver
import network.NetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ChatViewModel only from scope bindings; arrayParams is ignored, so parameters passed at
 * injection time have no effect.
 */
internal object ScreenViewModelDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatViewModel> {
    /**
     * Every argument must be bound, or scoped.get throws and no view model is created.
     * MessageUploader and NetworkMonitor are factories, so it gets its own instances.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatViewModel = ChatViewModel(
		gateway = scoped.get(ChatGateway::class),
		uploader = scoped.get(MessageUploader::class),
		localStore = scoped.get(LocalStore::class),
		networkMonitor = scoped.get(NetworkMonitor::class),
		prefs = scoped.get(ChatPreferences::class),
		notificationHelper = scoped.get(NotificationHelper::class),
		imageUriResolver = scoped.get(ImageUriResolver::class),
		fileSizeProvider = scoped.get(FileSizeProvider::class),
		logger = scoped.get(ChatLogger::class),
		flagProvider = scoped.get(FeatureFlagProvider::class),
		contextHelperProvider = scoped.get(ContextHelperProvider::class),
		eventTracker = scoped.get(EventTracker::class),
		configSource = scoped.get(ChatConfigurationSource::class)
	)
}
