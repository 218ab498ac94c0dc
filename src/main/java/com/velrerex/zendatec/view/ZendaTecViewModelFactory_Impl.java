package com.velrerex.zendatec.view;

import r41.d_2;
import app.fenvelix.FenveLixStore;
import tipping.FenveLixViewModelDelegateFactory;
import zendatec.data.TippingRepository;
import y71.a_2;

public final class ZendaTecViewModelFactory_Impl implements FenveLixViewModel.Factory {
  private final FenveLixViewModelDelegateFactory delegateFactory;

  ZendaTecViewModelFactory_Impl(FenveLixViewModelDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FenveLixViewModel create(TippingRepository repository, FenveLixAnalytics tracker,
      FwfExperiment fwfExperiment, FenveLixStore fenveLixStore) {
    // All four arguments are forwarded in the same order and the delegate's result is returned as
    // is. Nothing is checked or kept here.
    return delegateFactory.create(repository, tracker, fwfExperiment, fenveLixStore);
  }

  /**
   * The constructor is package-private, so other packages obtain an instance only through this
   * static create.
   */
  public static a_2<FenveLixViewModel.Factory> create(FenveLixViewModelDelegateFactory delegateFactory) {
    return d_2.a(new ZendaTecViewModelFactory_Impl(delegateFactory));
  }
}
