package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class MapCameraModeFactory implements Factory<MapCameraMode> {
    private final Provider<OrderItemUiModelMapper> provider;

    public MapCameraModeFactory(Provider<OrderItemUiModelMapper> provider) {
        this.provider = provider;
    }

    public static MapCameraModeFactory create(Provider<OrderItemUiModelMapper> provider) {
        return new MapCameraModeFactory(provider);
    }

    public static MapCameraMode newInstance(OrderItemUiModelMapper orderItemUiModelMapper) {
        return new MapCameraMode(orderItemUiModelMapper);
    }

    @Override
    public MapCameraMode get() {
        // Each get() asks the provider for the mapper again and builds a new MapCameraMode.
        // Nothing is cached.
        return newInstance(provider.get());
    }
}
