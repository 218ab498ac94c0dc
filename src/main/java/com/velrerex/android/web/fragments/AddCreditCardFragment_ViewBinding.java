package com.velrerex.android.web.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.CreditCardEditText;

import n4.b_2;
import n4.c_2;

public class AddCreditCardFragment_ViewBinding implements Unbinder {
  private AddCreditCardFragment target;

  private View viewAddCard;

  public AddCreditCardFragment_ViewBinding(final AddCreditCardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the addCard field and its click handler.
    view = c_2.c(source, R.id.addCard, "field 'addCard' and method 'addPayment'");
    target.addCard = c_2.b(view, R.id.addCard, "field 'addCard'", Button.class);
    viewAddCard = view;
    // Clicks call addPayment until another listener is set on addCard, which the CVV and show
    // screens do.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.addPayment();
      }
    });
    // Each id here must match the @BindView declaration of the same field in
    // AddCreditCardFragment.
    target.editFullName = c_2.d(source, R.id.nameonCard, "field 'editFullName'", EditText.class);
    target.editCardNumber = c_2.d(source, R.id.creditCardNumber, "field 'editCardNumber'", CreditCardEditText.class);
    target.editExpiryDate = c_2.d(source, R.id.creditCardExpire, "field 'editExpiryDate'", EditText.class);
    target.editCvv = c_2.d(source, R.id.columnBottomCard, "field 'editCvv'", EditText.class);
    target.txtFullName = c_2.d(source, R.id.cardFullName, "field 'txtFullName'", TextView.class);
    target.txtCardNumber = c_2.d(source, R.id.cardNumber, "field 'txtCardNumber'", TextView.class);
    target.txtCreditEditable = c_2.d(source, R.id.txtCardEditable, "field 'txtCreditEditable'", TextView.class);
    target.cardError = c_2.d(source, R.id.cardError, "field 'cardError'", TextView.class);
  }
}
