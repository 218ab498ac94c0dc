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
public final class ErrorLoggerFactory implements Factory<ErrorLogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named configProvider, but it supplies the ErrorReporter. LastLocationMonitorFactory and
   * FwfCacheFactory use the same name for the same type.
   */
  private final Provider<ErrorReporter> configProvider;

  public ErrorLoggerFactory(AppModule module, Provider<Context> contextProvider,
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

  public static ErrorLoggerFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<ErrorReporter> configProvider) {
    return new ErrorLoggerFactory(module, contextProvider, configProvider);
  }

  public static ErrorLogger proxyProvide(AppModule instance, Context context, ErrorReporter errorReporter) {
    return Preconditions.checkNotNull(instance.provideErrorLogger(context, errorReporter));
  }
}
