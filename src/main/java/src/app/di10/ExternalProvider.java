package app.di10;

public final class ExternalProvider implements r41.c_2<c61.b_2> {

    private final AppModule module;

    public ExternalProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static ExternalProvider create(AppModule appModule) {

        return new ExternalProvider(appModule);
    }

    /**
     * The component's view-model accessors call this static form directly instead of using a
     * provider.
     */
    public static c61.b_2 provideExternal(AppModule appModule) {

        return r41.e_2.e(appModule.provideExternal());
    }

    @Override
    public c61.b_2 get() {

        return provideExternal(this.module);
    }
}
