/*
 * Produces a FwfInPrefCallback. get() resolves AppPreference from the stored provider and calls
 * the static provide, which runs AppModule.provideFwfInPref and throws NullPointerException if the
 * result is null. The constructor and create store the module and provider without resolving
 * anything.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.fwf.prefs.FwfInPrefCallback;
import preferences.AppPreference;

/**
 * Binding for FwfInPrefCallback, derived only from AppPreference through provideFwfInPref.
 */
public final class FwfInPrefCallbackFactory implements Factory<FwfInPrefCallback> {
  private final AppModule module;

  private final Provider<AppPreference> appPreferenceProvider;

  public FwfInPrefCallbackFactory(AppModule module, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  public static FwfInPrefCallbackFactory create(AppModule module, Provider<AppPreference> appPreferenceProvider) {
    return new FwfInPrefCallbackFactory(module, appPreferenceProvider);
  }

  /**
   * Callable without a factory when the module and the AppPreference are at hand.
   */
  public static FwfInPrefCallback provide(AppModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfInPref(core));
  }

  @Override
  public FwfInPrefCallback get() {
    return provide(module, appPreferenceProvider.get());
  }
}
