package app.di10;

import dagger.internal.Preconditions;

public final class SchedulerProvider implements dagger.internal.Factory<kotlinx.coroutines.CoroutineDispatcher> {
    private final AppModule module;

    public SchedulerProvider(AppModule module) {
        this.module = module;
    }

    public static SchedulerProvider create(AppModule module) {
        return new SchedulerProvider(module);
    }

    /**
     * Delegates to module.provideDispatcher. The component's accessors call this static form
     * directly.
     */
    public static kotlinx.coroutines.CoroutineDispatcher provideScheduler(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDispatcher());
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher get() {
        return provideScheduler(this.module);
    }
}
