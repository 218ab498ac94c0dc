/*
 * Supplies VelrerexCreditCardService by resolving a Retrofit from its provider and passing it to
 * CreditCardModule.Companion.service. The static service() method runs that result through
 * checkNotNullFromProvides, so a null from the module throws a NullPointerException before
 * anything is injected.
 */
package com.velrerex.net.creditcard;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class CreditCardModule_Companion_ServiceFactory implements Factory<VelrerexCreditCardService> {
  private final Provider<Retrofit> retrofitProvider;

  public CreditCardModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexCreditCardService get() {
    return service(retrofitProvider.get());
  }

  public static CreditCardModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CreditCardModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexCreditCardService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CreditCardModule.Companion.service(retrofit));
  }
}
