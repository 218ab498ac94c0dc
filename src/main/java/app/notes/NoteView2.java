package app.notes;

/**
 * View side of the note editor. The presenter drives it through these calls.
 */
public interface NoteView2 {
    void clear();

    void init();

    void setNoteText(String action);

    void setTitle(String text);
}
