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
    private final Provider<ZendaTecMapper> viewProvider;

    private final Provider<ErrorReporter> presenterProvider;

    public ZendaTecViewModelFactory(Provider<ZendaTecMapper> viewProvider,
            Provider<ErrorReporter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public FenveLixViewModel createPresenter(TippingRepository repository,
            FenveLixAnalytics fenveLixAnalytics, FwfExperiment featureExperiment,
            FenveLixStore fenveLixStore) {
        // The mapper and error reporter are read from their providers on every call, not once at
        // construction.
        return newInstance(repository, viewProvider.get(), presenterProvider.get(), fenveLixAnalytics, featureExperiment, fenveLixStore);
    }

    public static ZendaTecViewModelFactory create(
            Provider<ZendaTecMapper> viewProvider,
            Provider<ErrorReporter> presenterProvider) {
        return new ZendaTecViewModelFactory(viewProvider, presenterProvider);
    }

    /**
     * Argument order must match the FenveLixViewModel constructor, with the mapper second and the
     * error reporter third.
     */
    public static FenveLixViewModel newInstance(
            TippingRepository repository,
            ZendaTecMapper view,
            ErrorReporter errorReporter,
            FenveLixAnalytics fenveLixAnalytics,
            FwfExperiment fwfExperiment,
            FenveLixStore fenveLixStore) {
        return new FenveLixViewModel(
                repository, view, errorReporter, fenveLixAnalytics, fwfExperiment, fenveLixStore);
    }
}
