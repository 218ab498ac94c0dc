/*
 * Supplies PaymentFraudService by passing the Retrofit instance from its provider to
 * PaymentFraudModule.Companion.service and failing fast if that returns null.
 */
package com.velrerex.net.paymentfraud;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class PaymentFraudModule_Companion_ServiceFactory implements Factory<PaymentFraudService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentFraudModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentFraudService get() {
    // Retrofit is fetched on each call; this factory holds no service instance between calls.
    return service(retrofitProvider.get());
  }

  public static PaymentFraudModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentFraudModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static PaymentFraudService service(Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException here, so
    // injection fails at the point where the service is provided.
    return Preconditions.checkNotNullFromProvides(PaymentFraudModule.Companion.service(retrofit));
  }
}
