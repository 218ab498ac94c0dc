package app.meals2;

import app.flags.RemoteFlags;
import r41.c_2;
import swimlane.SwimlaneRepository;
import y71.a_2;

public final class SettingsClientFactory implements c_2<ZenviLiaProviderImpl> {
  private final a_2<SwimlaneRepository> settingsProvider;

  private final a_2<RemoteFlags> clientProvider;

  public SettingsClientFactory(a_2<SwimlaneRepository> settingsProvider,
      a_2<RemoteFlags> clientProvider) {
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
      a_2<SwimlaneRepository> settingsProvider,
      a_2<RemoteFlags> clientProvider) {
    return new SettingsClientFactory(settingsProvider, clientProvider);
  }

  /**
   * Builds straight from given dependencies; get delegates here after resolving the providers.
   */
  public static ZenviLiaProviderImpl newInstance(SwimlaneRepository settings, RemoteFlags client) {
    return new ZenviLiaProviderImpl(settings, client);
  }
}
