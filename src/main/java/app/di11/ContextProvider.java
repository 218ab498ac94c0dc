package app.di11;

import android.content.Context;

import inject.Providers;

import provider.Provider2;

public final class ContextProvider implements MarkerViewFactory.Factory {
    private final ContextModule module;

    ContextProvider(ContextModule contextModule) {
        this.module = contextModule;
    }

    /**
     * Exposes one ContextProvider through Providers.of. Each create(Context) still goes to the
     * module for a new MarkerViewFactory.
     */
    public static Provider2<MarkerViewFactory.Factory> create(ContextModule contextModule) {
        return Providers.of(new ContextProvider(contextModule));
    }

    @Override
    public MarkerViewFactory create(Context context) {
        return this.module.provideHolder(context);
    }
}
