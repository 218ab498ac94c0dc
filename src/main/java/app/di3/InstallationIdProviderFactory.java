/*
 * Produces an InstallationIdProvider by passing the Context from contextProvider to
 * AppModule.provideContextSingleton. get() goes through the static method, so both paths share one
 * null check.
 */
package app.di3;

import dagger.internal.Preconditions;
import android.content.Context;

import app.config5.InstallationIdProvider;

/**
 * Supplies the InstallationIdProvider from AppModule.provideContextSingleton, given the Context
 * read on each get(). No instance is kept here.
 */
public final class InstallationIdProviderFactory implements dagger.internal.Factory<InstallationIdProvider> {
    private final javax.inject.Provider<Context> contextProvider;
    private final AppModule module;

    public InstallationIdProviderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public InstallationIdProvider get() {
        return provideContextSingleton(this.module, this.contextProvider.get());
    }

    public static InstallationIdProviderFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new InstallationIdProviderFactory(module, contextProvider);
    }

    public static InstallationIdProvider provideContextSingleton(AppModule instance, Context context) {
        // A null result from the module becomes a NullPointerException here, before it can reach
        // the code that asked for the provider.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSingleton(context));
    }
}
