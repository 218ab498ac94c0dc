/*
 * Supplies ApiClient to Dagger by delegating to AppModule.provideHungerApi. Both get() and the
 * static provideHungerApi take that path, and a null result fails the not-null check.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.order.api.ApiClient;

public final class ApiClientFactory implements dagger.internal.Factory<ApiClient> {
    private final AppModule module;

    public ApiClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiClient get() {
        return provideHungerApi(this.module);
    }

    public static ApiClientFactory create(AppModule module) {
        return new ApiClientFactory(module);
    }

    public static ApiClient provideHungerApi(AppModule instance) {
        // The check runs on every call, and this class caches nothing, so each get() asks the
        // module again.
        return Preconditions.checkNotNullFromProvides(instance.provideHungerApi());
    }
}
