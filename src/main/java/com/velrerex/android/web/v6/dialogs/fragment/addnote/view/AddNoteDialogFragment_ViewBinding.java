/*
 * Connects the note dialog's fields and handlers to views found in the inflated layout, and undoes
 * that in unbind. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the fragment. It then attaches a listener that calls back into the fragment.
 * Views carrying listeners are also kept here, so unbind can detach those listeners and drop every
 * reference; unbind may run only once per instance.
 */
package com.velrerex.android.web.v6.dialogs.fragment.addnote.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class AddNoteDialogFragment_ViewBinding implements Unbinder {
  private AddNoteDialogFragment target;

  /**
   * Kept together with the watcher so that unbind removes the exact watcher instance that was
   * added.
   */
  private View edtNoteView;

  private TextWatcher edtNoteTextWatcher;

  private View btnNegativeView;

  private View btnPositaveView;

  private View closeButtonView;

  public AddNoteDialogFragment_ViewBinding(final AddNoteDialogFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_custom_order_note_title, "field 'title'", TextView.class);
    // findRequiredView fails with this description if the id is missing from the layout, naming
    // both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.dialog_custom_order_note_edt_text, "field 'edtNote' and method 'afterTextChange'");
    target.edtNote = Utils.castView(view, R.id.dialog_custom_order_note_edt_text, "field 'edtNote'", EditText.class);
    edtNoteView = view;
    edtNoteTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards, so the fragment sees each edit once, after the text has
        // been updated.
        target.afterTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(edtNoteTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_negative_button, "field 'btnNegative' and method 'negativeButtonClicked'");
    target.btnNegative = Utils.castView(view, R.id.iv_negative_button, "field 'btnNegative'", ImageView.class);
    btnNegativeView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.negativeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive_button, "field 'btnPositave' and method 'positiveButtonClicked'");
    target.btnPositave = Utils.castView(view, R.id.tv_positive_button, "field 'btnPositave'", Button.class);
    btnPositaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positiveButtonClicked();
      }
    });
    // The close view gets no field on the fragment; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.iv_dialog_add_promo_close, "method 'onCloseNButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseNButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddNoteDialogFragment target = this.target;
    // The null target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views once its view is destroyed.
    target.title = null;
    target.edtNote = null;
    target.btnNegative = null;
    target.btnPositave = null;

    ((TextView) edtNoteView).removeTextChangedListener(edtNoteTextWatcher);
    edtNoteTextWatcher = null;
    edtNoteView = null;
    btnNegativeView.setOnClickListener(null);
    btnNegativeView = null;
    btnPositaveView.setOnClickListener(null);
    btnPositaveView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
