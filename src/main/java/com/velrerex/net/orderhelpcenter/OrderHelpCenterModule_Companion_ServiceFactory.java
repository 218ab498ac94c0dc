package com.velrerex.net.orderhelpcenter;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

public final class OrderHelpCenterModule_Companion_ServiceFactory implements c_2<HsOrderHelpCenterService> {
  private final a_2<Retrofit> retrofitProvider;

  public OrderHelpCenterModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit comes from the provider on every call. The constructor only stores the provider and
   * resolves nothing.
   */
  @Override
  public HsOrderHelpCenterService get() {
    return service(retrofitProvider.get());
  }

  public static OrderHelpCenterModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new OrderHelpCenterModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The companion builds the service from Retrofit, and e_2.e then gets the last say on what is
   * returned.
   */
  public static HsOrderHelpCenterService service(Retrofit retrofit) {
    HsOrderHelpCenterService instance = OrderHelpCenterModule.Companion.service(retrofit);
    return e_2.e(instance);
  }
}
