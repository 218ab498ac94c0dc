package app.di3;

import android.content.Context;

import errorlogging.ErrorLogger;
import errors.ErrorReporter;
import injection.Factory;
import injection.Providers;
import provision.Provider2;

/**
 * Supplies ErrorLogger from a Context and an ErrorReporter.
 */
public final class ClientFactory2 implements Factory<ErrorLogger> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  /**
   * Named configProvider, but it supplies the ErrorReporter. ConfigFactory2 and
   * ProviderStoreFactory use the same name for the same type.
   */
  private final Provider2<ErrorReporter> configProvider;

  public ClientFactory2(AppModule module, Provider2<Context> contextProvider,
      Provider2<ErrorReporter> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ErrorLogger get() {
    // Context is resolved before the ErrorReporter.
    return proxyProvide(module, contextProvider.get(), configProvider.get());
  }

  public static ClientFactory2 create(AppModule module, Provider2<Context> contextProvider,
      Provider2<ErrorReporter> configProvider) {
    return new ClientFactory2(module, contextProvider, configProvider);
  }

  public static ErrorLogger proxyProvide(AppModule instance, Context context, ErrorReporter errorReporter) {
    return Providers.checkNotNull(instance.provideErrorLogger(context, errorReporter));
  }
}
