package app.di11;

import app.address2.AddressFormatter;
import app.factory5.OrderTrackingAnalytics;
import app.flags.RemoteFlags;

import errors.ErrorReporter;

import inject.Factory;

import orderdetails.pollers.OrderDetailsPoller;
import orderdetails.pollers.OrderTrackingServicePoller;

import provider.Provider2;

/**
 * Creates a fresh MapTrackingViewModel on every get() from eight providers; no instance is kept.
 */
public final class ViewModelFactory implements Factory<MapTrackingViewModel> {
    private final Provider2<OrderDetailsPoller> addressProvider;
    private final Provider2<OrderTrackingAnalytics> filterProvider;
    private final Provider2<ErrorReporter> notificationProvider;
    private final Provider2<OrderTrackingServicePoller> ordersProvider;
    private final Provider2<MapMarkerFactory> paymentProvider;
    private final Provider2<RemoteFlags> serviceProvider;
    private final Provider2<AddressFormatter> ticketsProvider;
    private final Provider2<OrderTrackingUiMapper> userProvider;

    /**
     * Argument order is fixed: flags, analytics, service poller, details poller, marker factory,
     * UI mapper, error reporter, address formatter. create, newInstance and get all depend on this
     * order.
     */
    public ViewModelFactory(Provider2<RemoteFlags> serviceProvider, Provider2<OrderTrackingAnalytics> filterProvider, Provider2<OrderTrackingServicePoller> ordersProvider, Provider2<OrderDetailsPoller> addressProvider, Provider2<MapMarkerFactory> paymentProvider, Provider2<OrderTrackingUiMapper> userProvider, Provider2<ErrorReporter> notificationProvider, Provider2<AddressFormatter> ticketsProvider) {
        this.serviceProvider = serviceProvider;
        this.filterProvider = filterProvider;
        this.ordersProvider = ordersProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.userProvider = userProvider;
        this.notificationProvider = notificationProvider;
        this.ticketsProvider = ticketsProvider;
    }

    public static ViewModelFactory create(Provider2<RemoteFlags> serviceProvider, Provider2<OrderTrackingAnalytics> filterProvider, Provider2<OrderTrackingServicePoller> ordersProvider, Provider2<OrderDetailsPoller> addressProvider, Provider2<MapMarkerFactory> paymentProvider, Provider2<OrderTrackingUiMapper> userProvider, Provider2<ErrorReporter> notificationProvider, Provider2<AddressFormatter> ticketsProvider) {
        return new ViewModelFactory(serviceProvider, filterProvider, ordersProvider, addressProvider, paymentProvider, userProvider, notificationProvider, ticketsProvider);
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
