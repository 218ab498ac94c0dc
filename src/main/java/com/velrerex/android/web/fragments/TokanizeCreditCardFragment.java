/*
 * Runs the card tokenization step of the add-card screen inside a host AddCreditCardActivity. Its
 * arguments pick one of three flows: adding a new CreditCard, verifying a saved card option, or
 * checking a card from a redirect URL, where a remote flag chooses between a retrying verifier and
 * a single fetch. Each flow hands its CardVerified or ApiException2 to a CardVerificationFlow,
 * which gets this fragment as its CardVerificationView and so can open the verification page with
 * prepareWeb, store the credit id, or complete, fail or exit. The page reports back through a
 * JavaScript bridge, and every outcome ends in continueWithResult, which logs analytics, sets the
 * activity result and asks the activity to show it.
 */
package com.velrerex.android.web.fragments;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvatro.R;
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.android.web.v6.io.model.CardVerified;
import com.velrerex.hs_core.exceptions.CardRecallRetryThresholdReachedException;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import app.payment2.CardVerificationService;

import app.checkout.model.CreditCard;
import app.checkout.model.PaymentResult;

import payment.verification.CardVerificationView;
import payment.verification.CardVerificationFactory;
import payment.verification.CardVerificationFlow;

import app.network.api.ApiException2;

import app.constants.ErrorCodes;

import app.analytics.ListenerBroadcaster;

import app.wallet.analytics.PaymentAnalytics;

import analytics.AnalyticsTracker;

import errors.ErrorReporter;

import app.flags.RemoteFlags;

import dagger.android.support.AndroidSupportInjection;

import app.config5.LocaleManager;
import app.config5.StringUtils2;
import app.config5.AppUtils;

import org.json.JSONObject;

public class TokanizeCreditCardFragment extends Fragment implements CardVerificationView {

    View rootView;
    /**
     * Only getOnpRecallRetry is read from it, to choose how the redirect URL flow runs.
     */
    protected RemoteFlags fwfHelper;
    WebView webView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.message)
    TextView message;

    /**
     * Passed into CardVerificationFlow in onAttach, so it must already be injected by then.
     */
    protected AnalyticsTracker hungerEvent;

    /**
     * Set only when the arguments carry CREDIT_CARD; addCreditCard sends it, and its label is the
     * fallback card name in continueWithResult.
     */
    CreditCard creditCard;

    /**
     * Set with CREDIT_CARD_OPTION; its card type is preferred over creditCard's label as the card
     * name in continueWithResult.
     */
    PaymentResult creditCardOption;

    /**
     * Set to true when the arguments hold CREDIT_CARD_OPTION, making onViewCreated call
     * verifyCreditCard instead of addCreditCard.
     */
    boolean isVerifyCase = false;

    protected CardVerificationService creditCardStrategy;
    private CardVerificationFactory cardPostProcessingStrategy;

    protected ErrorReporter errorReporter;

    protected PaymentAnalytics paymentAnalytics;

    /**
     * Stays null until setCreditId is called, and is passed as it is to showResult.
     */
    private Integer creditId;

    /**
     * Default to "" and onCreateView replaces a missing or empty argument with "", so
     * continueWithResult can call isEmpty on them without a null check.
     */
    private String screenType = "";
    private String screenName = "";
    private String eventOrigin = "";
    private String gtmShopType = "";
    /**
     * Sent back to the caller in the activity result intent.
     */
    private boolean isPaymentRetry;

    /**
     * Non-null only in the REDIRECT_URL flow, and then onViewCreated runs that flow instead of add
     * or verify.
     */
    String redirectUrl;
    private CreditCardVerifier validateCreditCardWithUrlUseCase;
    /**
     * Every subscription this fragment starts is added here so onDestroyView can cancel them
     * together.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        // Injection must come first: createCardPostProcessingStrategy passes the injected
        // hungerEvent into CardVerificationFlow, so swapping these lines would hand it null.
        AndroidSupportInjection.inject(this);
        cardPostProcessingStrategy = createCardPostProcessingStrategy();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LocaleManager.getInstance().applyLocale(getActivity());

        rootView = inflater.inflate(R.layout.tokanize_credit_card_activity, null);

        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this,rootView);

        // Built here, after injection, because it captures creditCardStrategy and its callback
        // reports a CardRecallRetryThresholdReachedException through errorReporter with the recall
        // count the verifier passes in.
        validateCreditCardWithUrlUseCase = new CreditCardVerifier(
                recalledCount -> errorReporter.report(new CardRecallRetryThresholdReachedException(recalledCount)),
                5,
                creditCardStrategy
        );

        // Only one flow is chosen: CREDIT_CARD wins over CREDIT_CARD_OPTION, which wins over
        // REDIRECT_URL, even when several keys are present.
        if (getArguments() != null) {
            String screenType = getArguments().getString("GTM_SCREEN_TYPE");
            this.screenType = StringUtils2.getInstance().isEmpty(screenType) ? "" : screenType;

            String screenName = getArguments().getString("GTM_SCREEN_NAME");
            this.screenName = StringUtils2.getInstance().isEmpty(screenName) ? "" : screenName;

            String eventOrigin = getArguments().getString("event_origin");
            this.eventOrigin = StringUtils2.getInstance().isEmpty(eventOrigin) ? "" : eventOrigin;

            this.gtmShopType = getArguments().getString("GTM_SHOP_TYPE", "");

            this.isPaymentRetry = getArguments().getBoolean("IS_PAYMENT_RETRY", false);

            if (getArguments().containsKey("CREDIT_CARD")) {
                try {
                    // A card that fails to parse finishes the host activity, but the view is still
                    // built and returned.
                    creditCard = (CreditCard) JsonInvoker.fromJson(getArguments().getString("CREDIT_CARD"), CreditCard.class);
                } catch (Exception i) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            } else if (getArguments().containsKey("CREDIT_CARD_OPTION")) {

                try {
                    creditCardOption = (PaymentResult) JsonInvoker.fromJson(getArguments().getString("CREDIT_CARD_OPTION"), PaymentResult.class);
                } catch (Exception i) {
                    if (getActivity() != null)
                        getActivity().finish();
                }

                isVerifyCase = true;
            } else if (getArguments().containsKey("REDIRECT_URL")) {
                redirectUrl = getArguments().getString("REDIRECT_URL");
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose cancels pending results, so they never reach a destroyed view,
        // and keeps the composite usable if the view is created again.
        disposables.clear();
        if (webView != null) {
            // Only prepareWebView creates the WebView, so it is still null here if the
            // verification page was never opened.
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedState) {
        super.onViewCreated(v, savedState);

        // The cast requires the host to be an AddCreditCardActivity, which supplies the order
        // being tracked.
        ListenerBroadcaster.getInstance().trackOrderStatus(((AddCreditCardActivity) getActivity()).getOrder(), "OTP_VERIFICATION", "checkout");

        // Example: arguments with only CREDIT_CARD_OPTION leave redirectUrl null and isVerifyCase
        // true, so the message is shown and verifyCreditCard runs; arguments with only
        // REDIRECT_URL go to validateCreditCardFromUrl.
        if (redirectUrl == null) {
            displayMessageSection();
            if (!isVerifyCase)
                addCreditCard();
            else
                verifyCreditCard();
        } else {
            validateCreditCardFromUrl();
        }
    }

    private void validateCreditCardFromUrl() {
        // With the flag on, the retrying verifier runs and the progress message is not shown; with
        // it off, the message is shown and one plain fetch is made.
        if (fwfHelper.getOnpRecallRetry()) {
            validateCreditCardFromUrlWithRetry();
        } else {
            displayMessageSection();
            validateCreditCardFromUrlLegacy();
        }
    }

    /**
     * A successful add goes into the post-processing flow with 0 as the second argument, and any
     * error is cast to ApiException2 and sent to the error flow. The strategy's results are
     * bridged into io.reactivex Completables through toFlowable and Completable.fromPublisher.
     */
    private void addCreditCard() {
        disposables.add(
                creditCardStrategy.addCreditCard(creditCard)
                        .flatMapCompletable(cardVerified -> io.reactivex.Completable.fromPublisher(cardPostProcessingStrategy.buildVerifyCompletable(cardVerified, 0).toFlowable()))
                        .onErrorResumeNext(error -> io.reactivex.Completable.fromPublisher(cardPostProcessingStrategy.buildErrorCompletable((ApiException2) error).toFlowable()))
                        .subscribe());
    }

    /**
     * Same chain as addCreditCard but for a saved card option, with 2500 passed to
     * buildVerifyCompletable instead of 0.
     */
    private void verifyCreditCard() {
        disposables.add(
                creditCardStrategy.addCreditCardOption(creditCardOption)
                        .flatMapCompletable(cardVerified -> io.reactivex.Completable.fromPublisher(cardPostProcessingStrategy.buildVerifyCompletable(cardVerified, 2500).toFlowable()))
                        .onErrorResumeNext(error -> io.reactivex.Completable.fromPublisher(cardPostProcessingStrategy.buildErrorCompletable((ApiException2) error).toFlowable()))
                        .subscribe());
    }

    private CardVerificationFactory createCardPostProcessingStrategy() {
        // The flow receives this fragment as its view and the Android main-thread scheduler.
        return new CardVerificationFlow(this, hungerEvent, AndroidSchedulers.mainThread());
    }

    private void validateCreditCardFromUrlLegacy() {
        disposables.add(
                creditCardStrategy.fetchByUrl(redirectUrl != null ? redirectUrl : "")
                        .subscribe(cardVerified -> legacyValidateCreditCardFromUrlOnSuccess(cardVerified), error -> legacyValidateCreditCardFromUrlOnError((ApiException2) error))
        );
    }

    private void validateCreditCardFromUrlWithRetry() {
        // Success and failure go to the same handlers as the legacy path.
        disposables.add(
                validateCreditCardWithUrlUseCase.execute(redirectUrl)
                        .subscribe(cardVerified -> legacyValidateCreditCardFromUrlOnSuccess(cardVerified), error -> legacyValidateCreditCardFromUrlOnError(error))
        );
    }

    private void legacyValidateCreditCardFromUrlOnSuccess(CardVerified cardVerified) {
        // Results that arrive after the fragment has left its activity are dropped, so the flow
        // never drives a view with no activity.
        if (isAdded()) {
            disposables.add(
                    io.reactivex.Completable.fromPublisher(cardPostProcessingStrategy.buildVerifyCompletable(cardVerified, 0).toFlowable()).subscribe()
            );
        }
    }

    private void legacyValidateCreditCardFromUrlOnError(Throwable throwable) {
        if (isAdded()) {
            disposables.add(
                    io.reactivex.Completable.fromPublisher(cardPostProcessingStrategy.buildErrorCompletable((ApiException2) throwable).toFlowable()).subscribe()
            );
        }
    }

    /**
     * Builds a full-size WebView inside the panel layout, with JavaScript and DOM storage turned
     * on so the page can run and reach the app bridge, then loads the given URL.
     */
    private void prepareWebView(String url) {
        webView = new WebView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);

        ((RelativeLayout) rootView.findViewById(R.id.panel)).addView(webView);
        webView.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // Errors for subresources such as images are ignored; only a main-frame error
                // while the fragment is attached ends the flow.
                if (!isAdded() || getActivity() == null || !request.isForMainFrame()) {
                    return;
                }

                super.onReceivedError(view, request, error);
                // The WebResourceError description and code getters need API 23, so older devices
                // skip the report but still get the failure result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorReporter.report(new Throwable(String.format("Error Description: %s , Error Code: %s, URL: %s", error.getDescription(), error.getErrorCode(), request.getUrl())));
                }
                // Passing true finishes the activity, unlike the results that come through the
                // bridge.
                continueWithResult(false, getString(R.string.credit_card_error), true);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The spinner and message stay visible until the page reports 100 percent loaded.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                }
            }
        });

        // The page calls the bridge as window.app, for example
        // app.token_verification_completed(...).
        webView.addJavascriptInterface(new PaymentJsBridge(getContext()), "app");

        webView.loadUrl(url);
    }

    /**
     * Example: with creditCardOption null and creditCard labelled "VISA", creditCardNumber is
     * "VISA"; a success then calls trackTap when eventOrigin and screenName are both empty and
     * otherwise sends add_creditcard_succeeded. If no name is found, no analytics are sent and
     * showResult gets false as its first argument.
     */
    private void continueWithResult(boolean result, String balanceMessage, boolean finishActivity) {

        String creditCardNumber = "";

        if (creditCardOption != null && !StringUtils2.getInstance().isEmpty(creditCardOption.getCreditCardType())) {
            creditCardNumber = creditCardOption.getCreditCardType();
        } else if (creditCard != null && !StringUtils2.getInstance().isEmpty(creditCard.getLabel())) {
            creditCardNumber = creditCard.getLabel();
        }

        if (!StringUtils2.getInstance().isEmpty(creditCardNumber)) {
            if (result) {
                if (eventOrigin.isEmpty() && screenName.isEmpty()) {
                    ListenerBroadcaster.getInstance().trackTap(screenType, creditCardNumber, gtmShopType);
                } else {
                    paymentAnalytics.trackEvent("add_creditcard_succeeded", screenType, screenName, eventOrigin, "");
                }
            } else {
                if (eventOrigin.isEmpty() && screenName.isEmpty()) {
                    ListenerBroadcaster.getInstance().trackNotification(screenType, creditCardNumber, gtmShopType);
                } else {
                    paymentAnalytics.trackEvent("add_creditcard_failed", screenType, screenName, eventOrigin, "");
                }
            }
        }

        LocaleManager.getInstance().applyLocale(getContext());

        if (getActivity() != null) {
            // The result is set even when finishActivity is false, so IS_PAYMENT_RETRY reaches the
            // caller whenever the activity finally ends.
            Intent intent = new Intent().putExtra("IS_PAYMENT_RETRY", isPaymentRetry);
            getActivity().setResult(ErrorCodes.ADD_CARD_RESULT, intent);

            ((AddCreditCardActivity) getActivity()).showResult(!TextUtils.isEmpty(creditCardNumber), result, balanceMessage, creditId, finishActivity);
        }
    }

    private void displayMessageSection() {
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void prepareWeb(CardVerified card) {
        // Opens the card's redirect URL in a newly built WebView.
        prepareWebView(card.getRedirectUrl());
    }

    @Override
    public void continueWithComplete() {
        continueWithResult(true, getString(R.string.balance_message_success), true);
    }

    @Override
    public void continueWithError(ApiException2 error) {

        // Code 102 shows a fixed localized message; any other code shows the exception's own
        // message.
        if (error.getCode() == 102)
            continueWithResult(false, getString(R.string.please_try_later_not_completed), true);
        else
            continueWithResult(false, error.getMessage(), true);
    }

    @Override
    public void exitIfPossible() {
        if (!AppUtils.getInstance().isActivityDestroyed(getActivity())){
            getActivity().finish();
        }
    }

    @Override
    public void setCreditId(Integer id) {
        // Kept only so continueWithResult can pass it to showResult.
        creditId = id;
    }

    // Receives the token verification callbacks from the page loaded in the web view.
    public class PaymentJsBridge {
        private Context context;

        public PaymentJsBridge(Context context) {
            this.context = context;
            LocaleManager.getInstance().applyLocale(context);
        }

        @JavascriptInterface
        public void token_verification_completed(String template) {
            runOnMain(() -> continueWithResult(true, getString(R.string.balance_message_success), false));
        }

        /**
         * JavaScript interface methods run on a WebView background thread, so each result is
         * posted to the main looper and dropped if the fragment is no longer added by the time it
         * runs.
         */
        private void runOnMain(Runnable action) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded()) action.run();
            });
        }

        @JavascriptInterface
        public void token_verification_failed(String template) {
            runOnMain(() -> {
                try {
                    // Example: {"error":"Card declined"} shows "Card declined", while {} or text
                    // that is not valid JSON shows the generic credit card error.
                    JSONObject object = new JSONObject(template);
                    if (object.has("error"))
                        continueWithResult(false, object.getString("error"), false);
                    else
                        continueWithResult(false, getString(R.string.credit_card_error), false);
                } catch (Exception e) {
                    continueWithResult(false, getString(R.string.credit_card_error), false);
                }
            });

        }
    }
}
