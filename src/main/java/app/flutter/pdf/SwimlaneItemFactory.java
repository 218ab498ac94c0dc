package app.flutter.pdf;

import app.factory4.NetworkComponentProvider;
import errors.ErrorReporter;
import app.util3.SchedulerTransformers;

/**
 * Creates OrderSummaryPdfBridge instances, taking three dependencies from providers and the
 * compositeDisposable from the caller.
 */
public final class SwimlaneItemFactory {
    private final javax.inject.Provider<NetworkComponentProvider> sessionProvider;

    private final javax.inject.Provider<ErrorReporter> configProvider;

    private final javax.inject.Provider<SchedulerTransformers> repositoryProvider;

    public SwimlaneItemFactory(final javax.inject.Provider<NetworkComponentProvider> sessionProvider, final javax.inject.Provider<ErrorReporter> configProvider, final javax.inject.Provider<SchedulerTransformers> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SwimlaneItemFactory create(final javax.inject.Provider<NetworkComponentProvider> sessionProvider, final javax.inject.Provider<ErrorReporter> configProvider, final javax.inject.Provider<SchedulerTransformers> repositoryProvider) {
        return new SwimlaneItemFactory(sessionProvider, configProvider, repositoryProvider);
    }

    /**
     * Builds a bridge from values already in hand, with no provider lookups.
     */
    public static OrderSummaryPdfBridge newInstance(final NetworkComponentProvider session, final ErrorReporter config, final SchedulerTransformers repository, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new OrderSummaryPdfBridge(session, config, repository, compositeDisposable);
    }

    /**
     * Every call asks each provider again and returns a new bridge; compositeDisposable is passed
     * through unchanged.
     */
    public OrderSummaryPdfBridge get(final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return newInstance(sessionProvider.get(), configProvider.get(), repositoryProvider.get(), compositeDisposable);
    }
}
