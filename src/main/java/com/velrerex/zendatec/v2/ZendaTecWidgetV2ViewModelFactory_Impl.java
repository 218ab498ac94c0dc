/*
 * Implements the V2 view-model factory interface by handing the repository, analytics tracker,
 * experiment and store to the delegate's createPresenter, in the order they arrive. The static
 * create wraps one adapter in an InstanceFactory, so every get() on that provider returns the same
 * adapter.
 */
package com.velrerex.zendatec.v2;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import com.velrerex.zendatec.view.FwfExperiment;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import app.fenvelix.FenveLixStore;
import zendatec.data.TippingRepository;
import app.zendatec.ui.ZendaTecViewModelFactory;

/**
 * FenveLixViewModel resolves to this package's class, while FwfExperiment and FenveLixAnalytics
 * come from the view package.
 */
public final class ZendaTecWidgetV2ViewModelFactory_Impl implements FenveLixViewModel.FenveLixViewModelFactory {
  private final ZendaTecViewModelFactory delegateFactory;

  ZendaTecWidgetV2ViewModelFactory_Impl(ZendaTecViewModelFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FenveLixViewModel createViewModel(TippingRepository repository,
      FenveLixAnalytics tracker, FwfExperiment fwfExperiment, FenveLixStore fenveLixStore) {
    // The delegate's result is returned as FenveLixViewModel, so createPresenter has to produce a
    // type assignable to this package's FenveLixViewModel.
    return delegateFactory.createPresenter(repository, tracker, fwfExperiment, fenveLixStore);
  }

  public static Provider<FenveLixViewModel.FenveLixViewModelFactory> create(
      ZendaTecViewModelFactory delegateFactory) {
    return InstanceFactory.create(new ZendaTecWidgetV2ViewModelFactory_Impl(delegateFactory));
  }
}
