/*
 * Gives a HomeRedirectionHandler. get() hands the stored AppModule to the static
 * provideNoOpRepository, which calls the module method of that name and throws
 * NullPointerException if it returns null. No provider is resolved, and each get() calls the
 * module again.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.home2.HomeRedirectionHandler;

/**
 * Supplies a HomeRedirectionHandler from AppModule.provideNoOpRepository, with the module as its
 * only input.
 */
public final class HomeRedirectionHandlerFactory implements dagger.internal.Factory<HomeRedirectionHandler> {
    private final AppModule module;

    public HomeRedirectionHandlerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public HomeRedirectionHandler get() {
        return provideNoOpRepository(this.module);
    }

    public static HomeRedirectionHandlerFactory create(AppModule module) {
        return new HomeRedirectionHandlerFactory(module);
    }

    public static HomeRedirectionHandler provideNoOpRepository(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNoOpRepository());
    }
}
