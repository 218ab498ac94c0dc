/*
 * Supplies VelrerexPaymentService by asking PaymentModule.Companion.service to build it from the
 * Retrofit instance that its provider returns.
 */
package com.velrerex.net.payment;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class PaymentModule_Companion_ServiceFactory implements Factory<VelrerexPaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexPaymentService get() {
    // Delegates to the static service method so this path and direct static callers share the same
    // null check.
    return service(retrofitProvider.get());
  }

  public static PaymentModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexPaymentService service(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null payment service is never handed out.
    return Preconditions.checkNotNullFromProvides(PaymentModule.Companion.service(retrofit));
  }
}
