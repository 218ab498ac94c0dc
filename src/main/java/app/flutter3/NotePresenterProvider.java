package app.flutter3;

import r41.d_2;

import y71.a_2;

/**
 * create() delegates to presenterFactory, so every create() yields a separate handler.
 */
public final class NotePresenterProvider implements HPayMethodHandler.Factory {
    private final NotePresenterFactory presenterFactory;

    NotePresenterProvider(NotePresenterFactory presenterFactory) { this.presenterFactory = presenterFactory; }

    public static a_2<HPayMethodHandler.Factory> provide(NotePresenterFactory presenterFactory) { return d_2.a(new NotePresenterProvider(presenterFactory)); }

    @Override
    public HPayMethodHandler create() { return presenterFactory.createPresenter(); }
}
