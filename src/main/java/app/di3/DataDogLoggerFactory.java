package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import datadog.DataDogLogger;

/**
 * Supplies DataDogLogger through AppModule.provideDataDogLogger, fed by the RemoteFlags from
 * sessionProvider. Nothing is cached, and every get() calls the module.
 */
public final class DataDogLoggerFactory implements Factory<DataDogLogger> {
  private final AppModule module;

  private final Provider<RemoteFlags> sessionProvider;

  public DataDogLoggerFactory(AppModule module, Provider<RemoteFlags> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DataDogLogger get() {
    return proxyProvide(module, sessionProvider.get());
  }

  public static DataDogLoggerFactory create(AppModule module,
      Provider<RemoteFlags> sessionProvider) {
    return new DataDogLoggerFactory(module, sessionProvider);
  }

  public static DataDogLogger proxyProvide(AppModule instance, RemoteFlags session) {
    return Preconditions.checkNotNull(instance.provideDataDogLogger(session));
  }
}
