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

  private final Provider<AppPreference> coreProvider;

  public FwfInPrefCallbackFactory(AppModule module, Provider<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static FwfInPrefCallbackFactory create(AppModule module, Provider<AppPreference> coreProvider) {
    return new FwfInPrefCallbackFactory(module, coreProvider);
  }

  public static FwfInPrefCallback provide(AppModule module, AppPreference core) {
    return Preconditions.checkNotNullFromProvides(module.provideFwfInPref(core));
  }

  @Override
  public FwfInPrefCallback get() {
    return provide(module, coreProvider.get());
  }
}
