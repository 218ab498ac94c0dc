/*
 * Finds the promo dialog's five views by id, stores them on the dialog and wires the apply and
 * close clicks back to it. unbind clears those fields and detaches both listeners, and it throws
 * if called twice. Only the two clickable views are kept here, because only they have listeners to
 * detach.
 */
package com.velrerex.android.web.v6.dialogs.fragment.promocode.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class AddPromoDialog_ViewBinding implements Unbinder {
  private AddPromoDialog target;

  private View btnApplyView;

  private View closeButtonView;

  public AddPromoDialog_ViewBinding(final AddPromoDialog target, View source) {
    this.target = target;

    View view;
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.dialog_add_promo_tv_note, "field 'textViewNote'", TextView.class);
    // The code field gets no watcher here; only its reference is set.
    target.editTextPromoCode = Utils.findRequiredViewAsType(source, R.id.dialog_add_promo_edt_text, "field 'editTextPromoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_add_promo_btn_apply, "field 'btnApply' and method 'onSubmitButtonClicked'");
    target.btnApply = Utils.castView(view, R.id.dialog_add_promo_btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // Debounced, so a quick double tap submits the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitButtonClicked();
      }
    });
    target.imageViewInfo = Utils.findRequiredViewAsType(source, R.id.iv_dialog_add_promo_info, "field 'imageViewInfo'", ImageView.class);
    // Kept as a plain View, since the dialog only changes its visibility.
    target.layoutNote = Utils.findRequiredView(source, R.id.dialog_add_promo_layout_note, "field 'layoutNote'");
    // The close view has no field on the dialog; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.iv_dialog_add_promo_close, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPromoDialog target = this.target;
    // A null target marks that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNote = null;
    target.editTextPromoCode = null;
    target.btnApply = null;
    target.imageViewInfo = null;
    target.layoutNote = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
