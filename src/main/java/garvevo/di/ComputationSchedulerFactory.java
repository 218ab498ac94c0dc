/*
 * Dagger-style factory for a coroutine dispatcher. get() calls the static provide, which asks the
 * module for its default dispatcher and throws a NullPointerException if the result is null.
 * Nothing is cached, so every get calls the module again.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;


/**
 * Supplies whatever provideDefaultDispatcher returns.
 */
public final class ComputationSchedulerFactory implements Factory<CoroutineDispatcher> {

    private final SdkModule module;

    public ComputationSchedulerFactory(SdkModule module) {
        this.module = module;
    }

    public static ComputationSchedulerFactory create(SdkModule module) {
        return new ComputationSchedulerFactory(module);
    }

    public static CoroutineDispatcher provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideDefaultDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provide(module);
    }
}
