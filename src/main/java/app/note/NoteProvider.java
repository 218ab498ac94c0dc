/*
 * Dagger factory whose get() returns a new NoteUiModelFactory on every call; the provider itself
 * is one instance, created when its holder class first loads.
 */
package app.note;

import dagger.internal.Factory;
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModelFactory;


public final class NoteProvider implements Factory<NoteUiModelFactory> {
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
