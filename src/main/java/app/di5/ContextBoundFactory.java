package app.di5;

import android.content.Context;

import r41.c_2;

import y71.a_2;

/**
 * Each get() builds a new AppPreferences; no instance is cached here.
 */
public final class ContextBoundFactory implements c_2<AppPreferences> {
    private final a_2<Context> contextProvider;

    public ContextBoundFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(a_2<Context> contextProvider) {
       return new ContextBoundFactory(contextProvider);
    }

    public static AppPreferences newInstance(Context context) {
        return new AppPreferences(context);
    }

    @Override
    public AppPreferences get() {
        // The context is taken from the provider when get() is called, not at construction.
        return newInstance(contextProvider.get());
    }
}
