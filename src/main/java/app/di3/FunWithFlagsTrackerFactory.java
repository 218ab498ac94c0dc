/*
 * Assembles a FunWithFlagsTracker. The constructor and create only keep the AppModule and the two
 * providers. get() resolves the scheduler first and the syncer second, then calls the static
 * provide, which passes both to provideFwfManager and throws NullPointerException on a null
 * result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.flags.FwfRefreshScheduler;
import app.fwf.prefs.FwfInPrefSyncer;
import app.flags.FunWithFlagsTracker;

/**
 * Binding for FunWithFlagsTracker from provideFwfManager. It combines a FwfRefreshScheduler and a
 * FwfInPrefSyncer, the types produced by FwfRefreshSchedulerFactory and FwfInPrefSyncerFactory.
 */
public final class FunWithFlagsTrackerFactory implements Factory<FunWithFlagsTracker> {
  private final AppModule module;

  private final Provider<FwfRefreshScheduler> fwfRefreshSchedulerProvider;

  private final Provider<FwfInPrefSyncer> fwfInPrefSyncerProvider;

  public FunWithFlagsTrackerFactory(AppModule module, Provider<FwfRefreshScheduler> fwfRefreshSchedulerProvider,
      Provider<FwfInPrefSyncer> fwfInPrefSyncerProvider) {
    this.module = module;
    this.fwfRefreshSchedulerProvider = fwfRefreshSchedulerProvider;
    this.fwfInPrefSyncerProvider = fwfInPrefSyncerProvider;
  }

  public static FunWithFlagsTrackerFactory create(AppModule module,
      Provider<FwfRefreshScheduler> fwfRefreshSchedulerProvider, Provider<FwfInPrefSyncer> fwfInPrefSyncerProvider) {
    return new FunWithFlagsTrackerFactory(module, fwfRefreshSchedulerProvider, fwfInPrefSyncerProvider);
  }

  /**
   * The FwfRefreshScheduler goes first and the FwfInPrefSyncer second, matching the parameter
   * order of provideFwfManager.
   */
  public static FunWithFlagsTracker provide(AppModule module, FwfRefreshScheduler session,
      FwfInPrefSyncer holder) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfManager(session, holder));
  }

  @Override
  public FunWithFlagsTracker get() {
    // Each call resolves both providers again. Whether the same scheduler and syncer come back
    // depends on those providers.
    return provide(module, fwfRefreshSchedulerProvider.get(), fwfInPrefSyncerProvider.get());
  }
}
