package app.di10;

import dagger.internal.Preconditions;

public final class ExternalProvider implements dagger.internal.Factory<io.reactivex.rxjava3.disposables.CompositeDisposable> {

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
    public static io.reactivex.rxjava3.disposables.CompositeDisposable provideExternal(AppModule appModule) {

        return Preconditions.checkNotNullFromProvides(appModule.provideExternal());
    }

    @Override
    public io.reactivex.rxjava3.disposables.CompositeDisposable get() {

        return provideExternal(this.module);
    }
}
