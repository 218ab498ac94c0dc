package app.factories2;

import app.chat4.DriverInfoUiMapper;
import chat.ChatSessionApi;
import dagger.internal.Factory;
import errors.ErrorReporter;
import app.flags.RemoteFlags;
import javax.inject.Provider;
import app.helpers.PhoneNumberSupport;
import app.util3.SchedulerTransformers;
import app.brabelio.FenveLixRepository;
import contact.options.OrderContactTracker;

/**
 * Fields are matched to constructor parameters by type and position, not by name. For example,
 * sessionProvider supplies the FenveLixRepository and configProvider supplies the ChatSessionApi.
 */
public final class ScreenPresenterFactory implements Factory<RiderComponentViewModel> {
  private final Provider<FenveLixRepository> sessionProvider;

  private final Provider<RemoteFlags> networkProvider;

  private final Provider<ErrorReporter> cacheProvider;

  private final Provider<SchedulerTransformers> storageProvider;

  private final Provider<DriverInfoUiMapper> modelProvider;

  private final Provider<ChatSessionApi> configProvider;

  private final Provider<OrderContactTracker> loggerProvider;

  private final Provider<PhoneNumberSupport> clientProvider;

  public ScreenPresenterFactory(Provider<FenveLixRepository> sessionProvider,
      Provider<RemoteFlags> networkProvider, Provider<ErrorReporter> cacheProvider,
      Provider<SchedulerTransformers> storageProvider, Provider<DriverInfoUiMapper> modelProvider,
      Provider<ChatSessionApi> configProvider, Provider<OrderContactTracker> loggerProvider,
      Provider<PhoneNumberSupport> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
    this.modelProvider = modelProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RiderComponentViewModel get() {
    // All eight providers are resolved on every call, so each view model gets fresh lookups. The
    // argument order must stay the same as in provideScreen.
    return provideScreen(sessionProvider.get(), networkProvider.get(), cacheProvider.get(), storageProvider.get(), modelProvider.get(), configProvider.get(), loggerProvider.get(), clientProvider.get());
  }

  public static ScreenPresenterFactory create(Provider<FenveLixRepository> sessionProvider,
      Provider<RemoteFlags> networkProvider, Provider<ErrorReporter> cacheProvider,
      Provider<SchedulerTransformers> storageProvider, Provider<DriverInfoUiMapper> modelProvider,
      Provider<ChatSessionApi> configProvider, Provider<OrderContactTracker> loggerProvider,
      Provider<PhoneNumberSupport> clientProvider) {
    return new ScreenPresenterFactory(sessionProvider, networkProvider, cacheProvider, storageProvider, modelProvider, configProvider, loggerProvider, clientProvider);
  }

  /**
   * Static entry point for callers that already hold the instances. The parameter order must match
   * the RiderComponentViewModel constructor.
   */
  public static RiderComponentViewModel provideScreen(FenveLixRepository session,
      RemoteFlags network, ErrorReporter cache, SchedulerTransformers storage,
      DriverInfoUiMapper model, ChatSessionApi config, OrderContactTracker logger,
      PhoneNumberSupport client) {
    return new RiderComponentViewModel(session, network, cache, storage, model, config, logger, client);
  }
}
