/*
 * Builds an ErrorLogger from an Android Context and an ErrorReporter through AppModule. The
 * factory keeps the module and two providers. get() resolves both and calls the static
 * proxyProvide, which invokes provideErrorLogger and rejects a null result with a
 * NullPointerException. The module is called again on every get().
 */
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

  private final Provider<ErrorReporter> errorReporterProvider;

  public ErrorLoggerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ErrorLogger get() {
    // Context is resolved before the ErrorReporter.
    return proxyProvide(module, contextProvider.get(), errorReporterProvider.get());
  }

  public static ErrorLoggerFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new ErrorLoggerFactory(module, contextProvider, errorReporterProvider);
  }

  /**
   * Static route for callers that already have the Context and the ErrorReporter. The arguments
   * pass to the module in the same order.
   */
  public static ErrorLogger proxyProvide(AppModule instance, Context context, ErrorReporter errorReporter) {
    return Preconditions.checkNotNull(instance.provideErrorLogger(context, errorReporter));
  }
}
