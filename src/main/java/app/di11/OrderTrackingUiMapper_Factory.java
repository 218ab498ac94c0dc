/*
 * Dagger factory that calls the OrderTrackingUiMapper constructor directly, without a module
 * method, using four dependencies: remote flags, a map state builder, an order status mapper and a
 * driver-info UI mapper. Providers are stored at construction. get() reads them and hands the
 * values to the static newInstance, which passes them by position to the OrderTrackingUiMapper
 * constructor.
 */
package app.di11;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.di.factories.OrderStatusMapper;
import app.flags.RemoteFlags;

import com.velrerex.android.web.v6.ui.components.newotp.map.MapStateBuilder;



import app.chat4.DriverInfoUiMapper;

/**
 * Builds a new OrderTrackingUiMapper on every get(); no instance is cached.
 */
public final class OrderTrackingUiMapper_Factory implements Factory<OrderTrackingUiMapper> {
    /**
     * Field order differs from the constructor's; the constructor assignments, not this list, fix
     * which provider feeds which argument.
     */
    private final Provider<OrderStatusMapper> orderStatusMapperProvider;
    private final Provider<MapStateBuilder> mapStateBuilderProvider;
    private final Provider<RemoteFlags> remoteFlagsProvider;
    private final Provider<DriverInfoUiMapper> driverInfoUiMapperProvider;

    /**
     * Parameter order must stay the same as in create(), and get() must pass values to newInstance
     * in the matching order.
     */
    public OrderTrackingUiMapper_Factory(Provider<RemoteFlags> remoteFlagsProvider, Provider<MapStateBuilder> mapStateBuilderProvider, Provider<OrderStatusMapper> orderStatusMapperProvider, Provider<DriverInfoUiMapper> driverInfoUiMapperProvider) {
        this.remoteFlagsProvider = remoteFlagsProvider;
        this.mapStateBuilderProvider = mapStateBuilderProvider;
        this.orderStatusMapperProvider = orderStatusMapperProvider;
        this.driverInfoUiMapperProvider = driverInfoUiMapperProvider;
    }

    public static OrderTrackingUiMapper_Factory create(Provider<RemoteFlags> remoteFlagsProvider, Provider<MapStateBuilder> mapStateBuilderProvider, Provider<OrderStatusMapper> orderStatusMapperProvider, Provider<DriverInfoUiMapper> driverInfoUiMapperProvider) {
        return new OrderTrackingUiMapper_Factory(remoteFlagsProvider, mapStateBuilderProvider, orderStatusMapperProvider, driverInfoUiMapperProvider);
    }

    /**
     * This method is public, so callers that already hold the four values can build a mapper
     * without providers.
     */
    public static OrderTrackingUiMapper newInstance(RemoteFlags remoteFlags, MapStateBuilder mapStateBuilder, OrderStatusMapper orderStatusMapper, DriverInfoUiMapper driverInfoUIMapper) {
        // The argument order (remote flags, map state builder, status mapper, driver-info mapper)
        // must mirror the OrderTrackingUiMapper constructor.
        return new OrderTrackingUiMapper(remoteFlags, mapStateBuilder, orderStatusMapper, driverInfoUIMapper);
    }

    @Override
    public OrderTrackingUiMapper get() {
        // All four providers are queried on each call.
        return newInstance(this.remoteFlagsProvider.get(), this.mapStateBuilderProvider.get(), this.orderStatusMapperProvider.get(), this.driverInfoUiMapperProvider.get());
    }
}
