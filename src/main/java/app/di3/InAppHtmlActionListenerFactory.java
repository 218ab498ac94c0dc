package app.di3;

import dagger.internal.Preconditions;
import app.setup.InAppHtmlActionListener;

import app.setup.InAppMessageTracker;

/**
 * Supplies the InAppHtmlActionListener from AppModule.provideBasicTracker, given the
 * InAppMessageTracker in configProvider. InAppMessageTrackerFactory produces that tracker type.
 */
public final class InAppHtmlActionListenerFactory implements dagger.internal.Factory<InAppHtmlActionListener> {
    private final javax.inject.Provider<InAppMessageTracker> configProvider;
    private final AppModule module;

    public InAppHtmlActionListenerFactory(AppModule module2, javax.inject.Provider<InAppMessageTracker> provider2) {
        this.module = module2;
        this.configProvider = provider2;
    }

    @Override
    public InAppHtmlActionListener get() {
        return provideBasicTracker(this.module, this.configProvider.get());
    }

    public static InAppHtmlActionListenerFactory create(AppModule module2, javax.inject.Provider<InAppMessageTracker> provider2) {
        return new InAppHtmlActionListenerFactory(module2, provider2);
    }

    public static InAppHtmlActionListener provideBasicTracker(AppModule instance, InAppMessageTracker inAppMessageTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideBasicTracker(inAppMessageTracker));
    }
}
