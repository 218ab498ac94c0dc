package com.velrerex.zendatec.v2;

import com.velrerex.zendatec.view.FwfExperiment;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import r41.d_2;
import app.fenvelix.FenveLixStore;
import zendatec.data.TippingRepository;
import app.zendatec.ui.ZendaTecViewModelFactory;
import y71.a_2;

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
    // The interface method is createViewModel, but the delegate's is createPresenter. The
    // arguments keep their order and the result is returned unchanged.
    return delegateFactory.createPresenter(repository, tracker, fwfExperiment, fenveLixStore);
  }

  public static a_2<FenveLixViewModel.FenveLixViewModelFactory> create(
      ZendaTecViewModelFactory delegateFactory) {
    return d_2.a(new ZendaTecWidgetV2ViewModelFactory_Impl(delegateFactory));
  }
}
