/*
 * Builds OrderSummaryPdfBridge objects. Three of their four dependencies come from providers held
 * since construction, and the CompositeDisposable is supplied on each call. get asks each provider
 * for an instance and passes the results, with the caller's disposable, to newInstance, which
 * calls the bridge constructor. create is a static shortcut to this class's constructor.
 */
package app.flutter.pdf;

import app.factory4.NetworkComponentProvider;
import errors.ErrorReporter;
import app.util3.SchedulerTransformers;

public final class SwimlaneItemFactory {
    /**
     * Each of the three providers is queried once per get call, and this factory keeps no result,
     * so the bridge receives whatever instance the provider yields at that moment.
     */
    private final javax.inject.Provider<NetworkComponentProvider> networkComponentProviderProvider;

    private final javax.inject.Provider<ErrorReporter> errorReporterProvider;

    private final javax.inject.Provider<SchedulerTransformers> rxSubscriptionTransformerProvider;

    public SwimlaneItemFactory(final javax.inject.Provider<NetworkComponentProvider> networkComponentProviderProvider, final javax.inject.Provider<ErrorReporter> errorReporterProvider, final javax.inject.Provider<SchedulerTransformers> rxSubscriptionTransformerProvider) {
        this.networkComponentProviderProvider = networkComponentProviderProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.rxSubscriptionTransformerProvider = rxSubscriptionTransformerProvider;
    }

    public static SwimlaneItemFactory create(final javax.inject.Provider<NetworkComponentProvider> networkComponentProviderProvider, final javax.inject.Provider<ErrorReporter> errorReporterProvider, final javax.inject.Provider<SchedulerTransformers> rxSubscriptionTransformerProvider) {
        return new SwimlaneItemFactory(networkComponentProviderProvider, errorReporterProvider, rxSubscriptionTransformerProvider);
    }

    public static OrderSummaryPdfBridge newInstance(final NetworkComponentProvider networkComponentProvider, final ErrorReporter errorReporter, final SchedulerTransformers rxSubscriptionTransformer, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new OrderSummaryPdfBridge(networkComponentProvider, errorReporter, rxSubscriptionTransformer, compositeDisposable);
    }

    /**
     * The disposable is never stored on the factory, so bridges built from one factory can each
     * hold a different CompositeDisposable.
     */
    public OrderSummaryPdfBridge get(final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return newInstance(networkComponentProviderProvider.get(), errorReporterProvider.get(), rxSubscriptionTransformerProvider.get(), compositeDisposable);
    }
}
