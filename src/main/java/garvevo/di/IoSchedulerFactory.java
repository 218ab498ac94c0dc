/*
 * Dagger-style factory whose get() delegates to the static provide, which returns the module's IO
 * dispatcher after a null check. It caches nothing itself. GarvevoComponents wraps it with
 * single(), and the same dispatcher also reaches the OM JS SDK data source.
 */
package garvevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;


/**
 * Supplies the dispatcher that ExternalLoggingDataSourceFactory receives in GarvevoComponents; the value is whatever
 * provideIoDispatcher returns.
 */
public final class IoSchedulerFactory implements Factory<CoroutineDispatcher> {

    private final SdkModule module;

    public IoSchedulerFactory(SdkModule module) {
        this.module = module;
    }

    public static IoSchedulerFactory create(SdkModule module) {
        return new IoSchedulerFactory(module);
    }

    public static CoroutineDispatcher provide(SdkModule module) {
        return Preconditions.checkNotNull(module.provideIoDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provide(module);
    }
}
