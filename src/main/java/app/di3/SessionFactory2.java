package app.di3;

import app.flags.RemoteFlags;
import injection.Factory;
import injection.Providers;
import monitoring.DataDogLogger;
import provision.Provider2;

/**
 * Supplies DataDogLogger through AppModule.provideDataDogLogger, fed by the RemoteFlags from
 * sessionProvider. Nothing is cached, and every get() calls the module.
 */
public final class SessionFactory2 implements Factory<DataDogLogger> {
  private final AppModule module;

  private final Provider2<RemoteFlags> sessionProvider;

  public SessionFactory2(AppModule module, Provider2<RemoteFlags> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DataDogLogger get() {
    return proxyProvide(module, sessionProvider.get());
  }

  public static SessionFactory2 create(AppModule module,
      Provider2<RemoteFlags> sessionProvider) {
    return new SessionFactory2(module, sessionProvider);
  }

  public static DataDogLogger proxyProvide(AppModule instance, RemoteFlags session) {
    return Providers.checkNotNull(instance.provideDataDogLogger(session));
  }
}
