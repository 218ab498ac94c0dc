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

  private final Provider<FwfRefreshScheduler> sessionProvider;

  private final Provider<FwfInPrefSyncer> holderProvider;

  public FunWithFlagsTrackerFactory(AppModule module, Provider<FwfRefreshScheduler> sessionProvider,
      Provider<FwfInPrefSyncer> holderProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.holderProvider = holderProvider;
  }

  public static FunWithFlagsTrackerFactory create(AppModule module,
      Provider<FwfRefreshScheduler> sessionProvider, Provider<FwfInPrefSyncer> holderProvider) {
    return new FunWithFlagsTrackerFactory(module, sessionProvider, holderProvider);
  }

  public static FunWithFlagsTracker provide(AppModule module, FwfRefreshScheduler session,
      FwfInPrefSyncer holder) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfManager(session, holder));
  }

  @Override
  public FunWithFlagsTracker get() {
    return provide(module, sessionProvider.get(), holderProvider.get());
  }
}
