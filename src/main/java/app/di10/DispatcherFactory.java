/*
 * Supplies the coroutine dispatcher from the module to the dependency graph; get() and the static
 * provideDispatcher both call the module's provideDispatcher, so each call asks the module again.
 */
package app.di10;

import dagger.internal.Preconditions;

public final class DispatcherFactory implements dagger.internal.Factory<kotlinx.coroutines.CoroutineDispatcher> {
    private final AppModule module;

    public DispatcherFactory(AppModule module) {
        this.module = module;
    }

    public static DispatcherFactory create(AppModule module) {
        return new DispatcherFactory(module);
    }

    /**
     * Delegates to module.provideDispatcher. The component's accessors call this static form
     * directly.
     */
    public static kotlinx.coroutines.CoroutineDispatcher provideDispatcher(AppModule module) {
        // If the module returns null, this fails with an exception and the null never reaches the
        // graph.
        return Preconditions.checkNotNullFromProvides(module.provideDispatcher());
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher get() {
        return provideDispatcher(this.module);
    }
}
