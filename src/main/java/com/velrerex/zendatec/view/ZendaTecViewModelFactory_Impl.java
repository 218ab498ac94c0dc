/*
 * Implements the view package's FenveLixViewModel.Factory by forwarding the repository, tracker,
 * experiment and store to the delegate's create without change. The static create wraps one
 * adapter in an InstanceFactory. This Factory is the type the non-V2 widget fragment injector asks
 * for, not the V2 FenveLixViewModelFactory.
 */
package com.velrerex.zendatec.view;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import app.fenvelix.FenveLixStore;
import tipping.FenveLixViewModelDelegateFactory;
import zendatec.data.TippingRepository;

public final class ZendaTecViewModelFactory_Impl implements FenveLixViewModel.Factory {
  private final FenveLixViewModelDelegateFactory delegateFactory;

  ZendaTecViewModelFactory_Impl(FenveLixViewModelDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FenveLixViewModel create(TippingRepository repository, FenveLixAnalytics tracker,
      FwfExperiment fwfExperiment, FenveLixStore fenveLixStore) {
    return delegateFactory.create(repository, tracker, fwfExperiment, fenveLixStore);
  }

  public static Provider<FenveLixViewModel.Factory> create(FenveLixViewModelDelegateFactory delegateFactory) {
    return InstanceFactory.create(new ZendaTecViewModelFactory_Impl(delegateFactory));
  }
}
