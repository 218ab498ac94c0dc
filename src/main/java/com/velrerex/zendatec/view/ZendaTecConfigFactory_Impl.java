package com.velrerex.zendatec.view;

import r41.d_2;
import tipping.ZendaTecConfigFactory;
import y71.a_2;

public final class ZendaTecConfigFactory_Impl implements FwfExperiment.FwfExperimentFactory {
  private final ZendaTecConfigFactory delegateFactory;

  ZendaTecConfigFactory_Impl(ZendaTecConfigFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FwfExperiment create(String screenType) {
    // screenType is passed through untouched, so any validation or null handling is up to the
    // delegate.
    return delegateFactory.create(screenType);
  }

  public static a_2<FwfExperiment.FwfExperimentFactory> create(ZendaTecConfigFactory delegateFactory) {
    return d_2.a(new ZendaTecConfigFactory_Impl(delegateFactory));
  }
}
