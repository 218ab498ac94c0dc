package app.chatsdk.di

import attributes.AttributeUtils
import app.chat.gateway.ChatGateway
import app.chat6.ChatViewModel
import app.chat6.DispatcherProvider
import call.status.CallStatusUseCase
import call.status.CallUseCase
import configrelay.ConfigRelay
import org.koin.android.ext.koin.androidContext
import chatroot.ChatCallViewModel
import app.context.ContextHelper
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags
import app.helper.HelperService
import app.logging.Logger
import app.store.LocalStore
import app.upload.MessageUploader
import app.upload.UploadQueue
import network.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Extension lambda applied to a Module built elsewhere; each definition forwards its
 * ParametersHolder as it.
 */
internal val appComponentModule: Module.() -> Unit = {
    single<LocalStore> {
        SingletonServiceDefinition(this, it)
    }
    single<ContextHelper> {
        ContextHelperDefinition(this, it)
    }
    single<HelperService> {
        HelperDefinition(this, it)
    }
    single<Logger> {
        RepositoryDefinition(this, it)
    }
    single<FeatureFlagProvider> {
        // Single: the provider reads the configuration source on every call, so one instance suffices.
        CacheServiceDefinition(this, it)
    }
    factory<FeatureFlags> {
        FactoryDefinition(this, it)
    }
    factory<ChatGateway> {
        FactoryAccessDefinition(this, it)
    }
    factory<MessageUploader> {
        FactoryImplDefinition(this, it)
    }
    factory<NetworkMonitor> {
        ProviderDefinition(this, it)
    }
    single<AttributeUtils> {
        AttributeUtilsDefinition(this, it)
    }
    single<CoroutineScope> {
        CoroutineScopeDefinition(this, it)
    }
    // One relay per container: the call status use cases observe the config messages it passes on.
    single { ConfigRelay() }
    factory { DispatcherProvider() }
    // One queue per container, so messages waiting for upload outlive the chat screen's view model.
    single { UploadQueue() }
    factory { CallStatusUseCase(get(), get(), get(), get()) }
    factory { CallUseCase(androidContext()) }
    viewModel<ChatViewModel> {
        // viewModel ties the instance to its ViewModelStore owner, so it survives configuration
        // changes and is cleared with it.
        ScreenViewModelDefinition(this, it)
    }
    viewModel<ChatCallViewModel> {
        SecondViewModelDefinition(this, it)
    }
}
