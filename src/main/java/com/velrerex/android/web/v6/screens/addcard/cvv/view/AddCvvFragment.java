/*
 * Fragment screen that asks only for the CVV of a card the presenter already knows. The injected
 * PaymentCardPresenter is attached in onViewCreated and released in onDestroy. After attaching, it
 * calls initCardInfo to show the card's last digits and logo and to size the CVV field. From then
 * on, each edit checks the typed text with presenter.isValid to enable Continue, and Continue
 * submits the field's value.
 */
package com.velrerex.android.web.v6.screens.addcard.cvv.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config5.AppUtils;
import app.config5.ActivityDialogs;
import app.payment.card.PaymentCardPresenter;
import app.payment.card.PaymentCardView;
import app.ui.util.ImageLoader;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.android.web.v6.ui.views.RoundedInputView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import dagger.android.support.AndroidSupportInjection;
import javax.inject.Inject;

public class AddCvvFragment extends BaseFragment implements PaymentCardView, TextWatcher {

  @BindView(R.id.cvvInput) RoundedInputView cvvInput;
  @BindView(R.id.card_number) TextView cardNumber;
  @BindView(R.id.card_type_image) ImageView cardTypeImage;
  @BindView(R.id.continue_button) RoundedButton continueButton;
  @Inject protected PaymentCardPresenter presenter;

  public static AddCvvFragment newInstance() {
    return new AddCvvFragment();
  }

  @Override
  public void onAttach(Context context) {
    // The presenter must be injected before the view lifecycle begins, because onDestroy and
    // onViewCreated use it without a null check.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_add_cvv, container, false);
    ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onDestroy() {
    presenter.release();
    super.onDestroy();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attaching after super.onViewCreated means the bound views exist when the presenter calls
    // back into this view.
    presenter.attach(getActivity(), this);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // The check uses the edited text itself rather than reading the field again.
    continueButton.setButtonEnabled(presenter.isValid(s.toString()));
  }

  @OnClick(R.id.continue_button) protected void onButtonCLicked() {
    presenter.submit(cvvInput.getValue());
  }

  @Override
  public void onClose() {
    getActivity().finish();
  }

  @Override
  public void onToast(String text) {
    new ActivityDialogs(getActivity()).showToast(text);
  }

  /**
   * Reports a usable view only when the activity is not destroyed and the fragment is still added
   * to it.
   */
  @Override
  public boolean onViewExist() {
    return !AppUtils.getInstance().isActivityDestroyed(getActivity()) && isAdded();
  }

  @Override
  public void setButtonLabel(String label) {
    continueButton.setPrimaryLabelValue(label);
  }

  @Override
  public void disableButton() {
    continueButton.setButtonEnabled(false);
  }

  /**
   * The text watcher is added here, so Continue is re-evaluated only after the presenter calls
   * this method. The hint shows one "0" per expected digit; for example, a cvvLength of 4 gives
   * "0000".
   */
  @Override public void initCardInfo(String card4Digits, String logoUrl, int cvvLength) {
    ImageLoader.getInstance().requestFor(getActivity(), logoUrl).into(cardTypeImage);
    cvvInput.setGravity(Gravity.CENTER).addTextWatcher(this)
        .setMaxLength(cvvLength).setTextAppearance(2).setHint(kotlin.text.StringsKt.repeat("0", cvvLength)).setImeOptions(EditorInfo.IME_ACTION_DONE);
    cardNumber.setText(card4Digits);
  }
}
