package app.note;

import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModelFactory;

import r41.c_2;

/**
 * Each get() returns a new NoteUiModelFactory. Only the provider itself is shared, created when
 * the holder class is first used.
 */
public final class NoteProvider implements c_2<NoteUiModelFactory> {
    public static NoteProvider getInstance() {
        return NoteProvider.NoteProviderHolder.INSTANCE;
    }

    public static NoteUiModelFactory newNoteView() {
        return new NoteUiModelFactory();
    }

    @Override
    public NoteUiModelFactory get() {
        return newNoteView();
    }

    private static final class NoteProviderHolder {
        private static final NoteProvider INSTANCE = new NoteProvider();
    }
}
