/*
 * Dagger-style factory whose get hands the stored NetworkModule to provideMoshi, which asks the
 * module for a Moshi on each call.
 */
package app.di10;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

public final class MoshiFactory implements dagger.internal.Factory<Moshi> {
    private final NetworkModule module;

    public MoshiFactory(NetworkModule module) {

        this.module = module;
    }

    public static MoshiFactory create(NetworkModule module) {

        return new MoshiFactory(module);
    }

    public static Moshi provideMoshi(NetworkModule module) {

        // A null Moshi from the module throws here rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(module.provideMoshi());
    }

    @Override
    public Moshi get() {
        return provideMoshi(this.module);
    }
}
