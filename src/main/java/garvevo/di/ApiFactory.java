package garvevo.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


import garvevo.data.CreativesRemoteDataSource;

/**
 * Turns Retrofit into CreativesRemoteDataSource through the module. Each get pulls Retrofit from its provider first and
 * then builds again.
 */
public final class ApiFactory implements Factory<CreativesRemoteDataSource> {

    private final SdkModule module;

    private final Provider<Retrofit> provider;

    public ApiFactory(SdkModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApiFactory create(SdkModule module, Provider<Retrofit> provider) {
        return new ApiFactory(module, provider);
    }

    public static CreativesRemoteDataSource provide(SdkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideCreativesRemoteDataSource(retrofit));
    }

    @Override
    public CreativesRemoteDataSource get() {
        return provide(module, provider.get());
    }
}
