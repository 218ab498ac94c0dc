/*
 * Shows the card screen in one of three modes, chosen in onViewCreated from the host
 * AddCreditCardActivity's status: 1 adds a new card, 5 asks only for the CVV of the order's saved
 * card, and any other value shows an existing card read-only. The fragment is its own TextWatcher
 * and enables the add button once the fields reach minimum lengths. A new card is built from the
 * fields and handed to the activity's showTokenizeFragment. A CVV is submitted through
 * CardVerificationService, and that subscription is disposed in onDestroy. Every activity access
 * casts to AddCreditCardActivity, so the fragment only works inside that activity.
 */
package com.velrerex.android.web.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.analytics.ListenerBroadcaster;
import app.checkout.model.CreditCard;
import app.config5.ActivityDialogs;
import app.checkout.model.PaymentResult;
import app.constants.ErrorCodes;
import app.network.api.ApiException2;
import app.payment2.CardVerificationService;
import errors.ErrorReporter;
import app.ui.util.UiUtils;
import utils.CardDesigner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.ui.views.CreditCardEditText;
import com.velrerex.payment.tracking.MadaUseException;

public class AddCreditCardFragment extends Fragment implements TextWatcher {

    @BindView(R.id.addCard)
    Button addCard;
    @BindView(R.id.columnBottomCard)
    EditText editCvv;
    @BindView(R.id.creditCardExpire)
    EditText editExpiryDate;
    @BindView(R.id.creditCardNumber)
    CreditCardEditText editCardNumber;
    @BindView(R.id.nameonCard)
    EditText editFullName;
    @BindView(R.id.cardFullName)
    TextView txtFullName;
    @BindView(R.id.cardNumber)
    TextView txtCardNumber;
    /**
     * Neither service is assigned in this class. They are read by postCVV and addPayment.
     */
    protected CardVerificationService creditCardStrategy;
    protected ErrorReporter errorReporter;
    @BindView(R.id.txtCardEditable)
    TextView txtCreditEditable;
    @BindView(R.id.cardError)
    TextView cardError;
    Order order;
    PaymentResult editCreditCardOption;
    View rootView;
    /**
     * Holds the CVV submission subscription. Disposing it in onDestroy stops its callbacks from
     * reaching a destroyed fragment.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Created in onCreateView. Every prepare method and the watcher use it, so they must run after
     * the view exists.
     */
    private CardDesigner designer;

    @Override
    public void afterTextChanged(Editable s) {
        // In CVV mode only the CVV matters, and 2 or more characters enable the button. Otherwise
        // all four fields must meet their minimums together: CVV 2, name 1, expiry 4, number 13. A
        // 12-character number keeps the button disabled even when the rest is filled.
        if (((AddCreditCardActivity) getActivity()).getStatus() == 5) {
            if (editCvv.getText().length() >= 2) {
                designer.updateButton(true, ContextCompat.getColor(getContext(), R.color.blue_velrerex), ContextCompat.getColor(getContext(), R.color.white_smoke), addCard);
            } else {
                designer.updateButton(false, ContextCompat.getColor(getContext(), R.color.hunger_gray), ContextCompat.getColor(getContext(), R.color.grey_dark), addCard);
            }
        } else {
            if (editCvv.getText().length() >= 2 && editFullName.getText().length() >= 1 && editExpiryDate.getText().length() >= 4 && editCardNumber.getText().length() >= 13) {
                designer.updateButton(true, ContextCompat.getColor(getContext(), R.color.blue_velrerex), ContextCompat.getColor(getContext(), R.color.white_smoke), addCard);
            } else {
                designer.updateButton(false, ContextCompat.getColor(getContext(), R.color.hunger_gray), ContextCompat.getColor(getContext(), R.color.grey_dark), addCard);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as Dagger Android requires for fragments.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_add_credit_card, null);
        // Fills the @BindView fields and wires the addCard click to addPayment through
        // AddCreditCardFragment_ViewBinding.
        ButterKnife.bind(this, rootView);
        designer = new CardDesigner(getActivity());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.matches tests the whole text, so this clears the name only when it is exactly one
        // space. That stops a name from starting with a blank. It runs for changes in any watched
        // field, not only the name.
        if (editFullName.getText().toString().matches("^ ")) {
            editFullName.setText("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Card and order are read first because the prepare methods below use them.
        editCreditCardOption = ((AddCreditCardActivity) getActivity()).getCreditCard();
        order = ((AddCreditCardActivity) getActivity()).getOrder();
        if (((AddCreditCardActivity) getActivity()).getStatus() == 1) {
            prepareWithAddCreditCardDesign();
            ListenerBroadcaster.getInstance().trackOrderStatus(order, getClass().getSimpleName(), "checkout");
        } else if (((AddCreditCardActivity) getActivity()).getStatus() == 5) {
            ListenerBroadcaster.getInstance().trackOrderStatus(order, "CVV_REQUIRED_SCREEN", "checkout");
            prepareWithCVVInputDesign();
        } else {
            prepareWithShowDesign();
        }
    }

    @OnClick(R.id.addCard)
    protected void addPayment() {
        try {
            // Expects "MM/YY". Characters 0 to 1 give the month and everything from index 3 gives
            // a two-digit year plus 2000. For example, "07/26" gives month 7 and year 2026. Fewer
            // than 5 characters shows invalid_card_add, even though the button enables at 4.
            if (editExpiryDate.getText().toString().length() >= 5) {
                CreditCard creditCard = new CreditCard();
                creditCard.setFullName(editFullName.getText().toString());
                creditCard.setVerificationValue(editCvv.getText().toString());
                creditCard.setNumber(editCardNumber.getText().toString().trim());
                creditCard.setMonth(Integer.parseInt(editExpiryDate.getText().toString().substring(0, 2)));
                creditCard.setYear(Integer.parseInt(editExpiryDate.getText().toString().substring(3)) + 2000);

                if (getActivity() != null) {
                    // With the MADA status the card is not passed on. Only a MadaUseException is
                    // reported.
                    if (((AddCreditCardActivity) getActivity()).getStatus() == ErrorCodes.STATUS_MADA) {
                        errorReporter.report(new MadaUseException());
                    } else {
                        ((AddCreditCardActivity) getActivity()).showTokenizeFragment(creditCard, null, null);
                    }
                }
            } else {
                showError(new ApiException2(12, getString(R.string.invalid_card_add)));
            }
        } catch (Exception e) {
            // Any failure while building the card, such as a non-numeric month, ends here with the
            // card_not_valid message.
            showError(new ApiException2(12, getString(R.string.card_not_valid)));
        }

    }

    private void postCVV(String cardCVV) {
        // The button is disabled and the CVV field is passed to hideViews before the request, so
        // it cannot be sent twice while pending.
        addCard.setText(getText(R.string.checking_cvv));
        addCard.setEnabled(false);
        designer.hideViews(editCvv);
        // The CVV is posted to the payment method's CVV post URL, the one that opened this screen.
        compositeDisposable.add(creditCardStrategy.submitCvv(order.getPaymentMethod().getCvvPostUrl(), editCvv.getText().toString())
                .subscribe(() -> {
                    // The callback can arrive after the fragment is detached, so the activity and
                    // isAdded are checked first. Status becomes 4, and the CVV URL is cleared
                    // before tokenizing with the redirection URL.
                    if (getActivity() != null && isAdded()) {
                        ((AddCreditCardActivity) getActivity()).setStatus(4);
                        order.getPaymentMethod().setCvvPostUrl(null);
                        ((AddCreditCardActivity) getActivity()).showTokenizeFragment(null, null, order.getPaymentMethod().getRedirectionDetailsUrl());
                    }
                }, throwable -> {
                    ApiException2 apiException = ((ApiException2) throwable);
                    // On failure the error is tracked, then a dialog shows its message and the
                    // activity finishes. Both are posted with runOnUiThread.
                    if (getActivity() != null && isAdded()) {
                        ListenerBroadcaster.getInstance().trackSetting(apiException);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ActivityDialogs(getActivity()).showMessage(apiException.getMessage().toString());
                                getActivity().finish();
                            }
                        });
                    }
                }));
    }

    private void prepareWithAddCreditCardDesign() {
        // The expiry field gets UiUtils' date watcher as well as this fragment's watcher. All four
        // fields feed afterTextChanged, and the button starts disabled.
        editExpiryDate.addTextChangedListener(UiUtils.dateInputWatcher(editExpiryDate));
        designer.updateButton(false, ContextCompat.getColor(getContext(), R.color.hunger_gray), ContextCompat.getColor(getContext(), R.color.grey_dark), addCard);
        editFullName.addTextChangedListener(this);
        editCardNumber.addTextChangedListener(this);
        editCvv.addTextChangedListener(this);
        editExpiryDate.addTextChangedListener(this);
        txtCreditEditable.setVisibility(View.GONE);
    }

    private void prepareWithCVVInputDesign() {
        designer.updateButton(false, ContextCompat.getColor(getContext(), R.color.hunger_gray), ContextCompat.getColor(getContext(), R.color.grey_dark), addCard);
        // The non-CVV views go to hideViews, but they are still filled below to show the saved
        // card.
        designer.hideViews(editExpiryDate, editFullName, editCardNumber, txtFullName, txtCardNumber);

        PaymentResult paymentResult = order.getPaymentMethod().getCreditCard();
        // With no saved card nothing is filled, no CVV watcher is added, and the button keeps the
        // addPayment listener from binding.
        if (paymentResult != null) {

            if (paymentResult.getCreditCardExpiryMonth() != null && paymentResult.getCreditCardExpiryYear() != null) {
                editExpiryDate.setText(paymentResult.getCreditCardExpiryMonth() + "/" + paymentResult.getCreditCardExpiryYear());
            }
            // Dashes become spaces and each X becomes a bullet, so "XXXX-1234" shows as "••••
            // 1234". A missing number shows "-".
            editCardNumber.setText(paymentResult.getCreditCardNumber() != null ? paymentResult.getCreditCardNumber().replaceAll("-", " ").replaceAll("X", "•") : "-");
            editFullName.setText(paymentResult.getCreditCardName());
            cardError.setText(paymentResult.getError() != null ? paymentResult.getError() : "");

            addCard.setVisibility(View.VISIBLE);
            editCvv.addTextChangedListener(this);
            // Replaces the addPayment listener set by binding, so in this mode a tap submits the
            // CVV instead of building a new card.
            addCard.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    postCVV(editCvv.getText().toString());
                }
            });
        }
    }

    private void prepareWithShowDesign() {
        designer.hideViews(editExpiryDate, editFullName, editCvv, editCardNumber, txtFullName, txtCardNumber);
        // Without a card option only the views are passed to hideViews. No text or button changes
        // are made.
        if (editCreditCardOption != null) {
            // Expiry and CVV are never shown for an existing card, only placeholders.
            editExpiryDate.setText("--/--");
            editCvv.setText("•••");
            editCardNumber.setText(editCreditCardOption.getCreditCardNumber() != null ? editCreditCardOption.getCreditCardNumber().replaceAll("-", " ").replaceAll("X", "•") : "-");
            editFullName.setText(editCreditCardOption.getName());

            txtCreditEditable.setVisibility(View.VISIBLE);
            addCard.setVisibility(View.GONE);
            cardError.setText(editCreditCardOption.getError() != null ? editCreditCardOption.getError() : "");

            // Both statuses show a verify button that reopens tokenizing with the existing card.
            if ("not_verified_anywhere".equals(editCreditCardOption.getStatus()) || "being_verified_3d".equals(editCreditCardOption.getStatus())) {
                addCard.setVisibility(View.VISIBLE);
                addCard.setText(getString(R.string.verify_life));
                addCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AddCreditCardActivity) getActivity()).showTokenizeFragment(null, editCreditCardOption, null);
                    }
                });
            } else if ("being_verified".equals(editCreditCardOption.getStatus())) {
                addCard.setVisibility(View.VISIBLE);
                addCard.setText(getString(R.string.checking_cvv));
                // "being_verified" shows the checking text, and removing the listener makes taps
                // do nothing. Any other status leaves the button hidden.
                addCard.setOnClickListener(null);
            }
        }
    }

    private void showError(ApiException2 apiErrorModel) {
        // Shows the message in a dialog and tracks the same error.
        new ActivityDialogs(getActivity()).showMessage(apiErrorModel.getMessage());
        ListenerBroadcaster.getInstance().trackSetting(apiErrorModel);
    }
}
