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
    private final Provider<OrderDetailsPoller> addressProvider;
    private final Provider<OrderTrackingAnalytics> filterProvider;
    private final Provider<ErrorReporter> notificationProvider;
    private final Provider<OrderTrackingServicePoller> ordersProvider;
    private final Provider<MapMarkerFactory> paymentProvider;
    private final Provider<RemoteFlags> serviceProvider;
    private final Provider<AddressFormatter> ticketsProvider;
    private final Provider<OrderTrackingUiMapper> userProvider;

    /**
     * Argument order is fixed: flags, analytics, service poller, details poller, marker factory,
     * UI mapper, error reporter, address formatter. create, newInstance and get all depend on this
     * order.
     */
    public MapTrackingViewModel_Factory(Provider<RemoteFlags> serviceProvider, Provider<OrderTrackingAnalytics> filterProvider, Provider<OrderTrackingServicePoller> ordersProvider, Provider<OrderDetailsPoller> addressProvider, Provider<MapMarkerFactory> paymentProvider, Provider<OrderTrackingUiMapper> userProvider, Provider<ErrorReporter> notificationProvider, Provider<AddressFormatter> ticketsProvider) {
        this.serviceProvider = serviceProvider;
        this.filterProvider = filterProvider;
        this.ordersProvider = ordersProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.userProvider = userProvider;
        this.notificationProvider = notificationProvider;
        this.ticketsProvider = ticketsProvider;
    }

    public static MapTrackingViewModel_Factory create(Provider<RemoteFlags> serviceProvider, Provider<OrderTrackingAnalytics> filterProvider, Provider<OrderTrackingServicePoller> ordersProvider, Provider<OrderDetailsPoller> addressProvider, Provider<MapMarkerFactory> paymentProvider, Provider<OrderTrackingUiMapper> userProvider, Provider<ErrorReporter> notificationProvider, Provider<AddressFormatter> ticketsProvider) {
        return new MapTrackingViewModel_Factory(serviceProvider, filterProvider, ordersProvider, addressProvider, paymentProvider, userProvider, notificationProvider, ticketsProvider);
    }

    public static MapTrackingViewModel newInstance(RemoteFlags remoteFlags, OrderTrackingAnalytics orderTrackingAnalytics, OrderTrackingServicePoller orderTrackingServicePoller, OrderDetailsPoller orderDetailsPoller, MapMarkerFactory mapMarkerFactory, OrderTrackingUiMapper orderTrackingUiMapper, ErrorReporter errorReporter, AddressFormatter addressFormatter) {
        return new MapTrackingViewModel(remoteFlags, orderTrackingAnalytics, orderTrackingServicePoller, orderDetailsPoller, mapMarkerFactory, orderTrackingUiMapper, errorReporter, addressFormatter);
    }

    @Override
    public MapTrackingViewModel get() {
        // Field names do not describe their contents, and each provider matches its slot by type.
        // For example, userProvider supplies the OrderTrackingUiMapper.
        return newInstance(this.serviceProvider.get(), this.filterProvider.get(), this.ordersProvider.get(), this.addressProvider.get(), this.paymentProvider.get(), this.userProvider.get(), this.notificationProvider.get(), this.ticketsProvider.get());
    }
}
