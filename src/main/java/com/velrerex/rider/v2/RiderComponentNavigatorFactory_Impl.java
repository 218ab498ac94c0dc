package com.velrerex.rider.v2;

import android.content.Context;
import app.factories2.RiderControllerFactory;
import r41.d_2;
import y71.a_2;

public final class RiderComponentNavigatorFactory_Impl implements RiderComponentNavigator.RiderComponentNavigatorFactory {
  private final RiderControllerFactory delegateFactory;

  RiderComponentNavigatorFactory_Impl(RiderControllerFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiderComponentNavigator create(Context context) {
    // The delegate's buildController result is returned as the navigator. The context is only
    // passed on and never stored by this class.
    return delegateFactory.buildController(context);
  }

  public static a_2<RiderComponentNavigator.RiderComponentNavigatorFactory> create(
      RiderControllerFactory delegateFactory) {
    return d_2.a(new RiderComponentNavigatorFactory_Impl(delegateFactory));
  }
}
