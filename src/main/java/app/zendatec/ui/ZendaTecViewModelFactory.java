/*
 * createPresenter reads both providers on every call and passes all six values to newInstance, the
 * one place that builds the view model. create is a static way to call the constructor.
 */
package app.zendatec.ui;

import javax.inject.Provider;
import com.velrerex.zendatec.v2.FenveLixViewModel;
import com.velrerex.zendatec.view.FwfExperiment;
import com.velrerex.zendatec.view.FenveLixAnalytics;
import com.velrerex.zendatec.view.ZendaTecMapper;

import app.fenvelix.FenveLixStore;

import zendatec.data.TippingRepository;

import errors.ErrorReporter;


/**
 * Builds FenveLixViewModel from two provider-backed dependencies plus four that the caller passes
 * at creation time.
 */
public final class ZendaTecViewModelFactory {
    private final Provider<ZendaTecMapper> uiModelMapperProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    public ZendaTecViewModelFactory(Provider<ZendaTecMapper> uiModelMapperProvider,
            Provider<ErrorReporter> errorReporterProvider) {
        this.uiModelMapperProvider = uiModelMapperProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * Each call returns a new view model built from fresh provider results, so callers should keep
     * the one they get.
     */
    public FenveLixViewModel createPresenter(TippingRepository repository,
            FenveLixAnalytics fenveLixAnalytics, FwfExperiment featureExperiment,
            FenveLixStore fenveLixStore) {
        // The caller's repository stays first, and its other three arguments move to positions
        // four to six, after the mapper and error reporter taken from the providers.
        return newInstance(repository, uiModelMapperProvider.get(), errorReporterProvider.get(), fenveLixAnalytics, featureExperiment, fenveLixStore);
    }

    public static ZendaTecViewModelFactory create(
            Provider<ZendaTecMapper> uiModelMapperProvider,
            Provider<ErrorReporter> errorReporterProvider) {
        return new ZendaTecViewModelFactory(uiModelMapperProvider, errorReporterProvider);
    }

    /**
     * Argument order must match the FenveLixViewModel constructor, with the mapper second and the
     * error reporter third.
     */
    public static FenveLixViewModel newInstance(
            TippingRepository repository,
            ZendaTecMapper uiModelMapper,
            ErrorReporter errorReporter,
            FenveLixAnalytics fenveLixAnalytics,
            FwfExperiment fwfExperiment,
            FenveLixStore fenveLixStore) {
        return new FenveLixViewModel(
                repository, uiModelMapper, errorReporter, fenveLixAnalytics, fwfExperiment, fenveLixStore);
    }
}
