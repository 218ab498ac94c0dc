/*
 * Supplies VelrerexAddressService by pulling a Retrofit from its provider and passing it to
 * AddressModule.Companion.service. The static service() method wraps the module call in
 * checkNotNullFromProvides, so a null return fails at once with a NullPointerException rather than
 * being injected.
 */
package com.velrerex.net.address;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class AddressModule_Companion_ServiceFactory implements Factory<VelrerexAddressService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddressModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexAddressService get() {
    return service(retrofitProvider.get());
  }

  public static AddressModule_Companion_ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AddressModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static VelrerexAddressService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AddressModule.Companion.service(retrofit));
  }
}
