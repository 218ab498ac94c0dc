/*
 * Adapts NotePresenterFactory to HPayMethodHandler.Factory: provide wraps a new adapter in a
 * dagger InstanceFactory, and each create() delegates to createPresenter.
 */
package app.flutter3;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;



public final class NotePresenterProvider implements HPayMethodHandler.Factory {
    private final NotePresenterFactory presenterFactory;

    NotePresenterProvider(NotePresenterFactory presenterFactory) { this.presenterFactory = presenterFactory; }

    public static Provider<HPayMethodHandler.Factory> provide(NotePresenterFactory presenterFactory) { return InstanceFactory.create(new NotePresenterProvider(presenterFactory)); }

    @Override
    public HPayMethodHandler create() { return presenterFactory.createPresenter(); }
}
