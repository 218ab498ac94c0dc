package app.di3;

import app.performance2.PerformanceTraceManager;
import injection.Factory;
import injection.Providers;
import preferences.AppPreference;
import provision.Provider2;

/**
 * Supplies PerformanceTraceManager from the module and an AppPreference.
 */
public final class SecondServiceFactory implements Factory<PerformanceTraceManager> {
  private final AppModule module;

  private final Provider2<AppPreference> preferenceProvider;

  /**
   * Provider references are stored unchecked. A null one fails with NullPointerException only when
   * get() runs.
   */
  public SecondServiceFactory(AppModule module, Provider2<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PerformanceTraceManager get() {
    return proxyProvide(module, preferenceProvider.get());
  }

  public static SecondServiceFactory create(AppModule module,
      Provider2<AppPreference> preferenceProvider) {
    return new SecondServiceFactory(module, preferenceProvider);
  }

  public static PerformanceTraceManager proxyProvide(AppModule instance, AppPreference preference) {
    return Providers.checkNotNull(instance.providePerformanceTraceManager(preference));
  }
}
