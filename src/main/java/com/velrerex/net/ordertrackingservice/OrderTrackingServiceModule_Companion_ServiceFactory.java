/*
 * Supplies HsOrderTrackingService by handing the Retrofit instance from its provider to
 * OrderTrackingServiceModule.Companion.service. The static service method is the shared step, so
 * get() and direct callers get the same null check.
 */
package com.velrerex.net.ordertrackingservice;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class OrderTrackingServiceModule_Companion_ServiceFactory implements Factory<HsOrderTrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderTrackingServiceModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsOrderTrackingService get() {
    // Each call fetches Retrofit again and asks the module for a service again, keeping nothing
    // between calls.
    return service(retrofitProvider.get());
  }

  public static OrderTrackingServiceModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderTrackingServiceModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static HsOrderTrackingService service(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that injects the service.
    return Preconditions.checkNotNullFromProvides(OrderTrackingServiceModule.Companion.service(retrofit));
  }
}
