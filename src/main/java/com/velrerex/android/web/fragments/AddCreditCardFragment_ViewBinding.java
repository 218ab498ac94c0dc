/*
 * Binds the fragment's fields to views by ID, and each lookup throws if its view is missing from
 * the layout. It routes taps on addCard to addPayment through a debouncing listener. unbind nulls
 * every bound field and removes that listener. It may be called only once.
 */
package com.velrerex.android.web.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.CreditCardEditText;


public class AddCreditCardFragment_ViewBinding implements Unbinder {
  private AddCreditCardFragment target;

  /**
   * Kept apart from the target field so unbind can still detach the click listener after the
   * target's fields are nulled.
   */
  private View viewAddCard;

  public AddCreditCardFragment_ViewBinding(final AddCreditCardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addCard, "field 'addCard' and method 'addPayment'");
    target.addCard = Utils.castView(view, R.id.addCard, "field 'addCard'", Button.class);
    viewAddCard = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives while the first one
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addPayment();
      }
    });
    target.editFullName = Utils.findRequiredViewAsType(source, R.id.nameonCard, "field 'editFullName'", EditText.class);
    target.editCardNumber = Utils.findRequiredViewAsType(source, R.id.creditCardNumber, "field 'editCardNumber'", CreditCardEditText.class);
    target.editExpiryDate = Utils.findRequiredViewAsType(source, R.id.creditCardExpire, "field 'editExpiryDate'", EditText.class);
    target.editCvv = Utils.findRequiredViewAsType(source, R.id.columnBottomCard, "field 'editCvv'", EditText.class);
    target.txtFullName = Utils.findRequiredViewAsType(source, R.id.cardFullName, "field 'txtFullName'", TextView.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'txtCardNumber'", TextView.class);
    target.txtCreditEditable = Utils.findRequiredViewAsType(source, R.id.txtCardEditable, "field 'txtCreditEditable'", TextView.class);
    target.cardError = Utils.findRequiredViewAsType(source, R.id.cardError, "field 'cardError'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCreditCardFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCard = null;
    target.editFullName = null;
    target.editCardNumber = null;
    target.editExpiryDate = null;
    target.editCvv = null;
    target.txtFullName = null;
    target.txtCardNumber = null;
    target.txtCreditEditable = null;
    target.cardError = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
  }
}
