package app.di3;

import android.content.Context;

import app.performance.PerformanceTracker;
import app.setup.PerseusHelper;
import injection.Factory;
import injection.Providers;
import logging.AppLogger;
import provision.Provider2;

/**
 * Supplies a PerformanceTracker through AppModule.provideFirebasePerfMonManager. This class holds
 * no instance between calls.
 */
public final class ContextServiceFactory implements Factory<PerformanceTracker> {
  private final AppModule module;

  private final Provider2<PerseusHelper> perseusHelperProvider;

  private final Provider2<AppLogger> loggerProvider;

  private final Provider2<Context> contextProvider;

  public ContextServiceFactory(AppModule module, Provider2<PerseusHelper> perseusHelperProvider,
      Provider2<AppLogger> loggerProvider, Provider2<Context> contextProvider) {
    this.module = module;
    this.perseusHelperProvider = perseusHelperProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceTracker get() {
    // Java evaluates arguments left to right, so the PerseusHelper, AppLogger and Context
    // providers are resolved in that order on every call.
    return proxyProvide(module, perseusHelperProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module,
      Provider2<PerseusHelper> perseusHelperProvider, Provider2<AppLogger> loggerProvider,
      Provider2<Context> contextProvider) {
    return new ContextServiceFactory(module, perseusHelperProvider, loggerProvider, contextProvider);
  }

  public static PerformanceTracker proxyProvide(AppModule instance, PerseusHelper perseusHelper,
      AppLogger logger, Context context) {
    // A null module throws NullPointerException here, before the result is checked.
    return Providers.checkNotNull(instance.provideFirebasePerfMonManager(perseusHelper, logger, context));
  }
}
