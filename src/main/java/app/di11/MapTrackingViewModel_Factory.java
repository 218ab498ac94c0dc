/*
 * Dagger factory that builds MapTrackingViewModel by calling its constructor with eight
 * dependencies: remote flags, order-tracking analytics, a tracking-service poller, an
 * order-details poller, a map marker factory, an order-tracking UI mapper, an error reporter and
 * an address formatter. Providers are kept from construction. get() resolves each one and passes
 * the values to the static newInstance, which only forwards them to the view-model constructor. No
 * module method is involved, so the result gets no null check.
 */
package app.di11;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.address2.AddressFormatter;
import app.factory5.OrderTrackingAnalytics;
import app.flags.RemoteFlags;

import errors.ErrorReporter;


import orderdetails.pollers.OrderDetailsPoller;
import orderdetails.pollers.OrderTrackingServicePoller;


/**
 * Creates a fresh MapTrackingViewModel on every get() from eight providers; no instance is kept.
 */
public final class MapTrackingViewModel_Factory implements Factory<MapTrackingViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor assignments and get() decide which value goes where.
     */
    private final Provider<OrderDetailsPoller> orderDetailsPollerProvider;
    private final Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider;
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<OrderTrackingServicePoller> orderTrackingServicePollerProvider;
    private final Provider<MapMarkerFactory> mapMarkerFactoryProvider;
    private final Provider<RemoteFlags> remoteFlagsProvider;
    private final Provider<AddressFormatter> addressFormatterProvider;
    /**
     * The UI mapper provider sits last in this field list but is sixth in constructor and
     * newInstance order.
     */
    private final Provider<OrderTrackingUiMapper> orderTrackingUiMapperProvider;

    /**
     * Argument order is fixed: flags, analytics, service poller, details poller, marker factory,
     * UI mapper, error reporter, address formatter. create, newInstance and get all depend on this
     * order.
     */
    public MapTrackingViewModel_Factory(Provider<RemoteFlags> remoteFlagsProvider, Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider, Provider<OrderTrackingServicePoller> orderTrackingServicePollerProvider, Provider<OrderDetailsPoller> orderDetailsPollerProvider, Provider<MapMarkerFactory> mapMarkerFactoryProvider, Provider<OrderTrackingUiMapper> orderTrackingUiMapperProvider, Provider<ErrorReporter> errorReporterProvider, Provider<AddressFormatter> addressFormatterProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.orderTrackingAnalyticsProvider = orderTrackingAnalyticsProvider;
        this.orderTrackingServicePollerProvider = orderTrackingServicePollerProvider;
        this.orderDetailsPollerProvider = orderDetailsPollerProvider;
        this.mapMarkerFactoryProvider = mapMarkerFactoryProvider;
        this.orderTrackingUiMapperProvider = orderTrackingUiMapperProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.addressFormatterProvider = addressFormatterProvider;
    }

    /**
     * create() takes the providers in the constructor order and only forwards them.
     */
    public static MapTrackingViewModel_Factory create(Provider<RemoteFlags> remoteFlagsProvider, Provider<OrderTrackingAnalytics> orderTrackingAnalyticsProvider, Provider<OrderTrackingServicePoller> orderTrackingServicePollerProvider, Provider<OrderDetailsPoller> orderDetailsPollerProvider, Provider<MapMarkerFactory> mapMarkerFactoryProvider, Provider<OrderTrackingUiMapper> orderTrackingUiMapperProvider, Provider<ErrorReporter> errorReporterProvider, Provider<AddressFormatter> addressFormatterProvider) {
        return new MapTrackingViewModel_Factory(remoteFlagsProvider, orderTrackingAnalyticsProvider, orderTrackingServicePollerProvider, orderDetailsPollerProvider, mapMarkerFactoryProvider, orderTrackingUiMapperProvider, errorReporterProvider, addressFormatterProvider);
    }

    /**
     * Values reach the MapTrackingViewModel constructor by position, in the same order get()
     * supplies them, so adding a dependency means changing the constructor, create(),
     * newInstance() and get() together.
     */
    public static MapTrackingViewModel newInstance(RemoteFlags remoteFlags, OrderTrackingAnalytics orderTrackingAnalytics, OrderTrackingServicePoller orderTrackingServicePoller, OrderDetailsPoller orderDetailsPoller, MapMarkerFactory mapMarkerFactory, OrderTrackingUiMapper orderTrackingUiMapper, ErrorReporter errorReporter, AddressFormatter addressFormatter) {
        return new MapTrackingViewModel(remoteFlags, orderTrackingAnalytics, orderTrackingServicePoller, orderDetailsPoller, mapMarkerFactory, orderTrackingUiMapper, errorReporter, addressFormatter);
    }

    /**
     * Each of the eight providers is read once per call, left to right in constructor order, so
     * each new view model gets whatever instances the providers hand out at that moment.
     */
    @Override
    public MapTrackingViewModel get() {
        // Field names do not describe their contents, and each provider matches its slot by type.
        // For example, orderTrackingUiMapperProvider supplies the OrderTrackingUiMapper.
        return newInstance(this.remoteFlagsProvider.get(), this.orderTrackingAnalyticsProvider.get(), this.orderTrackingServicePollerProvider.get(), this.orderDetailsPollerProvider.get(), this.mapMarkerFactoryProvider.get(), this.orderTrackingUiMapperProvider.get(), this.errorReporterProvider.get(), this.addressFormatterProvider.get());
    }
}
