package app.di10;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

public final class MoshiProvider implements dagger.internal.Factory<Moshi> {
    private final NetworkModule module;

    public MoshiProvider(NetworkModule module) {

        this.module = module;
    }

    public static MoshiProvider create(NetworkModule module) {

        return new MoshiProvider(module);
    }

    /**
     * This static form takes the module directly and needs no provider instance.
     */
    public static Moshi provideMoshi(NetworkModule module) {

        return Preconditions.checkNotNullFromProvides(module.provideMoshi());
    }

    @Override
    public Moshi get() {
        // module.provideMoshi is called on each get(); this class keeps no result.
        return provideMoshi(this.module);
    }
}
