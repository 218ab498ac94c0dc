/*
 * Supplies HsZenviLiaService for Dagger: get obtains Retrofit from the stored provider and sends
 * it through the static service method, which asks MealSwimlaneModule's companion to build the
 * service. The provider is only resolved inside get, so create and the constructor touch no
 * Retrofit instance.
 */
package com.velrerex.net.meals_swimlane;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


public final class MealSwimlaneModule_Companion_ServiceFactory implements Factory<HsZenviLiaService> {
  private final Provider<Retrofit> retrofitProvider;

  public MealSwimlaneModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HsZenviLiaService get() {
    // Retrofit is fetched again on every call, so whether the same service comes back depends on
    // the companion and the provider's scope.
    return service(retrofitProvider.get());
  }

  public static MealSwimlaneModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MealSwimlaneModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The module's result is returned only after passing through Preconditions.checkNotNullFromProvides.
   */
  public static HsZenviLiaService service(Retrofit retrofit) {
    HsZenviLiaService instance = MealSwimlaneModule.Companion.service(retrofit);
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
