/*
 * Adapts an external ConfirmationFactory to the view model's Factory interface: create passes its
 * three arguments unchanged to newConfirmation and returns that result.
 */
package com.velrerex.dallevia.feature.home.confirmation;

import com.velrerex.dallevia.common.model.DalleviaDeliveryType;
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo;
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin;

import dagger.internal.InstanceFactory;

import dallevia.pickup.confirm.ConfirmationFactory;

import javax.inject.Provider;

public final class ConfirmationViewModelFactoryImpl implements ConfirmationViewModel.Factory {
  private final ConfirmationFactory delegate;

  ConfirmationViewModelFactoryImpl(ConfirmationFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public ConfirmationViewModel create(PickupLocationInfo info, PickupLocationOrigin origin,
      DalleviaDeliveryType type) {
    return delegate.newConfirmation(info, origin, type);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter instead of building a new one per call.
   */
  public static Provider<ConfirmationViewModel.Factory> create(ConfirmationFactory delegate) {
    return InstanceFactory.create(new ConfirmationViewModelFactoryImpl(delegate));
  }
}
