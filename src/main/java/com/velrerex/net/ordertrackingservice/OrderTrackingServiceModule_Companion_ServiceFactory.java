package com.velrerex.net.ordertrackingservice;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Builds the order tracking service from a Retrofit instance. The provider is read only inside
 * get(), so creating this factory does not build a Retrofit.
 */
public final class OrderTrackingServiceModule_Companion_ServiceFactory implements c_2<HsOrderTrackingService> {
  private final a_2<Retrofit> retrofitProvider;

  public OrderTrackingServiceModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsOrderTrackingService get() {
    return service(retrofitProvider.get());
  }

  public static OrderTrackingServiceModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new OrderTrackingServiceModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * get() delegates here, so this is the one place where the service is built.
   */
  public static HsOrderTrackingService service(Retrofit retrofit) {
    return e_2.e(OrderTrackingServiceModule.Companion.service(retrofit));
  }
}
