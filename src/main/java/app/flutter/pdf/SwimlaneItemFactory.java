package app.flutter.pdf;

import app.factory4.NetworkComponentProvider;
import app.reporting.ErrorReporter;
import app.util3.SchedulerTransformers;

/**
 * Creates OrderSummaryPdfBridge instances, taking three dependencies from providers and the
 * compositeDisposable from the caller.
 */
public final class SwimlaneItemFactory {
    private final y71.a_2<NetworkComponentProvider> sessionProvider;

    private final y71.a_2<ErrorReporter> configProvider;

    private final y71.a_2<SchedulerTransformers> repositoryProvider;

    public SwimlaneItemFactory(final y71.a_2<NetworkComponentProvider> sessionProvider, final y71.a_2<ErrorReporter> configProvider, final y71.a_2<SchedulerTransformers> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SwimlaneItemFactory create(final y71.a_2<NetworkComponentProvider> sessionProvider, final y71.a_2<ErrorReporter> configProvider, final y71.a_2<SchedulerTransformers> repositoryProvider) {
        return new SwimlaneItemFactory(sessionProvider, configProvider, repositoryProvider);
    }

    /**
     * Builds a bridge from values already in hand, with no provider lookups.
     */
    public static OrderSummaryPdfBridge newInstance(final NetworkComponentProvider session, final ErrorReporter config, final SchedulerTransformers repository, final c61.b_2 compositeDisposable) {
        return new OrderSummaryPdfBridge(session, config, repository, compositeDisposable);
    }

    /**
     * Every call asks each provider again and returns a new bridge; compositeDisposable is passed
     * through unchanged.
     */
    public OrderSummaryPdfBridge get(final c61.b_2 compositeDisposable) {
        return newInstance(sessionProvider.get(), configProvider.get(), repositoryProvider.get(), compositeDisposable);
    }
}
