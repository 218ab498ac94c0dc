package app.meals2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import swimlane.SwimlaneRepository;

public final class SettingsClientFactory implements Factory<ZenviLiaProviderImpl> {
  private final Provider<SwimlaneRepository> settingsProvider;

  private final Provider<RemoteFlags> clientProvider;

  public SettingsClientFactory(Provider<SwimlaneRepository> settingsProvider,
      Provider<RemoteFlags> clientProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Reads both providers on every call and always constructs a new ZenviLiaProviderImpl.
   */
  @Override
  public ZenviLiaProviderImpl get() {
    return newInstance(settingsProvider.get(), clientProvider.get());
  }

  public static SettingsClientFactory create(
      Provider<SwimlaneRepository> settingsProvider,
      Provider<RemoteFlags> clientProvider) {
    return new SettingsClientFactory(settingsProvider, clientProvider);
  }

  /**
   * Builds straight from given dependencies; get delegates here after resolving the providers.
   */
  public static ZenviLiaProviderImpl newInstance(SwimlaneRepository settings, RemoteFlags client) {
    return new ZenviLiaProviderImpl(settings, client);
  }
}
