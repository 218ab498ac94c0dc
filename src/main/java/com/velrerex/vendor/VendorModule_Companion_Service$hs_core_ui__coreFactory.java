/*
 * Dagger factory that supplies RetrofitVendorService by handing a Retrofit from its provider to
 * VendorModule.Companion.service$hs_core_ui__core. get consults the provider on each call, and the
 * static method of the same name lets callers pass a Retrofit directly.
 */
package com.velrerex.vendor;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VendorModule_Companion_Service$hs_core_ui__coreFactory implements Factory<RetrofitVendorService> {
  private final Provider<Retrofit> retrofitProvider;

  public VendorModule_Companion_Service$hs_core_ui__coreFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitVendorService get() {
    return service$hs_core_ui__core(retrofitProvider.get());
  }

  public static VendorModule_Companion_Service$hs_core_ui__coreFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VendorModule_Companion_Service$hs_core_ui__coreFactory(retrofitProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, which throws a NullPointerException
   * on null. A null service therefore fails here rather than later at a call site.
   */
  public static RetrofitVendorService service$hs_core_ui__core(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VendorModule.Companion.service$hs_core_ui__core(retrofit));
  }
}
