/*
 * Connects AddCreditCardFragment's annotated fields to views in the inflated layout, and routes
 * clicks on the add button to onAddCardClicked. The constructor looks up each required view by id
 * and checks its type; unbind clears all the fields and the click listener so the views stop
 * referencing the fragment. Each instance binds one fragment to one layout, and unbind may run
 * only once per instance.
 */
package com.velrerex.android.web.v6.screens.addcard.cardinfos.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.ExpirationDateComponent;
import com.velrerex.android.web.v6.ui.views.MessageColoredView;
import com.velrerex.android.web.v6.ui.views.RoundedInputView;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddCreditCardFragment_ViewBinding implements Unbinder {
  private AddCreditCardFragment target;

  /**
   * Keeps the raw add button view so unbind can remove its click listener after the fragment's
   * field has been cleared.
   */
  private View addCardButtonView;

  public AddCreditCardFragment_ViewBinding(final AddCreditCardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the layout must hold every listed id.
    target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cards_container, "field 'cardsContainer'", ViewGroup.class);
    target.numberInput = Utils.findRequiredViewAsType(source, R.id.numberInput, "field 'numberInput'", RoundedInputView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.nameInput, "field 'nameInput'", RoundedInputView.class);
    target.cvvInput = Utils.findRequiredViewAsType(source, R.id.cvvInput, "field 'cvvInput'", RoundedInputView.class);
    target.expirationInput = Utils.findRequiredViewAsType(source, R.id.expirationInput, "field 'expirationInput'", ExpirationDateComponent.class);
    // The add button is fetched as a plain View and then cast, because the same view both fills
    // the field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.addCard, "field 'addCardButton' and method 'onAddCardClicked'");
    target.addCardButton = Utils.castView(view, R.id.addCard, "field 'addCardButton'", RoundedButton.class);
    addCardButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCardClicked();
      }
    });
    target.errorNumberMessage = Utils.findRequiredViewAsType(source, R.id.errorNumberMessage, "field 'errorNumberMessage'", MessageColoredView.class);
    target.errorServerMessage = Utils.findRequiredViewAsType(source, R.id.errorServerMessage, "field 'errorServerMessage'", MessageColoredView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.supportCardGroup = Utils.findRequiredViewAsType(source, R.id.support_card_group, "field 'supportCardGroup'", Group.class);
    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.disclaimerViewCard, "field 'disclaimerView'", DisclaimerView.class);
    target.disclaimerContainer = Utils.findRequiredViewAsType(source, R.id.disclaimer_container, "field 'disclaimerContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddCreditCardFragment target = this.target;
    // A second unbind throws instead of passing silently, because the target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsContainer = null;
    target.numberInput = null;
    target.nameInput = null;
    target.cvvInput = null;
    target.expirationInput = null;
    target.addCardButton = null;
    target.errorNumberMessage = null;
    target.errorServerMessage = null;
    target.progressBar = null;
    target.supportCardGroup = null;
    target.disclaimerView = null;
    target.disclaimerContainer = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the fragment does not keep it alive.
    addCardButtonView.setOnClickListener(null);
    addCardButtonView = null;
  }
}
