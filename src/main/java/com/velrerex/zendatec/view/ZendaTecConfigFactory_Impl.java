/*
 * Supplies FwfExperiment objects for a screen type by passing the string straight to the delegate
 * ZendaTecConfigFactory. create(delegate) wraps a single adapter in an InstanceFactory provider,
 * which is the provider type both widget fragment injectors take.
 */
package com.velrerex.zendatec.view;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import tipping.ZendaTecConfigFactory;

public final class ZendaTecConfigFactory_Impl implements FwfExperiment.FwfExperimentFactory {
  private final ZendaTecConfigFactory delegateFactory;

  ZendaTecConfigFactory_Impl(ZendaTecConfigFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FwfExperiment create(String screenType) {
    return delegateFactory.create(screenType);
  }

  public static Provider<FwfExperiment.FwfExperimentFactory> create(ZendaTecConfigFactory delegateFactory) {
    return InstanceFactory.create(new ZendaTecConfigFactory_Impl(delegateFactory));
  }
}
