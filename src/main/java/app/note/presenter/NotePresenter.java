/*
 * Drives a note editor for the current cart. init reads any existing note from DeliveryCache and
 * picks the starting state, and onNoteTextChanged tells the listener whether the text may be
 * saved. clear switches between update and delete, and saveNote writes or removes the cart's note
 * and closes the editor through the listener. The state field is the only value these calls share;
 * it starts as new until init sets it from the stored note.
 */
package app.note.presenter;

import com.velrerex.android.web.R;
import android.app.Activity;

import app.basket5.DeliveryCache;
import app.checkout.model.OrderRequest;
import app.notes.NoteStateListener;
import app.notes.NoteEditorPresenter;

/**
 * Tracks three states: new (1), update (2) and delete (3). The state decides what saveNote
 * stores and whether onNoteTextChanged reports anything.
 */
public class NotePresenter implements NoteEditorPresenter {

    private NoteStateListener listener;
    private Activity activity;
    private final int newState = 1;
    private final int updateState = 2;
    private final int deleteState = 3;
    private int state = newState;

    public NotePresenter(Activity activity, NoteStateListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void saveNote(String text) {

        if (deleteState == state) {

            // In the delete state the text argument is ignored and the cart's note is set to null.
            // The listener then gets false and an empty string.
            DeliveryCache.getInstance().getCurrent().getCart().setNote(null);
            listener.closeAndNotify(false, "");

        } else {
            // Otherwise the given text is stored as is, even if null or blank, and the listener
            // receives whatever getNote returns afterwards rather than the argument.
            DeliveryCache.getInstance().getCurrent().getCart().setNote(text);
            listener.closeAndNotify(true, DeliveryCache.getInstance().getCurrent().getCart().getNote());
        }



    }


    @Override
    public void onNoteTextChanged(String text) {

        if (text == null)
            text = "";

        // Nothing is reported in the delete state. Otherwise spaces, newlines and carriage returns
        // are removed before counting, so " a\n b" counts 2 and is too short, while "ab c" counts
        // 3 and enables saving. Tabs are not removed.
        if (deleteState != state) {
            // drawable resource ids for the note icon
            int iconId = (text.replaceAll(" ", "").replaceAll("\n", "").replaceAll("\r", "").length() >= 3 ? R.drawable.ic_note_save_enabled : R.drawable.ic_note_save_disabled);
            // Uses the same count as the icon choice above, so the icon and the save flag always
            // agree.
            boolean canSave = text.replaceAll(" ", "").replaceAll("\n", "").replaceAll("\r", "").length() >= 3;
            listener.onWatchNoteText(iconId, canSave);
        }


    }

    @Override
    public void clear() {

        // From update it goes to delete; from new or delete it goes to update. So from new, a
        // second clear reaches delete and a third returns to update.
        if (updateState == state) {
            state = deleteState;
            listener.onDeleteNoteState();


        } else {
            state = updateState;
            listener.onUpdateNoteState();
        }


    }

    @Override
    public void init() {

        // Either getCurrent() or the cart may be null here. Both cases leave note null, which
        // leads to the new state.
        OrderRequest orderRequest = DeliveryCache.getInstance().getCurrent() != null ? DeliveryCache.getInstance().getCurrent().getCart() : null;
        String note = (orderRequest != null) ? orderRequest.getNote() : null;
        listener.onInit(note);
        // A note made only of whitespace counts as absent, so "  " starts in the new state,
        // although onInit still receives it unchanged.
        if (note != null && !note.trim().isEmpty()) {
            state = updateState;
            listener.onUpdateNoteState();
        } else {
            state = newState;
            listener.onNewNoteState();
        }
        // Runs the text check on the loaded note so the icon and the save flag match it from the
        // start. A null note becomes "" and reports the disabled icon.
        onNoteTextChanged(note);
    }
}
