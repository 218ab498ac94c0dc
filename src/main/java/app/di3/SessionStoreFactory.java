package app.di3;

import app.fwf.prefs.FwfInPrefCallback;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for FwfInPrefCallback, derived only from AppPreference through provideFwfInPref.
 */
public final class SessionStoreFactory implements BindingFactory<FwfInPrefCallback> {
  private final AppModule module;

  private final Provider2<AppPreference> coreProvider;

  public SessionStoreFactory(AppModule module, Provider2<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SessionStoreFactory create(AppModule module, Provider2<AppPreference> coreProvider) {
    return new SessionStoreFactory(module, coreProvider);
  }

  public static FwfInPrefCallback provide(AppModule module, AppPreference core) {
    return ProvisionChecks.requireNonNull(module.provideFwfInPref(core));
  }

  @Override
  public FwfInPrefCallback get() {
    return provide(module, coreProvider.get());
  }
}
