package app.di11;

import app.di.factories.OrderStatusMapper;
import app.flags.RemoteFlags;

import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder;

import inject.Factory;

import provider.Provider2;

import tracking.Tracker;

/**
 * Builds a new OrderTrackingUiMapper on every get(); no instance is cached.
 */
public final class OtpPresenterFactory implements Factory<OrderTrackingUiMapper> {
    private final Provider2<OrderStatusMapper> analyticsProvider;
    private final Provider2<MapStateBuilder> mapPresenterProvider;
    private final Provider2<RemoteFlags> serviceProvider;
    private final Provider2<Tracker> trackerProvider;

    /**
     * Parameter order must stay the same as in create(), and get() must pass values to newInstance
     * in the matching order.
     */
    public OtpPresenterFactory(Provider2<RemoteFlags> serviceProvider, Provider2<MapStateBuilder> mapPresenterProvider, Provider2<OrderStatusMapper> analyticsProvider, Provider2<Tracker> trackerProvider) {
        this.serviceProvider = serviceProvider;
        this.mapPresenterProvider = mapPresenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static OtpPresenterFactory create(Provider2<RemoteFlags> serviceProvider, Provider2<MapStateBuilder> mapPresenterProvider, Provider2<OrderStatusMapper> analyticsProvider, Provider2<Tracker> trackerProvider) {
        return new OtpPresenterFactory(serviceProvider, mapPresenterProvider, analyticsProvider, trackerProvider);
    }

    public static OrderTrackingUiMapper newInstance(RemoteFlags remoteFlags, MapStateBuilder mapStateBuilder, OrderStatusMapper orderStatusMapper, Tracker tracker) {
        return new OrderTrackingUiMapper(remoteFlags, mapStateBuilder, orderStatusMapper, tracker);
    }

    @Override
    public OrderTrackingUiMapper get() {
        // All four providers are queried on each call.
        return newInstance(this.serviceProvider.get(), this.mapPresenterProvider.get(), this.analyticsProvider.get(), this.trackerProvider.get());
    }
}
