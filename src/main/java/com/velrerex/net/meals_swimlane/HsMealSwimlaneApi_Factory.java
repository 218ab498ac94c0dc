/*
 * Produces HsMealSwimlaneApi objects for Dagger from an HsZenviLiaService: get requests the
 * service from swimlaneMealsServiceProvider on each call and hands it to newInstance, which
 * constructs a new api object.
 */
package com.velrerex.net.meals_swimlane;

import dagger.internal.Factory;
import javax.inject.Provider;



public final class HsMealSwimlaneApi_Factory implements Factory<HsMealSwimlaneApi> {
  /**
   * The field name speaks of swimlane meals, but what it yields is an HsZenviLiaService.
   */
  private final Provider<HsZenviLiaService> swimlaneMealsServiceProvider;

  public HsMealSwimlaneApi_Factory(Provider<HsZenviLiaService> swimlaneMealsServiceProvider) {
    this.swimlaneMealsServiceProvider = swimlaneMealsServiceProvider;
  }

  @Override
  public HsMealSwimlaneApi get() {
    return newInstance(swimlaneMealsServiceProvider.get());
  }

  public static HsMealSwimlaneApi_Factory create(
      Provider<HsZenviLiaService> swimlaneMealsServiceProvider) {
    return new HsMealSwimlaneApi_Factory(swimlaneMealsServiceProvider);
  }

  public static HsMealSwimlaneApi newInstance(HsZenviLiaService swimlaneService) {
    return new HsMealSwimlaneApi(swimlaneService);
  }
}
