package app.di3;

import dagger.internal.Preconditions;
import app.order.api.ApiClient;

/**
 * Supplies the ApiClient returned by AppModule.provideHungerApi, with the module as its only
 * input.
 */
public final class ApiClientFactory implements dagger.internal.Factory<ApiClient> {
    private final AppModule module;

    public ApiClientFactory(AppModule module2) {
        this.module = module2;
    }

    @Override
    public ApiClient get() {
        return provideHungerApi(this.module);
    }

    public static ApiClientFactory create(AppModule module2) {
        return new ApiClientFactory(module2);
    }

    public static ApiClient provideHungerApi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHungerApi());
    }
}
