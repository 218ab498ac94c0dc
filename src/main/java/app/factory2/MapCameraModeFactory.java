package app.factory2;

import app.inject.Factory;
import app.provider.Provider2;

public final class MapCameraModeFactory implements Factory<MapCameraMode> {
    private final Provider2<OrderItemUiModelMapper> provider;

    public MapCameraModeFactory(Provider2<OrderItemUiModelMapper> provider) {
        this.provider = provider;
    }

    public static MapCameraModeFactory create(Provider2<OrderItemUiModelMapper> provider) {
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
