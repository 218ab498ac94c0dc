/*
 * Dialog for writing, changing or removing a note, with a NoteEditorPresenter driving the views
 * through the NoteStateListener callbacks. onCreateView inflates the layout and binds the views
 * with ButterKnife, then builds the presenter and calls init. Because of that order, the views are
 * set before any callback touches them. User input flows one way: text edits and both buttons are
 * forwarded to the presenter. The presenter answers by calling a state method (new, update or
 * delete), onWatchNoteText or closeAndNotify, and closeAndNotify hands the result to the callback
 * set through listener before dismissing.
 */
package com.velrerex.android.web.v6.dialogs.fragment.addnote.view;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.dialogs.fragment.abstraction.BaseDialogFragment;

import app.notes.NoteInputCallback;
import app.notes.NoteEditorPresenter;
import app.notes.NoteStateListener;

import app.config5.KeyboardHelper;

import app.note.presenter.NotePresenter;

public class AddNoteDialogFragment extends BaseDialogFragment implements NoteStateListener {
    /**
     * Set through listener before the dialog is shown; it may stay null, in which case
     * closeAndNotify only dismisses.
     */
    NoteInputCallback orderNote;
    @BindView(R.id.dialog_custom_order_note_title)
    TextView title;
    @BindView(R.id.dialog_custom_order_note_edt_text)
    EditText edtNote;
    @BindView(R.id.iv_negative_button)
    ImageView btnNegative;
    @BindView(R.id.tv_positive_button)
    Button btnPositave;
    private View rootView;
    private NoteEditorPresenter presenter;
    private Unbinder unbinder;

    /**
     * Returns this so the caller can chain it with newInstance before showing.
     */
    public AddNoteDialogFragment listener(NoteInputCallback listener) {
        this.orderNote = listener;
        return this;
    }

    /**
     * Returns a separate new fragment, so a callback already set on this instance is not carried
     * over to it.
     */
    public AddNoteDialogFragment newInstance() {
        return new AddNoteDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screenLoaded("other");
        rootView = inflater.inflate(R.layout.dialog_custom_order_note, container, false);
        // Binding comes before the presenter is built, so any callback fired from init finds the
        // view fields set.
        unbinder = ButterKnife.bind(this, this.rootView);
        presenter = new NotePresenter(getActivity(), this);
        presenter.init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second onDestroyView harmless, since the binding's
        // unbind throws once its bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick()
    public void onCloseNButtonClicked(View view) {
        dismiss();
    }

    @OnTextChanged()
    void afterTextChange(Editable s) {
        // Reads the full, untrimmed text from the field rather than using s; only the save path
        // trims.
        presenter.onNoteTextChanged(edtNote.getText().toString());
    }

    @OnClick()
    protected void negativeButtonClicked() {
        presenter.clear();
    }

    @OnClick()
    protected void positiveButtonClicked() {
        // Trimmed so that surrounding spaces are not saved, e.g. "  ok " is sent as "ok".
        presenter.saveNote(edtNote.getText().toString().trim());
    }

    @Override
    public void onNewNoteState() {
        title.setText(R.string.txt_order_note_title);
        // A new note has nothing to remove, so the negative button is hidden.
        btnNegative.setVisibility(View.GONE);
        btnPositave.setText(getString(R.string.txt_add));
        btnPositave.setBackgroundResource(R.drawable.bg_button_primary);
    }

    @Override
    public void onDeleteNoteState() {
        title.setText(R.string.txt_delete_note);
        btnNegative.setVisibility(View.VISIBLE);
        btnPositave.setText(getString(R.string.txt_cancel));
        btnPositave.setBackgroundResource(R.drawable.bg_button_secondary);
        // Enabled explicitly because an earlier onWatchNoteText call may have left the button
        // disabled.
        btnPositave.setEnabled(true);
        btnNegative.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorItemBlueGray),
                PorterDuff.Mode.MULTIPLY);
        setBackgroundImage(btnNegative, R.drawable.shape_oval_secondary,
                R.color.colorBgGray);
    }

    @Override
    public void onWatchNoteText(int backgroundResource, boolean buttonEnabled) {
        // The presenter chooses both the look and the enabled state, so this fragment holds no
        // rule about what text is valid.
        btnPositave.setBackgroundResource(backgroundResource);
        btnPositave.setEnabled(buttonEnabled);
    }

    @Override
    public void onInit(String noteText) {
        edtNote.setText(noteText);
        // Puts the cursor after the last character, e.g. at index 5 for "hello".
        edtNote.setSelection(edtNote.getText().length());
        KeyboardHelper.getInstance().showKeyboard(getActivity(), edtNote);
    }

    @Override
    public void onUpdateNoteState() {
        title.setText(R.string.txt_update_note);
        btnNegative.setVisibility(View.VISIBLE);
        btnPositave.setText(getString(R.string.txt_order_update_note));
        btnPositave.setBackgroundResource(R.drawable.bg_button_primary);
        btnNegative.setColorFilter(ContextCompat.getColor(getContext(), R.color.errorBg),
                PorterDuff.Mode.MULTIPLY);
        setBackgroundImage(btnNegative, R.drawable.shape_oval_red,
                R.drawable.bg_button_secondary);
    }


    @Override
    public void closeAndNotify(boolean editMode, String editedNote) {
        // Notifies first, then dismisses; with no callback set, the dialog just closes.
        if (this.orderNote != null)
            this.orderNote.onEditModeChanged(editMode, editedNote);
        dismiss();

    }

    /**
     * Puts the drawable backgroundRes behind the button's icon; fallbackRes (a drawable or a color)
     * is used when backgroundRes can't be loaded.
     */
    private void setBackgroundImage(ImageView view, int backgroundRes, int fallbackRes) {
        try {
            // getDrawable throws NotFoundException for an unknown id, and the fallback is then
            // applied by id, which accepts either a color or a drawable.
            view.setBackground(ContextCompat.getDrawable(view.getContext(), backgroundRes));
        } catch (android.content.res.Resources.NotFoundException e) {
            view.setBackgroundResource(fallbackRes);
        }
    }
}
