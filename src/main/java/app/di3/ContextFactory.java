package app.di3;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;

/**
 * Supplies the Context from AppModule.provideApplicationContext given the Application. Several
 * factories here take a provider of this type.
 */
public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final AppModule module;

    public ContextFactory(AppModule module2, javax.inject.Provider<Application> provider2) {
        this.module = module2;
        this.applicationProvider = provider2;
    }

    @Override
    public Context get() {
        return provideContext(this.module, this.applicationProvider.get());
    }

    public static ContextFactory create(AppModule module2, javax.inject.Provider<Application> provider2) {
        return new ContextFactory(module2, provider2);
    }

    public static Context provideContext(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
    }
}
