package com.velrerex.android.web.hungeractivities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.checkout.model.CreditCard;
import app.checkout.model.PaymentMethod;
import app.checkout.model.PaymentResult;
import base.BaseActivity;

import com.velrerex.android.web.R;
import com.velrerex.android.web.fragments.AddCreditCardFragment;
import com.velrerex.android.web.fragments.CreditCardAddingCompletedFragment;
import com.velrerex.android.web.fragments.TokanizeCreditCardFragment;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.addcard.cvv.view.AddCvvFragment;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

/**
 * Hosts the card flow: the add form (status 1), CVV entry for an order whose payment method has a
 * CVV post URL (status 5), tokenizing/3-D Secure (status 4) and the result screen. A saved card
 * passed as CREDIT_CARD_OPTION is shown read-only (status 3). The order comes as JSON under ORDER.
 */
public class AddCreditCardActivity extends BaseActivity {
    public static final int STATUS_ADD = 1;
    public static final int STATUS_SHOW = 3;
    public static final int STATUS_TOKENIZE = 4;
    public static final int STATUS_CVV = 5;

    private static final String STATE_STATUS = "STATUS";
    private static final String STATE_SAVED = "SAVED_STATE";

    private int status = STATUS_ADD;
    private Order order;
    private PaymentResult creditCard;
    @Nullable
    private Bundle savedState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_card);

        order = readOrder();
        creditCard = readCreditCardOption();

        if (savedInstanceState != null) {
            status = savedInstanceState.getInt(STATE_STATUS, STATUS_ADD);
            savedState = savedInstanceState.getBundle(STATE_SAVED);
            return;
        }

        PaymentMethod paymentMethod = order != null ? order.getPaymentMethod() : null;
        if (creditCard != null) {
            status = STATUS_SHOW;
            showFragment(new AddCreditCardFragment());
        } else if (paymentMethod != null && paymentMethod.getCvvPostUrl() != null) {
            status = STATUS_CVV;
            showFragment(AddCvvFragment.newInstance());
        } else if (paymentMethod != null && Boolean.TRUE.equals(paymentMethod.hasRedirectionDetailsUrl())) {
            showTokenizeFragment(null, null, paymentMethod.getRedirectionDetailsUrl());
        } else {
            status = STATUS_ADD;
            showFragment(new AddCreditCardFragment());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_STATUS, status);
        outState.putBundle(STATE_SAVED, savedState);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Nullable
    public Order getOrder() {
        return order;
    }

    /** The saved card shown read-only, or null on the add form. */
    @Nullable
    public PaymentResult getCreditCard() {
        return creditCard;
    }

    /**
     * The payment selection handed back with the saved card's result: the card set by
     * setSavedState, else the selection the caller passed in.
     */
    @Nullable
    public Bundle getSavedState() {
        if (savedState != null) {
            return savedState;
        }
        Bundle payload = getIntent().getBundleExtra("payment_selected");
        return payload != null ? payload : getIntent().getExtras();
    }

    /** Records the card just entered (name, last4, logo) as the selection to hand back. */
    public void setSavedState(@Nullable Bundle savedState) {
        this.savedState = savedState;
    }

    /**
     * Opens the tokenizing screen for a newly typed card, a saved card to verify, or a redirect URL
     * (exactly one of them is used, in that order).
     */
    public void showTokenizeFragment(@Nullable CreditCard card, @Nullable PaymentResult option, @Nullable String redirectUrl) {
        status = STATUS_TOKENIZE;
        Bundle args = trackingArguments();
        if (card != null) {
            args.putString("CREDIT_CARD", JsonInvoker.gson().toJson(card));
        } else if (option != null) {
            args.putString("CREDIT_CARD_OPTION", JsonInvoker.gson().toJson(option));
        } else if (redirectUrl != null) {
            args.putString("REDIRECT_URL", redirectUrl);
        }
        TokanizeCreditCardFragment fragment = new TokanizeCreditCardFragment();
        fragment.setArguments(args);
        showFragment(fragment);
    }

    /**
     * Shows the outcome of tokenizing. When no card was named and the caller asks to finish, there
     * is nothing to report and the activity closes with the result already set. A failure that
     * does not finish the flow offers a retry.
     */
    public void showResult(boolean hasCard, boolean success, @Nullable String message, @Nullable Integer creditId, boolean finishActivity) {
        if (!hasCard && finishActivity) {
            finish();
            return;
        }
        Bundle args = trackingArguments();
        args.putBoolean("SUCCESS", success);
        if (!TextUtils.isEmpty(message)) {
            args.putString("MESSAGE", message);
        }
        args.putBoolean("IS_RETRY", !success && !finishActivity);
        if (creditId != null) {
            args.putInt("CARD_ID", creditId);
        }
        CreditCardAddingCompletedFragment fragment = new CreditCardAddingCompletedFragment();
        fragment.setArguments(args);
        showFragment(fragment);
    }

    private Bundle trackingArguments() {
        Bundle args = new Bundle();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            args.putString("GTM_SCREEN_TYPE", extras.getString("GTM_SCREEN_TYPE"));
            args.putString("GTM_SCREEN_NAME", extras.getString("GTM_SCREEN_NAME"));
            args.putString("event_origin", extras.getString("event_origin"));
            args.putString("GTM_SHOP_TYPE", extras.getString("GTM_SHOP_TYPE", ""));
            args.putBoolean("IS_PAYMENT_RETRY", extras.getBoolean("IS_PAYMENT_RETRY", false));
        }
        return args;
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.add_credit_card_container, fragment)
                .commitAllowingStateLoss();
    }

    @Nullable
    private Order readOrder() {
        String json = getIntent().getStringExtra("ORDER");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return (Order) JsonInvoker.fromJson(json, Order.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    private PaymentResult readCreditCardOption() {
        String json = getIntent().getStringExtra("CREDIT_CARD_OPTION");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return (PaymentResult) JsonInvoker.fromJson(json, PaymentResult.class);
        } catch (Exception e) {
            return null;
        }
    }
}
