/*
 * Fragment screen for entering a new credit card: it binds the input views, forwards every edit to
 * an AddCardPresenter, and carries out the presenter's calls back through AddCardView. Setup must
 * run in lifecycle order: onAttach injects three dependencies and then builds the presenter from
 * them; onCreateView binds views and calls init; onViewCreated calls onShown and then wires the
 * inputs. Every input also reports to this fragment's afterTextChanged, which asks
 * presenter.isValid whether the add button is enabled. Several methods cast requireActivity() to
 * AddCreditCardActivity, so the host activity must be that class.
 */
package com.velrerex.android.web.v6.screens.addcard.cardinfos.view;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checkout.model.CreditCard;
import app.checkout.model.PaymentResult;
import app.config5.AppUtils;
import app.config5.LocaleManager;
import app.config5.ActivityDialogs;
import app.payment3.PaymentComponentLookup;
import app.payment6.PaymentApi;
import app.payments.cards.AddCardPresenter;
import app.ui.util.ImageLoader;

import com.velrerex.android.web.R;
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.android.web.v6.ui.components.ExpirationDateComponent;
import com.velrerex.android.web.v6.ui.views.MessageColoredView;
import com.velrerex.android.web.v6.ui.views.RoundedInputView;
import com.velrerex.hs_core.model.Disclaimer;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import errors.ErrorReporter;
import app.wallet.analytics.PaymentAnalytics;

import java.util.List;

import addcard.AddCardView;
import addcard.AddCardContract;

public class AddCreditCardFragment extends BaseFragment implements AddCardView, TextWatcher {

  @BindView(R.id.numberInput) RoundedInputView numberInput;
  @BindView(R.id.nameInput) RoundedInputView nameInput;
  @BindView(R.id.cvvInput) RoundedInputView cvvInput;
  @BindView(R.id.expirationInput) ExpirationDateComponent expirationInput;
  @BindView(R.id.addCard) RoundedButton addCardButton;
  @BindView(R.id.errorNumberMessage) MessageColoredView errorNumberMessage;
  @BindView(R.id.errorServerMessage) MessageColoredView errorServerMessage;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.cards_container) ViewGroup cardsContainer;
  @BindView(R.id.support_card_group) Group supportCardGroup;
  @BindView(R.id.disclaimer_container) protected ConstraintLayout disclaimerContainer;
  @BindView(R.id.disclaimerViewCard) protected DisclaimerView disclaimerView;

  protected ErrorReporter errorReporter;
  protected PaymentApi paymentRepository;
  protected PaymentAnalytics paymentAnalytics;

  private AddCardContract presenter;

  public static AddCreditCardFragment newInstance(Bundle bundle) {
    AddCreditCardFragment fragment = new AddCreditCardFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    PaymentComponentLookup.getPaymentComponent(context).inject(this);
    super.onAttach(context);
    // A fresh presenter is built on each attach, and it holds this fragment as its view.
    presenter = new AddCardPresenter(paymentAnalytics, errorReporter, this, paymentRepository);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_add_credit_card, container, false);
    // Views are bound before presenter.init, so any view method that init calls finds the fields
    // already set.
    ButterKnife.bind(this, contentView);
    presenter.init();
    return contentView;
  }

  @Override
  public void onDestroy() {
    // The presenter is disposed in onDestroy rather than onDestroyView, so it lives across view
    // recreation for as long as the fragment does.
    presenter.dispose();
    super.onDestroy();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is told the screen is shown before the inputs below are configured.
    presenter.onShown();

    // The CVV starts with a maximum length of 3; setInputsLength can later change this limit and
    // the hint for the detected card.
    cvvInput.setGravity(Gravity.CENTER)
        .setTextAppearance(2)
        .addTextWatcher(this)
        .setMaxLength(3)
        .setImeOptions(EditorInfo.IME_ACTION_DONE);

    nameInput
        .setTextAppearance(8288)
        .addTextWatcher(this)
        .setMaxLength(100);

    // The month and year fields each feed both the presenter's expiry watcher and this fragment,
    // so a change to either one revalidates the form.
    expirationInput.addMonthWatcher(presenter.getExpiryMonthWatcher())
        .addMonthWatcher(this)
        .addYearWatcher(this)
        .addYearWatcher(presenter.getExpiryYearWatcher());

    // The number field takes the initial focus. Its filters start at length 19, and
    // setInputsLength replaces them once the presenter knows the card's number length.
    numberInput.focus()
        .setTextAppearance(3)
        .addTextWatcher(presenter.getCardNumberWatcher())
        .addTextWatcher(this)
        .addTextWatcher(new CardNumberTextWatcher())
        .setFilters(presenter.getCardNumberFilters(19));
  }

  /**
   * Submitting also clears any server error still shown from an earlier attempt.
   */
  @OnClick(R.id.addCard) protected void onAddCardClicked() {
    presenter.submit();
    showGenericError(false);
  }

  /**
   * Showing the error also reports it through trackCardError with the generic unknown-error text;
   * hiding it reports nothing.
   */
  @Override public void showGenericError(boolean isVisible) {
    int visibility;
    if (isVisible) {
      presenter.trackCardError(getString(R.string.unknown_error));
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    errorServerMessage.setVisibility(visibility);
  }

  @Override
  public void enableButton(boolean enabled) {
    addCardButton.setButtonEnabled(enabled);
  }

  /**
   * The result goes to the activity's tokenize screen. When a card is present, the activity also
   * gets its name, last four digits and the selected scheme's icon, or an empty string when no
   * scheme is selected.
   */
  @Override
  public void tokenizeCardLevel(CreditCard creditCard, PaymentResult paymentResult, String card) {
    ((AddCreditCardActivity) requireActivity()).showTokenizeFragment(creditCard, paymentResult, card);

    if (creditCard != null) {
      Bundle savedBundleData = new Bundle();
      savedBundleData.putString("name", creditCard.getFullName());
      // The last four digits come from a substring taken from length minus four; for example
      // "4111111111111111" (length 16) gives substring(12), "1111".
      savedBundleData.putString("last4", creditCard.getNumber().substring(creditCard.getNumber().length() - 4));
      savedBundleData.putString("logo", presenter.getSelectedScheme() != null ? presenter.getSelectedScheme().icon : "");
      ((AddCreditCardActivity) requireActivity()).setSavedState(savedBundleData);
    }
  }

  @Override
  public void updateGenericError(String message) {
    errorServerMessage.setMessageText(message);
  }

  @Override
  public String getStringFromRes(int messageId) {
    return getString(messageId);
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  /**
   * Shared by the number, name, CVV, month and year inputs: every edit recomputes whether the
   * button is enabled and hides the server error.
   */
  @Override
  public void afterTextChanged(Editable editable) {
    enableButton(presenter.isValid());
    showGenericError(false);
  }

  /**
   * Lets the presenter check whether the activity still exists before it updates views.
   */
  @Override public boolean activityAlive() {
    return !AppUtils.getInstance().isActivityDestroyed(getActivity());
  }

  @Override
  public Bundle getBundleArguments() {
    return getArguments();
  }

  @Override
  public String getCardNumber() {
    return numberInput.getValue();
  }

  @Override public void setCardNumber(String cardNum) {
      numberInput.setText(cardNum);
  }

  /**
   * Called by the presenter once the card type is known; it replaces the number filters and
   * resizes the CVV field.
   */
  @Override public void setInputsLength(int numberLength, String cvvHint, int cvvLength) {
    numberInput.setFilters(presenter.getCardNumberFilters(numberLength));
    cvvInput.setMaxLength(cvvLength).setHint(cvvHint);
  }

  @Override
  public String getCardName() {
    return nameInput.getValue();
  }

  @Override
  public String getCardCVV() {
    return cvvInput.getValue();
  }

  /**
   * Puts the cursor after the existing text; for example, with CVV "12" the selection is at 2.
   */
  @Override
  public void focusCvvInput() {
    cvvInput.focus().setSelection(getCardCVV().length());
  }

  @Override
  public void focusNameInput() {
    nameInput.focus().setSelection(getCardName().length());
  }

  @Override
  public String getStringExtra(String key) {
    return requireActivity().getIntent().getStringExtra(key);
  }

  @Override
  public Order getOrder() {
    return ((AddCreditCardActivity) requireActivity()).getOrder();
  }

  @Override
  public void setButtonLabel(String label) {
    addCardButton.setPrimaryLabelValue(label);
  }

  @Override
  public void showProgressBar(boolean show) {
    progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onClose() {
    getActivity().finish();
  }

  @Override
  public void onToast(String message) {
    new ActivityDialogs(getActivity()).showToast(message);
  }

  @Override
  public int getStatus() {
    return ((AddCreditCardActivity) requireActivity()).getStatus();
  }

  @Override
  public void showButton(boolean isVisible) {
    addCardButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Read-only mode for a saved card: each input is disabled and the CVV and expiry are masked with
   * bullets. The CVV filters are cleared before its mask is set, and the supported-card logos and
   * the add button are hidden.
   */
  @Override
  public void displayDetailsMode(String cardNumber, String name) {
    numberInput.disable().setText(cardNumber);
    nameInput.disable().setText(name);
    cvvInput.disable().clearFilters().setText("•••");
    expirationInput.disableInputs().setTextInputType().setMonthValue("••").setYearValue("••");
    supportCardGroup.setVisibility(View.GONE);

    showButton(false);
  }

  /**
   * Every logo after the first gets an 8dp gap on its trailing side: the left margin under Arabic,
   * the right one otherwise. For three logos the margins are 0, 8dp and 8dp. Logos are drawn at
   * 35% opacity, and the image is loaded from the url into the view.
   */
  @Override
  public ImageView createImageView(String url, boolean isFirst) {
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    int margin;

    if (!isFirst) {
      margin = (int) AppUtils.getInstance().dpToPx(requireContext(), 8);
    } else {
      margin = 0;
    }

    if (LocaleManager.getInstance().isArabic()) {
      lp.leftMargin = margin;
    } else {
      lp.rightMargin = margin;
    }

    ImageView imageView = new ImageView(requireContext());
    imageView.setAlpha(.35f);
    imageView.setLayoutParams(lp);

    ImageLoader.getInstance().requestFor(requireContext(), url).into(imageView);
    return imageView;
  }

  /**
   * Views are appended in list order after anything the container already holds.
   */
  @Override
  public void addCardImages(List<ImageView> imageViews) {
    for (ImageView imageView : imageViews) {
      cardsContainer.addView(imageView);
    }
  }

  @Override public String getExpireMonth() {
    return expirationInput.getMonthValue();
  }

  @Override public String getExpireYear() {
    return expirationInput.getYearValue();
  }

  @Override
  public PaymentResult getCreditCardOption() {
    return ((AddCreditCardActivity) requireActivity()).getCreditCard();
  }

  /**
   * The flag only controls whether the number error is visible; showing it also tracks the generic
   * unknown-error text.
   */
  @Override
  public void showCardNumberError(boolean onlyCreditCardPayments) {
    int visibility;
    if (onlyCreditCardPayments) {
      presenter.trackCardError(getString(R.string.unknown_error));
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    errorNumberMessage.setVisibility(visibility);
  }

  /**
   * Makes the disclaimer block visible, draws its text in light gray aligned to the start, and
   * gives the container a light yellow rounded background with radius 6.
   */
  @Override
  public void showDisclaimer(List<Disclaimer> disclaimerList) {
    disclaimerContainer.setVisibility(View.VISIBLE);
    int color = getResources().getColor(R.color.lightGray);
    int backgroundColor = getResources().getColor(R.color.lightYellow);
    disclaimerView.setDisclaimersWithStyle(disclaimerList, color, Gravity.START);
    disclaimerContainer.setBackground(AppUtils.getInstance().createRoundedDrawable(requireContext(), backgroundColor, 6));
  }
}
