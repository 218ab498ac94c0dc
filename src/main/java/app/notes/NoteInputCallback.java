/*
 * Reports note edit-mode changes with focus state and current text.
 */
package app.notes;

public interface NoteInputCallback {
    void onEditModeChanged(boolean isFocused, String noteText);
}
