/*
 * Shows the outcome of adding a card, read from fragment arguments in onCreate. After rendering,
 * success closes the activity after a delay, returning RESULT_CARD_SAVED with the card id. A
 * failure marked for retry shows a progress state and relaunches AddCreditCardActivity after a
 * shorter delay. The action button does the same close or restart at once. The host must be an
 * AddCreditCardActivity.
 */
package com.velrerex.android.web.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.constants.ErrorCodes;
import app.config5.LocaleManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;
import com.velrerex.hs_core_ui.views.RoundedButton;

import tracking.ScreenType;

public class CreditCardAddingCompletedFragment extends Fragment {
    /**
     * Delay in milliseconds, so the success screen closes itself after 15 seconds.
     */
    private static final Integer CLOSE_AFTER = 15000;
    @BindView(R.id.action)
    RoundedButton action;
    @BindView(R.id.fragment_add_payment_method_message)
    TextView message;
    @BindView(R.id.fragment_add_payment_method_progress)
    ProgressBar progressBar;
    @BindView(R.id.fragment_add_payment_method_resultImageView)
    ImageView resultImage;
    private boolean successfull;
    private boolean isRetry;
    private String msg;
    private int cardID;
    private boolean isPaymentRetry;
    private String gtmShopType = "";

    private void closeActivity() {
        if (getActivity() != null) {
            Bundle payload = ((AddCreditCardActivity) getActivity()).getSavedState();
            // Returns the card id, the payment-retry flag and the activity's saved state under
            // "payment_selected".
            Intent intent = new Intent().putExtra("CARD_ID", cardID)
                    .putExtra("IS_PAYMENT_RETRY", isPaymentRetry)
                    .putExtra("payment_selected", payload);
            getActivity().setResult(ErrorCodes.RESULT_CARD_SAVED, intent);
            getActivity().finish();
        }
    }

    private void render() {
        // The label is "ok" only for a failure that will retry. Success, or a failure without
        // retry, shows "completed".
        action.setPrimaryLabelValue(getString(successfull || !isRetry ? R.string.completed : R.string.ok));
        resultImage.setImageResource(successfull ? R.drawable.ic_green_check : R.drawable.ic_red_x);
        message.setText(msg);
    }

    private void restartActivity() {
        if (getActivity() != null) {
            if (((AddCreditCardActivity) getActivity()).getOrder() != null) {
                try {
                    // The order JSON is written into the current intent so the putExtras copy
                    // below carries it to the new activity. A serialization failure is ignored,
                    // and the old extra is then kept.
                    getActivity().getIntent().putExtra("ORDER", JsonInvoker.toJson(((AddCreditCardActivity) getActivity()).getOrder()));
                } catch (Exception e) {

                }
            }
            // Without retry the activity just finishes.
            if (isRetry) {
                Intent intent = new Intent(getActivity(), AddCreditCardActivity.class);
                if (getArguments() != null)
                    intent.putExtra("error_message", getArguments().getString("MESSAGE"));
                if (getActivity().getIntent().getExtras() != null)
                    intent.putExtras(getActivity().getIntent().getExtras());
                getActivity().getIntent().removeExtra("GTM_SCREEN_TYPE");
                intent.putExtra("GTM_SCREEN_TYPE", ScreenType.ORDER_DETAILS.getValue());
                intent.putExtra("GTM_SHOP_TYPE", gtmShopType);
                startActivity(intent);
            }
            getActivity().finish();
        }
    }

    private void setProcessingUI() {
        action.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        resultImage.setVisibility(View.INVISIBLE);
    }

    private void startTimerToClose() {
        if (successfull) {
            try {
                // A no-argument Handler posts to the looper of the calling thread, here the UI
                // thread. The intent set first is replaced, because closeActivity sets the result
                // again with the full extras.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (getActivity() != null) {
                            Intent intent = new Intent().putExtra("IS_PAYMENT_RETRY", isPaymentRetry);
                            getActivity().setResult(ErrorCodes.RESULT_CARD_SAVED, intent);
                        }
                        closeActivity();
                    }
                }, CLOSE_AFTER);
            } catch (Exception e) {

            }
        }
    }

    private void startTimerToRestart() {
        if (!successfull && isRetry) {
            // The action button is hidden during the 5-second wait, so the user cannot restart
            // twice.
            setProcessingUI();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    restartActivity();
                }
            }, 5000);
        }
    }

    @OnClick(R.id.action)
    protected void onButtonClicked() {
        if (successfull) {
            closeActivity();
        } else {
            restartActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleManager.getInstance().applyLocale(getActivity());
        Bundle arguments = getArguments();
        // Arguments must be present or this throws. A missing message shows "-", and a missing
        // card id reads as 0.
        msg = arguments.containsKey("MESSAGE") ? getArguments().getString("MESSAGE") : "-";
        // The ternary gives the same result as getBoolean("SUCCESS"), which is false when the key
        // is absent.
        successfull = arguments.getBoolean("SUCCESS") ? getArguments().getBoolean("SUCCESS") : false;
        isRetry = arguments.getBoolean("IS_RETRY") ;
        isPaymentRetry = arguments.getBoolean("IS_PAYMENT_RETRY", false);
        gtmShopType = arguments.getString("GTM_SHOP_TYPE", "");
        cardID = arguments.getInt("CARD_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocaleManager.getInstance().applyLocale(getActivity());
        View view = inflater.inflate(R.layout.fragment_add_payment_method_adding_completed, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // render runs before the timers, so on a retry failure setProcessingUI then hides the
        // button render just labelled.
        render();
        startTimerToClose();
        startTimerToRestart();
    }
}
