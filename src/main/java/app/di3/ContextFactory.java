/*
 * Produces a Context for Dagger by reading the Application from its provider and passing it to
 * AppModule.provideApplicationContext; the static create and provideContext methods let callers
 * build the factory or run the provision directly.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.app.Application;
import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final AppModule module;

    public ContextFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // Reads the Application anew on every call, so nothing is cached in this factory.
        return provideContext(this.module, this.applicationProvider.get());
    }

    public static ContextFactory create(AppModule module, javax.inject.Provider<Application> applicationProvider) {
        return new ContextFactory(module, applicationProvider);
    }

    public static Context provideContext(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
    }
}
