package app.di3;

import app.fwf.prefs.FwfInPrefSyncer;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;
import settings.AppPreference;

/**
 * Binding for FwfInPrefSyncer from provideFwfInPrefHelper. ClientFactory3 takes this type as its
 * second input.
 */
public final class SessionHolderFactory implements BindingFactory<FwfInPrefSyncer> {
  private final AppModule module;

  private final Provider2<AppPreference> coreProvider;

  public SessionHolderFactory(AppModule module, Provider2<AppPreference> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SessionHolderFactory create(AppModule module,
      Provider2<AppPreference> coreProvider) {
    return new SessionHolderFactory(module, coreProvider);
  }

  public static FwfInPrefSyncer provide(AppModule module, AppPreference core) {
    return ProvisionChecks.requireNonNull(module.provideFwfInPrefHelper(core));
  }

  @Override
  public FwfInPrefSyncer get() {
    return provide(module, coreProvider.get());
  }
}
