package app.di10;

public final class SchedulerProvider implements r41.c_2<eb1.i0_2> {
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
    public static eb1.i0_2 provideScheduler(AppModule module) {
        return r41.e_2.e(module.provideDispatcher());
    }

    @Override
    public eb1.i0_2 get() {
        return provideScheduler(this.module);
    }
}
