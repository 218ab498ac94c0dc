/*
 * Supplies the creatives API by handing Retrofit to SdkModule.provideCreativesRemoteDataSource;
 * the static provide also lets callers build it without a factory instance.
 */
package garvevo.di;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


import garvevo.data.CreativesRemoteDataSource;

/**
 * Turns Retrofit into CreativesRemoteDataSource through the module. Each get pulls Retrofit from its retrofitProvider first and
 * then builds again.
 */
public final class CreativesRemoteDataSourceFactory implements Factory<CreativesRemoteDataSource> {

    private final SdkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CreativesRemoteDataSourceFactory(SdkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * create only forwards to the constructor and resolves no provider.
     */
    public static CreativesRemoteDataSourceFactory create(SdkModule module, Provider<Retrofit> retrofitProvider) {
        return new CreativesRemoteDataSourceFactory(module, retrofitProvider);
    }

    /**
     * provide holds no state, so it can be called with a module and a Retrofit directly.
     */
    public static CreativesRemoteDataSource provide(SdkModule module, Retrofit retrofit) {
        // checkNotNull throws NullPointerException if the module returns null, so callers never
        // receive a null data source.
        return Preconditions.checkNotNull(module.provideCreativesRemoteDataSource(retrofit));
    }

    @Override
    public CreativesRemoteDataSource get() {
        return provide(module, retrofitProvider.get());
    }
}
