package app.di3;

import app.flags.CheckoutService;
import app.fwf.prefs.FwfInPrefSyncer;
import app.flags.FunWithFlagsTracker;
import inject.BindingFactory;
import inject.ProvisionChecks;
import provision.Provider2;

/**
 * Binding for FunWithFlagsTracker from provideFwfManager. It combines a CheckoutService and a
 * FwfInPrefSyncer, the types produced by CheckoutServiceFactory and SessionHolderFactory.
 */
public final class ClientFactory3 implements BindingFactory<FunWithFlagsTracker> {
  private final AppModule module;

  private final Provider2<CheckoutService> sessionProvider;

  private final Provider2<FwfInPrefSyncer> holderProvider;

  public ClientFactory3(AppModule module, Provider2<CheckoutService> sessionProvider,
      Provider2<FwfInPrefSyncer> holderProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.holderProvider = holderProvider;
  }

  public static ClientFactory3 create(AppModule module,
      Provider2<CheckoutService> sessionProvider, Provider2<FwfInPrefSyncer> holderProvider) {
    return new ClientFactory3(module, sessionProvider, holderProvider);
  }

  public static FunWithFlagsTracker provide(AppModule module, CheckoutService session,
      FwfInPrefSyncer holder) {
    return ProvisionChecks.requireNonNull(module.provideFwfManager(session, holder));
  }

  @Override
  public FunWithFlagsTracker get() {
    return provide(module, sessionProvider.get(), holderProvider.get());
  }
}
