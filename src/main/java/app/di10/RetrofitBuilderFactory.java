/*
 * Turns NetworkModule.provideRetrofitBuilder into a Dagger Factory. get() reads Moshi from its
 * provider, and the static method asks the module for a builder configured with it, failing on a
 * null result.
 */
package app.di10;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit.Builder over the graph's Moshi through module.provideRetrofitBuilder.
 * Each get() reads its dependencies from their providers again.
 */
public final class RetrofitBuilderFactory implements dagger.internal.Factory<Retrofit.Builder> {
    private final NetworkModule module;
    private final javax.inject.Provider<Moshi> moshiProvider;

    public RetrofitBuilderFactory(NetworkModule module, javax.inject.Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    public static RetrofitBuilderFactory create(NetworkModule module, javax.inject.Provider<Moshi> moshiProvider) {
        return new RetrofitBuilderFactory(module, moshiProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(moshi));
    }

    @Override
    public Retrofit.Builder get() {
        // The module constructs a new Retrofit.Builder on each call, so every get() returns a
        // separate builder, and settings one consumer adds do not reach another.
        return provideRetrofitBuilder(module, moshiProvider.get());
    }
}
