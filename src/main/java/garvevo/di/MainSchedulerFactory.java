/*
 * Dagger-style factory for the main coroutine dispatcher. get() calls the static provide, which
 * asks the module for the dispatcher and throws if the result is null. Nothing is cached here;
 * GarvevoComponents wraps the factory with single(), so each component shares one dispatcher.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;


/**
 * Supplies the dispatcher given to AdViewabilityTrackerFactory in GarvevoComponents; the value is
 * whatever provideMainDispatcher returns.
 */
public final class MainSchedulerFactory implements Factory<CoroutineDispatcher> {

    private final SdkModule module;

    public MainSchedulerFactory(SdkModule module) {
        this.module = module;
    }

    public static MainSchedulerFactory create(SdkModule module) {
        return new MainSchedulerFactory(module);
    }

    public static CoroutineDispatcher provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideMainDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provide(module);
    }
}
