package app.di11;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;



public final class ContextProvider implements MarkerViewFactory.Factory {
    private final ContextModule module;

    ContextProvider(ContextModule contextModule) {
        this.module = contextModule;
    }

    /**
     * Exposes one ContextProvider through InstanceFactory.create. Each create(Context) still goes to the
     * module for a new MarkerViewFactory.
     */
    public static Provider<MarkerViewFactory.Factory> create(ContextModule contextModule) {
        return InstanceFactory.create(new ContextProvider(contextModule));
    }

    @Override
    public MarkerViewFactory create(Context context) {
        return this.module.provideHolder(context);
    }
}
