/*
 * Creates a DataDogLogger from RemoteFlags through AppModule. get() resolves the flags provider
 * and delegates to proxyProvide, which calls provideDataDogLogger and turns a null into a
 * NullPointerException through checkNotNull.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.flags.RemoteFlags;
import datadog.DataDogLogger;

/**
 * Supplies DataDogLogger through AppModule.provideDataDogLogger, fed by the RemoteFlags from
 * remoteFlagsProvider. Nothing is cached, and every get() calls the module.
 */
public final class DataDogLoggerFactory implements Factory<DataDogLogger> {
  private final AppModule module;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  public DataDogLoggerFactory(AppModule module, Provider<RemoteFlags> remoteFlagsProvider) {
    this.module = module;
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  @Override
  public DataDogLogger get() {
    return proxyProvide(module, remoteFlagsProvider.get());
  }

  public static DataDogLoggerFactory create(AppModule module,
      Provider<RemoteFlags> remoteFlagsProvider) {
    return new DataDogLoggerFactory(module, remoteFlagsProvider);
  }

  /**
   * Forwards the RemoteFlags argument to provideDataDogLogger unchanged. Callers may skip the
   * provider by calling this directly.
   */
  public static DataDogLogger proxyProvide(AppModule instance, RemoteFlags session) {
    return Preconditions.checkNotNull(instance.provideDataDogLogger(session));
  }
}
