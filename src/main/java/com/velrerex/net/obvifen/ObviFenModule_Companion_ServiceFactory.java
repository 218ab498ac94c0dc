/*
 * Supplies ObviFenService to injection by passing a Retrofit instance from its provider to
 * ObviFenModule.Companion.service and rejecting a null result.
 */
package com.velrerex.net.obvifen;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class ObviFenModule_Companion_ServiceFactory implements Factory<ObviFenService> {
  private final Provider<Retrofit> retrofitProvider;

  public ObviFenModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ObviFenService get() {
    // A Retrofit instance is fetched on every call, and a new module call is made each time.
    return service(retrofitProvider.get());
  }

  public static ObviFenModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ObviFenModule_Companion_ServiceFactory(retrofitProvider);
  }

  public static ObviFenService service(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns a null service.
    return Preconditions.checkNotNullFromProvides(ObviFenModule.Companion.service(retrofit));
  }
}
