/*
 * Builds a PerformanceTraceManager on demand: get() pulls an AppPreference from its provider and
 * passes it with the stored module to the static proxyProvide, which asks the module and rejects a
 * null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.performance2.PerformanceTraceManager;
import preferences.AppPreference;

/**
 * Supplies PerformanceTraceManager from the module and an AppPreference.
 */
public final class PerformanceTraceManagerFactory implements Factory<PerformanceTraceManager> {
  private final AppModule module;

  private final javax.inject.Provider<AppPreference> preferenceProvider;

  /**
   * Provider references are stored unchecked. A null one fails with NullPointerException only when
   * get() runs.
   */
  public PerformanceTraceManagerFactory(AppModule module, javax.inject.Provider<AppPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PerformanceTraceManager get() {
    // The preference provider is resolved on every call and nothing is kept here, so each get()
    // asks the module again.
    return proxyProvide(module, preferenceProvider.get());
  }

  public static PerformanceTraceManagerFactory create(AppModule module,
      javax.inject.Provider<AppPreference> preferenceProvider) {
    return new PerformanceTraceManagerFactory(module, preferenceProvider);
  }

  public static PerformanceTraceManager proxyProvide(AppModule instance, AppPreference preference) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providePerformanceTraceManager(preference));
  }
}
