package app.notes;

/**
 * One callback for each note state (new, update, delete), plus init and text-change notifications.
 */
public interface NoteStateListener {
    void closeAndNotify(boolean addAddressComponent, String addAddressListener);

    void onDeleteNoteState();

    void onInit(String action);

    void onNewNoteState();

    void onUpdateNoteState();

    void onWatchNoteText(int state, boolean addressGridItem);
}
