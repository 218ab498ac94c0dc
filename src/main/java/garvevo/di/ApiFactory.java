package garvevo.di;

import inject.Factory;
import inject.Providers;

import retrofit2.Retrofit;

import provider.Provider2;

import garvevo.api.Api;

/**
 * Turns Retrofit into Api through the module. Each get pulls Retrofit from its provider first and
 * then builds again.
 */
public final class ApiFactory implements Factory<Api> {

    private final SdkModule module;

    private final Provider2<Retrofit> provider;

    public ApiFactory(SdkModule module, Provider2<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApiFactory create(SdkModule module, Provider2<Retrofit> provider) {
        return new ApiFactory(module, provider);
    }

    public static Api provide(SdkModule module, Retrofit retrofit) {
        return Providers.checkNotNull(module.provideCreativesRemoteDataSource(retrofit));
    }

    @Override
    public Api get() {
        return provide(module, provider.get());
    }
}
