/*
 * Supplies a PerformanceTracker built by AppModule.provideFirebasePerfMonManager from a
 * PerseusHelper, an AppLogger and a Context. The factory holds the module and one provider per
 * input. get resolves the three providers in that order on each call and passes the values to the
 * static proxyProvide, which null-checks the module's result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

import app.performance.PerformanceTracker;
import app.setup.PerseusHelper;
import logging.AppLogger;

public final class PerformanceTrackerFactory implements Factory<PerformanceTracker> {
  private final AppModule module;

  private final Provider<PerseusHelper> perseusHelperProvider;

  private final Provider<AppLogger> loggerProvider;

  private final Provider<Context> contextProvider;

  public PerformanceTrackerFactory(AppModule module, Provider<PerseusHelper> perseusHelperProvider,
      Provider<AppLogger> loggerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.perseusHelperProvider = perseusHelperProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceTracker get() {
    // Nothing is cached here, so each get yields whatever the module builds from freshly fetched
    // inputs.
    return proxyProvide(module, perseusHelperProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static PerformanceTrackerFactory create(AppModule module,
      Provider<PerseusHelper> perseusHelperProvider, Provider<AppLogger> loggerProvider,
      Provider<Context> contextProvider) {
    return new PerformanceTrackerFactory(module, perseusHelperProvider, loggerProvider, contextProvider);
  }

  public static PerformanceTracker proxyProvide(AppModule instance, PerseusHelper perseusHelper,
      AppLogger logger, Context context) {
    return Preconditions.checkNotNull(instance.provideFirebasePerfMonManager(perseusHelper, logger, context));
  }
}
