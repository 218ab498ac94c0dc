package com.velrerex.net.meals_swimlane;

import r41.c_2;
import r41.e_2;

import retrofit2.Retrofit;

import y71.a_2;

public final class MealSwimlaneModule_Companion_ServiceFactory implements c_2<HsZenviLiaService> {
  private final a_2<Retrofit> retrofitProvider;

  public MealSwimlaneModule_Companion_ServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is looked up on each get(), not at construction, so building this factory never
   * touches Retrofit.
   */
  @Override
  public HsZenviLiaService get() {
    return service(retrofitProvider.get());
  }

  public static MealSwimlaneModule_Companion_ServiceFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new MealSwimlaneModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The module's result is returned only after passing through e_2.e.
   */
  public static HsZenviLiaService service(Retrofit retrofit) {
    HsZenviLiaService instance = MealSwimlaneModule.Companion.service(retrofit);
    return e_2.e(instance);
  }
}
