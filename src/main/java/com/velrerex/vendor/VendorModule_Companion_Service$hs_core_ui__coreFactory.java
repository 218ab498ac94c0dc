package com.velrerex.vendor;

import d50.c_2;
import d50.e_2;

import k70.a_2;

import retrofit2.Retrofit;

/**
 * Every get asks the provider for a Retrofit and passes it to VendorModule.Companion's service
 * method.
 */
public final class VendorModule_Companion_Service$hs_core_ui__coreFactory implements c_2<RetrofitVendorService> {
  private final a_2<Retrofit> retrofitProvider;

  public VendorModule_Companion_Service$hs_core_ui__coreFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitVendorService get() {
    return service$hs_core_ui__core(retrofitProvider.get());
  }

  public static VendorModule_Companion_Service$hs_core_ui__coreFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new VendorModule_Companion_Service$hs_core_ui__coreFactory(retrofitProvider);
  }

  /**
   * The method name carries the module suffix, and it must match the one declared on
   * VendorModule.Companion.
   */
  public static RetrofitVendorService service$hs_core_ui__core(Retrofit retrofit) {
    return e_2.e(VendorModule.Companion.service$hs_core_ui__core(retrofit));
  }
}
