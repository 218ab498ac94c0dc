/*
 * Dagger factory that builds a new AppPreferences from the provider's Context on every get() call.
 * create is a static alias for the constructor.
 */
package app.di5;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;



public final class AppPreferences_Factory implements Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    public AppPreferences_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppPreferences_Factory create(Provider<Context> contextProvider) {
       return new AppPreferences_Factory(contextProvider);
    }

    public static AppPreferences newInstance(Context context) {
        return new AppPreferences(context);
    }

    @Override
    public AppPreferences get() {
        // The Context is fetched only when get() runs, not when the factory is constructed.
        return newInstance(contextProvider.get());
    }
}
