package app.basket.presentation;

import address.SelectedAddressComponent;

import app.basket5.DeliveryStore;
import app.flags.RemoteFlags;
import app.timeestimation.TimeEstimationSource;

import errors.ErrorReporter;

import logging.Logger;

import r41.c_2;

import y71.a_2;

/**
 * Supplies a TimeEstimationPresenter from six providers; each get() resolves all six again and
 * returns a new instance.
 */
public final class NavigatorFactory implements c_2<TimeEstimationPresenter> {
    /**
     * Field names do not describe the held types; go by each type parameter, e.g. bridgeProvider
     * holds TimeEstimationSource.
     */
    private final a_2<TimeEstimationSource> bridgeProvider;

    private final a_2<DeliveryStore> networkProvider;

    private final a_2<Logger> deviceProvider;

    private final a_2<SelectedAddressComponent> eventProvider;

    private final a_2<ErrorReporter> payloadProvider;

    private final a_2<RemoteFlags> sessionProvider;

    /**
     * All six parameter types differ, so a misordered argument fails to compile.
     */
    public NavigatorFactory(a_2<TimeEstimationSource> paramProvider2, a_2<DeliveryStore> paramProvider21, a_2<Logger> paramProvider22, a_2<SelectedAddressComponent> paramProvider23, a_2<ErrorReporter> paramProvider24, a_2<RemoteFlags> paramProvider25) {
        this.bridgeProvider = paramProvider2;
        this.networkProvider = paramProvider21;
        this.deviceProvider = paramProvider22;
        this.eventProvider = paramProvider23;
        this.payloadProvider = paramProvider24;
        this.sessionProvider = paramProvider25;
    }

    public static NavigatorFactory create(a_2<TimeEstimationSource> paramProvider2, a_2<DeliveryStore> paramProvider21, a_2<Logger> paramProvider22, a_2<SelectedAddressComponent> paramProvider23, a_2<ErrorReporter> paramProvider24, a_2<RemoteFlags> paramProvider25) {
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
