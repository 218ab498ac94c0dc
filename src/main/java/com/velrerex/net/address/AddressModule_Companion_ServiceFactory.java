package com.velrerex.net.address;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

/**
 * Each get() resolves the Retrofit provider and creates the address service through
 * AddressModule.Companion, using whichever Retrofit the provider yields at that moment.
 */
public final class AddressModule_Companion_ServiceFactory implements c_2<VelrerexAddressService> {
  private final a_2<Retrofit> retrofitProvider;

  public AddressModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexAddressService get() {
    return service(retrofitProvider.get());
  }

  public static AddressModule_Companion_ServiceFactory create(a_2<Retrofit> retrofitProvider) {
    return new AddressModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexAddressService service(Retrofit retrofit) {
    return e_2.e(AddressModule.Companion.service(retrofit));
  }
}
