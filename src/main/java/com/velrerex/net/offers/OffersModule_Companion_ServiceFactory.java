/*
 * Supplies HsOffersService for Dagger: get pulls Retrofit from retrofitProvider and passes it to
 * the static service method, which has OffersModule's companion build the service. Since the
 * provider is held unresolved, constructing this factory neither creates Retrofit nor the service.
 */
package com.velrerex.net.offers;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class OffersModule_Companion_ServiceFactory implements Factory<HsOffersService> {
  private final Provider<Retrofit> retrofitProvider;

  public OffersModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsOffersService get() {
    // A new Retrofit lookup happens on each call; any caching lies with the provider or the
    // companion.
    return service(retrofitProvider.get());
  }

  public static OffersModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OffersModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The returned service is whatever Preconditions.checkNotNullFromProvides gives back for the module's instance.
   */
  public static HsOffersService service(Retrofit retrofit) {
    HsOffersService instance = OffersModule.Companion.service(retrofit);
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
