package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import errorlogging.ErrorLogger;
import errors.ErrorReporter;

/**
 * Supplies ErrorLogger from a Context and an ErrorReporter.
 */
public final class ClientFactory2 implements Factory<ErrorLogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named configProvider, but it supplies the ErrorReporter. ConfigFactory2 and
   * ProviderStoreFactory use the same name for the same type.
   */
  private final Provider<ErrorReporter> configProvider;

  public ClientFactory2(AppModule module, Provider<Context> contextProvider,
      Provider<ErrorReporter> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ErrorLogger get() {
    // Context is resolved before the ErrorReporter.
    return proxyProvide(module, contextProvider.get(), configProvider.get());
  }

  public static ClientFactory2 create(AppModule module, Provider<Context> contextProvider,
      Provider<ErrorReporter> configProvider) {
    return new ClientFactory2(module, contextProvider, configProvider);
  }

  public static ErrorLogger proxyProvide(AppModule instance, Context context, ErrorReporter errorReporter) {
    return Preconditions.checkNotNull(instance.provideErrorLogger(context, errorReporter));
  }
}
