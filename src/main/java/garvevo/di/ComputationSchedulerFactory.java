package garvevo.di;

import coroutines.CoroutineDispatcher;

import inject.Factory;
import inject.Providers;

/**
 * Supplies the dispatcher passed to AdViewabilityTrackerFactory in GarvevoComponents; the value is
 * whatever provideIoDispatcher returns.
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
        return Providers.checkNotNull(module.provideIoDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provide(module);
    }
}
