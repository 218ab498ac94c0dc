/*
 * Produces a FwfInPrefSyncer from AppPreference. get() resolves the provider and calls the static
 * provide, which invokes AppModule.provideFwfInPrefHelper and throws NullPointerException on a
 * null return. Like FwfInPrefCallbackFactory it depends only on AppPreference, but it calls a
 * different module method.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.fwf.prefs.FwfInPrefSyncer;
import preferences.AppPreference;

/**
 * Binding for FwfInPrefSyncer from provideFwfInPrefHelper. FunWithFlagsTrackerFactory takes this type as its
 * second input.
 */
public final class FwfInPrefSyncerFactory implements Factory<FwfInPrefSyncer> {
  private final AppModule module;

  private final Provider<AppPreference> appPreferenceProvider;

  public FwfInPrefSyncerFactory(AppModule module, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static FwfInPrefSyncerFactory create(AppModule module,
      Provider<AppPreference> appPreferenceProvider) {
    return new FwfInPrefSyncerFactory(module, appPreferenceProvider);
  }

  /**
   * Static route for callers that hold the module and the AppPreference. Nothing is cached.
   */
  public static FwfInPrefSyncer provide(AppModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfInPrefHelper(core));
  }

  @Override
  public FwfInPrefSyncer get() {
    return provide(module, appPreferenceProvider.get());
  }
}
