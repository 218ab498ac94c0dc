/*
 * Combines per-screen inputs (repository, analytics, experiment and store) with the mapper and
 * error reporter from injection to build a FenveLixViewModel. The two providers are held and
 * resolved at each create call, not at construction.
 */
package tipping;

import app.fenvelix.FenveLixStore;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import com.velrerex.zendatec.view.FenveLixViewModel;
import com.velrerex.zendatec.view.FwfExperiment;
import com.velrerex.zendatec.view.ZendaTecMapper;
import errors.ErrorReporter;
import javax.inject.Inject;
import javax.inject.Provider;
import zendatec.data.TippingRepository;

/**
 * Builds a tipping FenveLixViewModel from the per-screen arguments plus the injected mapper and
 * error reporter.
 */
public final class FenveLixViewModelDelegateFactory {
  private final Provider<ZendaTecMapper> mapperProvider;
  private final Provider<ErrorReporter> errorReporterProvider;

  @Inject
  public FenveLixViewModelDelegateFactory(
      Provider<ZendaTecMapper> mapperProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.mapperProvider = mapperProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public FenveLixViewModel create(TippingRepository repository, FenveLixAnalytics tracker,
      FwfExperiment fwfExperiment, FenveLixStore fenveLixStore) {
    // The arguments follow the constructor's order, which puts the mapper and error reporter
    // between the repository and the tracker, not the order of create's parameters.
    return new FenveLixViewModel(repository, mapperProvider.get(), errorReporterProvider.get(),
        tracker, fwfExperiment, fenveLixStore);
  }
}
