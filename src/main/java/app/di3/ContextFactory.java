package app.di3;

import android.app.Application;
import android.content.Context;

/**
 * Supplies the Context from AppModule.provideApplicationContext given the Application. Several
 * factories here take a provider of this type.
 */
public final class ContextFactory implements r41.c_2<Context> {
    private final y71.a_2<Application> applicationProvider;
    private final AppModule module;

    public ContextFactory(AppModule module2, y71.a_2<Application> provider2) {
        this.module = module2;
        this.applicationProvider = provider2;
    }

    @Override
    public Context get() {
        return provideContext(this.module, this.applicationProvider.get());
    }

    public static ContextFactory create(AppModule module2, y71.a_2<Application> provider2) {
        return new ContextFactory(module2, provider2);
    }

    public static Context provideContext(AppModule instance, Application application) {
        return r41.e_2.e(instance.provideApplicationContext(application));
    }
}
