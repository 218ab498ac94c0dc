/*
 * Supplies an InAppHtmlActionListener. get() resolves the InAppMessageTracker provider and passes
 * the tracker, with the AppModule, to the static provideBasicTracker, which calls the module
 * method of that name and throws NullPointerException on a null return. The constructor and create
 * store the references without resolving the tracker.
 */
package app.di3;

import dagger.internal.Preconditions;
import app.setup.InAppHtmlActionListener;

import app.setup.InAppMessageTracker;

/**
 * Supplies the InAppHtmlActionListener from AppModule.provideBasicTracker, given the
 * InAppMessageTracker in inAppMessageTrackerProvider. InAppMessageTrackerFactory produces that tracker type.
 */
public final class InAppHtmlActionListenerFactory implements dagger.internal.Factory<InAppHtmlActionListener> {
    private final javax.inject.Provider<InAppMessageTracker> inAppMessageTrackerProvider;
    private final AppModule module;

    public InAppHtmlActionListenerFactory(AppModule module, javax.inject.Provider<InAppMessageTracker> inAppMessageTrackerProvider) {
        this.module = module;
        this.inAppMessageTrackerProvider = inAppMessageTrackerProvider;
    }

    /**
     * Each call resolves the tracker and runs the module method again. Nothing is cached in this
     * factory.
     */
    @Override
    public InAppHtmlActionListener get() {
        return provideBasicTracker(this.module, this.inAppMessageTrackerProvider.get());
    }

    public static InAppHtmlActionListenerFactory create(AppModule module, javax.inject.Provider<InAppMessageTracker> inAppMessageTrackerProvider) {
        return new InAppHtmlActionListenerFactory(module, inAppMessageTrackerProvider);
    }

    public static InAppHtmlActionListener provideBasicTracker(AppModule instance, InAppMessageTracker inAppMessageTracker) {
        return Preconditions.checkNotNullFromProvides(instance.provideBasicTracker(inAppMessageTracker));
    }
}
