package com.velrerex.rider.v2;

import androidx.lifecycle.h1_2;
import o41.b_2;

/**
 * Each method overwrites one field with the value as given. The two touch separate fields, so
 * their order does not matter.
 */
public final class RiderComponentFragmentV2_MembersInjector implements b_2<RiderComponentFragmentV2> {
  public static void injectRiderComponentNavigatorFactory(RiderComponentFragmentV2 instance,
      RiderComponentNavigator.RiderComponentNavigatorFactory riderComponentNavigatorFactory) {
    instance.riderComponentNavigatorFactory = riderComponentNavigatorFactory;
  }

  public static void injectViewModelFactory(RiderComponentFragmentV2 instance,
      h1_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
