package app.basket.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import address.SelectedAddressComponent;

import app.basket5.DeliveryStore;
import app.flags.RemoteFlags;
import app.timeestimation.TimeEstimationSource;

import errors.ErrorReporter;

import app.logging.Logger;



/**
 * Supplies a TimeEstimationPresenter from six providers; each get() resolves all six again and
 * returns a new instance.
 */
public final class NavigatorFactory implements Factory<TimeEstimationPresenter> {
    /**
     * Field names do not describe the held types; go by each type parameter, e.g. bridgeProvider
     * holds TimeEstimationSource.
     */
    private final Provider<TimeEstimationSource> bridgeProvider;

    private final Provider<DeliveryStore> networkProvider;

    private final Provider<Logger> deviceProvider;

    private final Provider<SelectedAddressComponent> eventProvider;

    private final Provider<ErrorReporter> payloadProvider;

    private final Provider<RemoteFlags> sessionProvider;

    /**
     * All six parameter types differ, so a misordered argument fails to compile.
     */
    public NavigatorFactory(Provider<TimeEstimationSource> paramProvider2, Provider<DeliveryStore> paramProvider21, Provider<Logger> paramProvider22, Provider<SelectedAddressComponent> paramProvider23, Provider<ErrorReporter> paramProvider24, Provider<RemoteFlags> paramProvider25) {
        this.bridgeProvider = paramProvider2;
        this.networkProvider = paramProvider21;
        this.deviceProvider = paramProvider22;
        this.eventProvider = paramProvider23;
        this.payloadProvider = paramProvider24;
        this.sessionProvider = paramProvider25;
    }

    public static NavigatorFactory create(Provider<TimeEstimationSource> paramProvider2, Provider<DeliveryStore> paramProvider21, Provider<Logger> paramProvider22, Provider<SelectedAddressComponent> paramProvider23, Provider<ErrorReporter> paramProvider24, Provider<RemoteFlags> paramProvider25) {
        return new NavigatorFactory(paramProvider2, paramProvider21, paramProvider22, paramProvider23, paramProvider24, paramProvider25);
    }

    /**
     * Use when instances are already resolved; the argument order is the TimeEstimationPresenter
     * constructor's.
     */
    public static TimeEstimationPresenter newInstance(TimeEstimationSource paramTimeEstimationSource, DeliveryStore paramDeliveryStore, Logger paramLogger, SelectedAddressComponent paramSelectedAddressComponent, ErrorReporter paramErrorReporter, RemoteFlags paramRemoteFlags) {
        return new TimeEstimationPresenter(paramTimeEstimationSource, paramDeliveryStore, paramLogger, paramSelectedAddressComponent, paramErrorReporter, paramRemoteFlags);
    }

    @Override
    public TimeEstimationPresenter get() {
        // Providers are queried left to right in field order on every call.
        return newInstance(this.bridgeProvider.get(), this.networkProvider.get(), this.deviceProvider.get(), this.eventProvider.get(), this.payloadProvider.get(), this.sessionProvider.get());
    }
}
