/*
 * Supplies HsOrderHelpCenterService for Dagger: get asks retrofitProvider for Retrofit and hands
 * it to the static service method, where OrderHelpCenterModule's companion builds the service. The
 * constructor and create only store the provider, so Retrofit is not requested until the first
 * get.
 */
package com.velrerex.net.orderhelpcenter;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class OrderHelpCenterModule_Companion_ServiceFactory implements Factory<HsOrderHelpCenterService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderHelpCenterModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsOrderHelpCenterService get() {
    // Retrofit is fetched on every call, so repeated gets share a service only if the provider or
    // the companion makes them.
    return service(retrofitProvider.get());
  }

  public static OrderHelpCenterModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrderHelpCenterModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The companion builds the service from Retrofit, and Preconditions.checkNotNullFromProvides then gets the last say on what is
   * returned.
   */
  public static HsOrderHelpCenterService service(Retrofit retrofit) {
    HsOrderHelpCenterService instance = OrderHelpCenterModule.Companion.service(retrofit);
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
