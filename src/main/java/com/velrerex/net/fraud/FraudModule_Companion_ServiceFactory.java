/*
 * Supplies HsFraudService for Dagger by fetching Retrofit from the stored provider on each get and
 * routing it through the static service method, which delegates to FraudModule's companion. The
 * constructor and create only keep the provider, so no Retrofit is obtained until get runs.
 */
package com.velrerex.net.fraud;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class FraudModule_Companion_ServiceFactory implements Factory<HsFraudService> {
  private final Provider<Retrofit> retrofitProvider;

  public FraudModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsFraudService get() {
    // Retrofit is looked up again on every call, so any reuse of the service comes from the
    // provider's scope or the companion, not from this class.
    return service(retrofitProvider.get());
  }

  public static FraudModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FraudModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * Whatever the module returns passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
   */
  public static HsFraudService service(Retrofit retrofit) {
    HsFraudService instance = FraudModule.Companion.service(retrofit);
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
