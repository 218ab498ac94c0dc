package com.velrerex.net.vendor;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Every get() asks for Retrofit again and calls VendorNetworkModule.Companion.service, because
 * this class caches nothing.
 */
public final class VendorNetworkModule_Companion_ServiceFactory implements c_2<VelrerexVendorService> {
  private final a_2<Retrofit> retrofitProvider;

  public VendorNetworkModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexVendorService get() {
    return service(retrofitProvider.get());
  }

  public static VendorNetworkModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new VendorNetworkModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * This can be called without a factory; the module's result passes through e_2.e before it is
   * returned.
   */
  public static VelrerexVendorService service(Retrofit retrofit) {
    return e_2.e(VendorNetworkModule.Companion.service(retrofit));
  }
}
