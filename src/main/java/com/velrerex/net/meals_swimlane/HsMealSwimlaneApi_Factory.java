package com.velrerex.net.meals_swimlane;

import r41.c_2;

import y71.a_2;

public final class HsMealSwimlaneApi_Factory implements c_2<HsMealSwimlaneApi> {
  private final a_2<HsZenviLiaService> swimlaneMealsServiceProvider;

  public HsMealSwimlaneApi_Factory(a_2<HsZenviLiaService> swimlaneMealsServiceProvider) {
    this.swimlaneMealsServiceProvider = swimlaneMealsServiceProvider;
  }

  /**
   * Each call resolves the service from the provider and returns a new HsMealSwimlaneApi, so no
   * instance is kept here.
   */
  @Override
  public HsMealSwimlaneApi get() {
    return newInstance(swimlaneMealsServiceProvider.get());
  }

  public static HsMealSwimlaneApi_Factory create(
      a_2<HsZenviLiaService> swimlaneMealsServiceProvider) {
    return new HsMealSwimlaneApi_Factory(swimlaneMealsServiceProvider);
  }

  /**
   * Skips the provider when the service is supplied directly.
   */
  public static HsMealSwimlaneApi newInstance(HsZenviLiaService swimlaneService) {
    return new HsMealSwimlaneApi(swimlaneService);
  }
}
