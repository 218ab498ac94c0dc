/*
 * Hands out CompositeDisposable containers from AppModule. The module is its only dependency, so
 * get() just calls the static provideCompositeDisposable with the stored module. Because AppModule
 * makes a new container on each call, each get() returns a distinct instance.
 */
package app.di10;

import dagger.internal.Preconditions;

public final class CompositeDisposableFactory implements dagger.internal.Factory<io.reactivex.rxjava3.disposables.CompositeDisposable> {

    private final AppModule module;

    public CompositeDisposableFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static CompositeDisposableFactory create(AppModule appModule) {

        return new CompositeDisposableFactory(appModule);
    }

    /**
     * The component's view-model accessors call this static form directly instead of using a
     * provider.
     */
    public static io.reactivex.rxjava3.disposables.CompositeDisposable provideCompositeDisposable(AppModule appModule) {

        return Preconditions.checkNotNullFromProvides(appModule.provideCompositeDisposable());
    }

    @Override
    public io.reactivex.rxjava3.disposables.CompositeDisposable get() {

        return provideCompositeDisposable(this.module);
    }
}
