package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;


/**
 * Returns the module's Moshi on every get. GarvevoComponents wraps it with Singletons.provider
 * before handing it to Retrofit, the fetcher and the Service.
 */
public final class MoshiFactory implements Factory<Moshi> {

    private final SdkModule module;

    public MoshiFactory(SdkModule module) {
        this.module = module;
    }

    public static MoshiFactory create(SdkModule module) {
        return new MoshiFactory(module);
    }

    public static Moshi provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideMoshi());
    }

    @Override
    public Moshi get() {
        return provide(module);
    }
}
