/*
 * Connects AddCvvFragment's fields to views in the inflated layout and routes Continue clicks to
 * onButtonCLicked through a debouncing listener. unbind clears the fields and the listener, and
 * throws on a second call.
 */
package com.velrerex.android.web.v6.screens.addcard.cvv.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.RoundedInputView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCvvFragment_ViewBinding implements Unbinder {
  private AddCvvFragment target;

  /**
   * Keeps the raw button view so unbind can detach its listener after the field is nulled.
   */
  private View continueButtonView;

  public AddCvvFragment_ViewBinding(final AddCvvFragment target, View source) {
    this.target = target;

    View view;
    target.cvvInput = Utils.findRequiredViewAsType(source, R.id.cvvInput, "field 'cvvInput'", RoundedInputView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.cardTypeImage = Utils.findRequiredViewAsType(source, R.id.card_type_image, "field 'cardTypeImage'", ImageView.class);
    // The button is found as a View and then cast, so the same object serves as both the field and
    // the click target; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onButtonCLicked'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", RoundedButton.class);
    continueButtonView = view;
    // Further clicks are ignored until the current one has been handled, so repeated taps do not
    // submit the CVV twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonCLicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddCvvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvvInput = null;
    target.cardNumber = null;
    target.cardTypeImage = null;
    target.continueButton = null;

    // Removing the listener releases the anonymous class's hold on the fragment.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
