/*
 * Exposes RiderComponentNavigatorFactory by forwarding create(Context) to the delegate's
 * buildController. The static create wraps one such adapter in an InstanceFactory, so the provider
 * returns that same adapter every time it is asked.
 */
package com.velrerex.rider.v2;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import android.content.Context;
import app.factories2.RiderComponentNavigator_Factory;

public final class RiderComponentNavigatorFactory_Impl implements RiderComponentNavigator.RiderComponentNavigatorFactory {
  private final RiderComponentNavigator_Factory delegateFactory;

  RiderComponentNavigatorFactory_Impl(RiderComponentNavigator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiderComponentNavigator create(Context context) {
    // The context is passed through unchanged and no field here keeps it, so this adapter holds no
    // reference to it after the call.
    return delegateFactory.buildController(context);
  }

  public static Provider<RiderComponentNavigator.RiderComponentNavigatorFactory> create(
      RiderComponentNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new RiderComponentNavigatorFactory_Impl(delegateFactory));
  }
}
