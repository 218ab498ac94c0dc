/*
 * Receives note events: init with text, new, update, delete, text-watch styling, and close.
 */
package app.notes;

public interface NoteStateListener {
    void closeAndNotify(boolean editMode, String editedNote);

    void onDeleteNoteState();

    void onInit(String noteText);

    void onNewNoteState();

    void onUpdateNoteState();

    void onWatchNoteText(int backgroundResource, boolean buttonEnabled);
}
