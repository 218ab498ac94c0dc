package app.notes;

/**
 * Presenter side of the note editor. AddNoteDialogFragment drives it through these calls.
 */
public interface NoteEditorPresenter {
    void clear();

    void init();

    void saveNote(String note);

    void onNoteTextChanged(String text);
}
