/*
 * Wraps AppModule.provideHungerEventTracker so a TransactionEntryPointConfig can be requested on
 * demand. The constructor stores the module and an AnalyticsTracker provider without resolving it.
 * get() resolves the tracker and passes both to the static proxyProvide, which calls the module
 * and rejects a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import analytics.AnalyticsTracker;
import events.TransactionEntryPointConfig;

/**
 * Supplies TransactionEntryPointConfig through AppModule.provideEventTracker from an AnalyticsTracker.
 */
public final class TransactionEntryPointConfigFactory implements Factory<TransactionEntryPointConfig> {
  private final AppModule module;

  /**
   * Kept unresolved, so no AnalyticsTracker is created until get() runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TransactionEntryPointConfigFactory(AppModule module, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TransactionEntryPointConfig get() {
    // Each call resolves the AnalyticsTracker provider and calls the module again. Nothing is held
    // between calls.
    return proxyProvide(module, analyticsTrackerProvider.get());
  }

  public static TransactionEntryPointConfigFactory create(AppModule module,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TransactionEntryPointConfigFactory(module, analyticsTrackerProvider);
  }

  public static TransactionEntryPointConfig proxyProvide(AppModule instance, AnalyticsTracker analyticsTracker) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideHungerEventTracker(analyticsTracker));
  }
}
