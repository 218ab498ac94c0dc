/*
 * Presenter for a payment-options screen. openScreen must be called first: it stores the view and
 * flags, reads the intent extras and triggers the first load. reloadPaymentMethods chooses between
 * the payment-instruments call and the payment-methods call, and both results are mapped to Method
 * objects and passed through handlePaymentMethods. That method stores the options, fills the card
 * list and wallet, and tells the view which sections to show. When a selection is returned rather
 * than opened for editing, a PaymentMethod is built, tied to the cached cart by attachCartInfo and
 * sent back through buildResultIntent.
 */
package payment4;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.net.Uri;

import com.velrerex.android.web.v6.io.model.Method;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.PaymentMethods;
import com.velrerex.hs_core.utils.jsonhandler.JsonExtensionsKt;

import app.checkout.model.BasketSummary;
import app.checkout.model.PaymentMethod;
import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

import app.basket5.DeliveryCache;

import app.flags.RemoteFlags;

import app.payment.mapping.PaymentMappersKt;
import app.payment.mapping.ShellScreen;
import app.payment.mapping.ShellPresenter;

import app.config5.AppUtils;
import app.config5.StringUtils2;

import app.payment6.PaymentApi;
import app.payment4.PaymentInstrument;

import analytics.AnalyticsTracker;


import app.network.api.RestErrorCallbackAdapter;
import app.network.api.ApiException2;

import app.wallet.analytics.PaymentAnalytics;
import wallets.WalletMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PaymentPresenter implements ShellPresenter {

    /**
     * Collects every API subscription so that dispose() cancels any in-flight loads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final PaymentApi api;
    private final RemoteFlags userSession;
    private final AnalyticsTracker analytics;
    private final PaymentAnalytics eventTracker;

    private ShellScreen view;

    private PaymentMethods paymentMethods;
    private StoreCredit selectedWallet;
    /**
     * Replaced with an empty list at the start of each load and filled by addCards. onCardSelected
     * positions index into this list.
     */
    private List<PaymentResult> cards;

    /**
     * Selection mode, starting at 1. The "action" extra or selectCardById can change it, and in
     * mode 3 wallet and card selections return a result immediately.
     */
    private int actionType = 1;
    /**
     * -1 means no pending wallet. parseDeepLink sets it, and handleWallets consumes it once and
     * resets it.
     */
    private int pendingWalletIndex = -1;
    private String branchId;
    private Order order;
    /**
     * Stays null unless the intent carries "key_delivery_option"; it is passed through to
     * listPaymentMethods.
     */
    private Integer deliveryOption;

    private String screenType = "";
    private String screenName = "";
    private String eventOrigin = "";
    private String shopType = "";
    private String paymentScenario;
    private boolean isPaymentRetry;

    private boolean fromCheckout;
    private boolean allowWallet;
    private boolean allowCash;
    private boolean isCheckoutIntermediate;
    private String paymentId;
    private boolean genericPayment;
    private boolean hPayScenario;

    public PaymentPresenter(PaymentApi api, RemoteFlags userSession, AnalyticsTracker analytics, PaymentAnalytics eventTracker) {
        this.api = api;
        this.userSession = userSession;
        this.analytics = analytics;
        this.eventTracker = eventTracker;
    }
    /**
     * Accepts null, as onBackPressed passes. In that case, no order-submit tracking or method
     * extras are added, but options, order, retry flag and wallet still are.
     */
    private Intent buildResultIntent(PaymentMethod method) {
        Intent result = new Intent();
        if (method != null) {
            analytics.trackOrderSubmit(screenType, "payment_options", shopType, order, method);
            result.putExtra("payment_method", method.asJson());
            if (method.getCreditCard() != null) {
                result.putExtra("CARD_ID", String.valueOf(method.getCreditCard().getId()));
                result.putExtra("name", method.getCreditCard().getName());
                result.putExtra("last4", method.getCreditCard().getCreditCardNumber());
                result.putExtra("logo", method.getCreditCard().getIconUrl());
                result.putExtra("card_message", method.getCreditCard().getMessage());
                result.putExtra("card_enabled", method.getCreditCard().isEnabled());
            }
        }
        if (getPaymentMethods() != null) {
            result.putExtra("payment_options", getPaymentMethods().asJson());
        }
        if (order != null) {
            result.putExtra("ORDER", order.asJson());
        }
        result.putExtra("IS_PAYMENT_RETRY", isPaymentRetry);
        // getSelectedWallet refreshes the wallet's toggled and enabled state from the view. The
        // wallet is then attached only when toggled and its JSON is non-empty.
        final StoreCredit wallet = getSelectedWallet();
        if (wallet != null && wallet.isToggled()) {
            String json = wallet.asJson();
            if (!StringUtils2.getInstance().isEmpty(json)) {
                result.putExtra("wallet", json);
            }
        }
        return result;
    }

    /**
     * The second flag is true in mode 1 or when card options are active. For example, mode 3 with
     * inactive card options passes false.
     */
    private void addCards(List<PaymentResult> cards, boolean scanner) {
        this.cards.addAll(cards);
        view.showItems(this.cards, actionType == 1 || scanner);
    }

    /**
     * Each optional method is looked up by name, and a missing one simply skips its branch.
     */
    private void handlePaymentMethods(PaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;

        boolean showWallet = false;
        boolean showCreditCard = false;
        boolean showOtherOptions = false;

        Method walletMethod = paymentMethods.findMethod("wallet");
        if (walletMethod != null && walletMethod.getWallets() != null) {
            showWallet = true;
            List<StoreCredit> wallets = WalletMapper.toWallets(walletMethod.getWallets());
            // The wallet list is shown, and any deep-linked wallet is applied, only when the
            // screen was not opened from checkout.
            if (!fromCheckout) {
                handleWallets(wallets);
            }
            // Auto-pay is offered only when wallets are allowed and at least one wallet exists;
            // otherwise it is hidden.
            if (allowWallet && !wallets.isEmpty()) {
                selectWallet(wallets);
            } else {
                view.setAutoPayVisible(false);
            }
            // The view is dismissed when the voucher-section flag is off and the wallet options
            // report active.
            if (!userSession.getShowVoucherSectionOnMoreScreen() && walletMethod.getOptions() != null &&
                    walletMethod.getOptions().getWalletOptions() != null && walletMethod.getOptions().getWalletOptions().isActive()) {
                view.dismiss();
            }
        } else {
            view.setAutoPayVisible(false);
        }

        Method cardMethod = paymentMethods.findMethod("credit_card");
        if (cardMethod != null && cardMethod.getCreditCards() != null) {
            showCreditCard = true;
            addCards(cardMethod.getCreditCards(), cardMethod.getOptions() != null && cardMethod.getOptions().getCardOptions() != null && cardMethod.getOptions().getCardOptions().isActive());
        }
        Method cashMethod = paymentMethods.findMethod("cash");
        if (cashMethod != null) {
            view.openMethod(cashMethod);
            view.onAttachReady();
            showOtherOptions = true;
        }
        Method stcPayMethod = paymentMethods.findMethod("stc_pay");
        if (stcPayMethod != null) {
            view.selectMethod(stcPayMethod);
            showOtherOptions = true;
        }
        Method tabbyMethod = paymentMethods.findMethod("tabby");
        if (tabbyMethod != null) {
            view.showMethod(tabbyMethod);
            showOtherOptions = true;
        }
        // The first flag is true if a wallet or any of cash, stc_pay or tabby was found; the
        // second is true only when a credit-card method with cards exists.
        view.showMethods(paymentMethods.getMethods(), showWallet || showOtherOptions, showCreditCard, userSession.getAllowPaymentOptionsRearrangement());
        if (isFromCheckout())
            view.showOmNoteInfo();
        else
            view.hideInfoCard();
        view.showLoading(false);
    }



    /**
     * In mode 3 the first argument to showOrders is true. A pending deep-link index is resolved
     * through toWalletAt and, if that returns a wallet, handled as a tap; the index is cleared
     * either way, so it applies only once.
     */
    private void handleWallets(List<StoreCredit> wallets) {
        this.view.showOrders(actionType == 3, wallets);
        if (pendingWalletIndex != -1) {
            StoreCredit wallet = WalletMapper.toWalletAt(wallets, pendingWalletIndex);
            if (wallet != null) {
                onWalletSelected(wallet);
            }
            pendingWalletIndex = -1;
        }
    }


    /**
     * The restriction error is shown before the cast. If the error is not an ApiException2, the
     * catch skips only the tracking step.
     */
    private void onSetDefaultError(Throwable e) throws Exception {
        try {
            view.showWalletRestrictionError();
            analytics.trackErrorMessage((ApiException2) e);
        } catch (Exception ec){
            ec.printStackTrace();
        }
    }

    /**
     * Success path of listPaymentMethods; types is the card id given to loadPaymentMethods.
     * handlePaymentMethods must run first because selectCardById reads paymentMethods and cards.
     */
    private void onCardsLoaded(int types, List<app.payment4.PaymentMethod> paymentMethods) throws Exception {
        List<Method> methods = paymentMethods.stream()
                .map(PaymentMappersKt::toWalletMethod)
                .collect(Collectors.toList());
        handlePaymentMethods(new PaymentMethods(methods));
        selectCardById(types);
    }

    /**
     * Any throwable is converted to an ApiException2 for tracking before the view shows it and
     * finishes.
     */
    private void onCardsError(Throwable e) throws Exception {
        ApiException2 apiException2 = RestErrorCallbackAdapter.fromThrowable(e);
        analytics.trackErrorMessage(apiException2);
        view.showErrorAndFinish(apiException2);
    }

    /**
     * Success path of getPaymentInstruments, following the same order as onCardsLoaded: methods
     * are handled first, then the auto-selection attempt.
     */
    private void onWalletsLoaded(int types, List<PaymentInstrument> result) throws Exception {
        List<Method> methods = result.stream()
                .map(PaymentMappersKt::toCreditCardMethod)
                .collect(Collectors.toList());
        handlePaymentMethods(new PaymentMethods(methods));
        selectCardById(types);
    }

    private void onWalletsError(Throwable e) throws Exception {
        ApiException2 apiException2 = RestErrorCallbackAdapter.fromThrowable(e);
        analytics.trackErrorMessage(apiException2);
        view.showErrorAndFinish(apiException2);
    }

    // parse out the deep link of the activity
    private void parseDeepLink(Intent intent) {
        // With no data the id is "". Only a last segment that isNumeric accepts sets mode 1 and
        // the pending wallet index; for example, a link ending in /2 stores index 2.
        Uri data = intent.getData();
        String id = (data != null) ? data.getLastPathSegment() : "";
        if (StringUtils2.getInstance().isNumeric(id)) {
            this.actionType = 1;
            this.pendingWalletIndex = Integer.parseInt(id);
        }
    }

    /**
     * Keeps the wallet from the cart's previous payment method on the new method, then makes the
     * new method the cart's method. With no cached cart, nothing changes.
     */
    private void attachCartInfo(PaymentMethod paymentMethod) {
        BasketSummary cart = DeliveryCache.getInstance().getCurrent();
        if (cart != null && cart.getCart() != null) {
            if (cart.getCart().getPaymentMethod() != null) {
                paymentMethod.setWallet(cart.getCart().getPaymentMethod().getWallet());
            }
            cart.getCart().setPaymentMethod(paymentMethod);
        }
    }

    /**
     * The parameter is a card id, not a mode, and 0 means none. It applies only for genericPayment
     * or a numeric branchId. For example, with id 57 matching the card at index 2, the mode
     * becomes 3 and onCardSelected(2) returns that card.
     */
    private void selectCardById(int actionType) {
        if ((genericPayment || StringUtils2.getInstance().isNumeric(branchId)) && actionType != 0) {
            Method cardMethod = paymentMethods.findMethod("credit_card");
            if (cardMethod != null) {
                for (int i = 0; i < cards.size(); i++) {
                    if (actionType == cards.get(i).getId()) {
                        this.actionType = 3;
                        onCardSelected(i);
                        return;
                    }
                }
            }
        }
    }

    public void loadPaymentMethods(final int actionType) {
        view.showLoading(true);
        cards = new ArrayList<>();
        // The order id is sent only when an order was parsed from the intent.
        final Integer orderId = (order == null) ? null : order.getId();

        // The last argument is the inverse of the H_PAY_SCENARIO extra.
        disposables.add(api.listPaymentMethods(branchId, paymentScenario, orderId, deliveryOption, !hPayScenario)
                .subscribe(paymentMethods -> this.onCardsLoaded(actionType, paymentMethods),
                        throwable -> this.onCardsError(throwable)));
    }

    /**
     * This getter has a side effect: each call copies the view's auto-pay checked and enabled
     * state into the stored wallet.
     */
    public StoreCredit getSelectedWallet() {
        if (selectedWallet != null) {
            selectedWallet.setToggled(view.isAutoPayChecked());
            selectedWallet.setEnabled(view.isAutoPayEnabled());
        }
        return selectedWallet;
    }

    /**
     * Only the first wallet is used; a null or empty list hides auto-pay.
     */
    public void selectWallet(List<StoreCredit> wallets) {
        StoreCredit wallet = null;
        if (wallets != null && wallets.size() > 0) {
            wallet = wallets.get(0);
        }
        if (wallet != null) {
            selectedWallet = wallet;
            view.setAutoPayVisible(true);
            view.setSending(wallet.isEnabled());
            view.setAutoPayChecked(wallet.isToggled());
            view.showPayLaterNote(wallet.getBalance());
        } else {
            view.setAutoPayVisible(false);
        }
    }

    public void loadWalletMethods(final int actionType) {
        view.showLoading(true);
        cards = new ArrayList<>();
         disposables.add(api.getPaymentInstruments(paymentId)
                .subscribe(paymentOptions -> this.onWalletsLoaded(actionType, paymentOptions),
                        throwable -> this.onWalletsError(throwable)));
    }

    @Override
    public void reloadPaymentMethods(int cardId) {
        // The instruments call is used only for genericPayment with a non-empty paymentId. For
        // example, an empty id with genericPayment true still calls loadPaymentMethods.
        if (paymentId != null && !paymentId.isEmpty() && genericPayment)
            loadWalletMethods(cardId);
        else
            loadPaymentMethods(cardId);
    }

    @Override
    public void openScreen(final Intent intent, ShellScreen view, boolean fromCheckout, boolean allowWallet, boolean allowCash) {

        this.view = view;
        this.fromCheckout = fromCheckout;
        this.allowWallet = allowWallet;
        this.allowCash = allowCash;
        isPaymentRetry = intent.getBooleanExtra("IS_PAYMENT_RETRY", false);

        view.showLoading(true);
        // The deep link is parsed before the "action" extra, so an explicit action overrides the
        // deep link's mode while the pending wallet index is kept.
        parseDeepLink(intent);

        if (intent.hasExtra("action")) {
            actionType = intent.getIntExtra("action", 1);
            branchId = intent.getStringExtra("branch_id");
        }

        isCheckoutIntermediate = intent.getBooleanExtra("KEY_IS_CHECKOUT_INTERMEDIATE_PAYMENT_PROCESSING_FLOW", false);

        if (intent.hasExtra("order") && !StringUtils2.getInstance().isEmpty(intent.getStringExtra("order"))) {
            // An unparsable order leaves order null, and it is then omitted from requests and
            // results.
            order = JsonExtensionsKt.fromJsonOrNull(intent.getStringExtra("order"), Order.class);
        }
        if (intent.hasExtra("key_delivery_option")) {
            deliveryOption = intent.getIntExtra("key_delivery_option", -1);
        }

        // Each tracking string keeps its "" default when the matching extra is missing or empty.
        String screenType = intent.getStringExtra("GTM_SCREEN_TYPE");
        if (!StringUtils2.getInstance().isEmpty(screenType)) {
            this.screenType = intent.getStringExtra("GTM_SCREEN_TYPE");
        }

        String screenName = intent.getStringExtra("GTM_SCREEN_NAME");
        if (!StringUtils2.getInstance().isEmpty(screenName)) {
            this.screenName = screenName;
        }


        String eventOrigin = intent.getStringExtra("event_origin");
        if (!StringUtils2.getInstance().isEmpty(eventOrigin)) {
            this.eventOrigin = intent.getStringExtra("event_origin");
        }

        String shopType = intent.getStringExtra("GTM_SHOP_TYPE");
        if (!StringUtils2.getInstance().isEmpty(shopType)) {
            this.shopType = intent.getStringExtra("GTM_SHOP_TYPE");
        }

        paymentScenario = intent.getStringExtra("payment_scenario");
        genericPayment = intent.getBooleanExtra("generic payment", false);
        hPayScenario = intent.getBooleanExtra("H_PAY_SCENARIO", false);
        paymentId = intent.getStringExtra("payment id");

        // The first load passes card id 0, so no card is auto-selected.
        reloadPaymentMethods(0);
    }

    @Override
    public void removeCreditCard(final PaymentResult paymentResult) {
        analytics.trackPageView(screenType, shopType);
        // On success the removal is tracked, and on failure the restriction error is shown. The
        // local credit-card method is updated right away, without waiting for the response.
        disposables.add(api.removeCreditCard(paymentResult).subscribe(() -> onOrderPaid(), e -> onSetDefaultError(e)));
        Method method = paymentMethods.findMethod("credit_card");
        WalletMapper.updateCreditCard(method, paymentResult);
    }

    @Override
    public void finishScreen() {
        // Login tracking runs only when both the origin and the screen name are empty; otherwise
        // the add-card click is tracked with them.
        if (eventOrigin.isEmpty() && screenName.isEmpty()) {
            analytics.trackLogin(screenType, shopType);
        } else {
            eventTracker.trackEvent("add_creditcard_clicked", screenType, screenName, eventOrigin, "");
        }
        // Mode 1 with empty data opens the add-card screen for a new card, whereas onCardSelected
        // passes mode 2 with an existing card's JSON.
        view.openAddCard(1, "");
    }

    /**
     * Out-of-range positions and disabled cards are ignored. In mode 3, a card without a number
     * calls `view.showCreditCardError()` instead of returning.
     */
    @Override
    public void onCardSelected(final int position) {
        if (position >= 0 && position < cards.size() && cards.get(position).isEnabled()) {
            PaymentResult paymentResult = cards.get(position);
            if (actionType == 3) {
                if (paymentResult.getCreditCardNumber() != null) {
                    PaymentMethod paymentMethod = new PaymentMethod("credit_card");
                    paymentMethod.setIconUrl(paymentResult.getIconUrl());
                    paymentMethod.setCreditCard(paymentResult);
                    attachCartInfo(paymentMethod);
                    Intent resultIntent = buildResultIntent(paymentMethod);
                    // The flag comes from AppUtils.isPayableNow for the current order, which may
                    // be null.
                    resultIntent.putExtra("from_checkout_activity", AppUtils.getInstance().isPayableNow(order));
                    view.launchIntent(resultIntent);
                } else {
                    view.showCreditCardError();
                }
            } else {
                view.openAddCard(2, paymentResult.asJson());
            }
        }
    }

    @Override
    public void onTabbySelected() {
        Method tabbyMethod = paymentMethods.findMethod("tabby");
        // A missing tabby method does not block selection; only a method that is present and
        // unavailable stops it, showing its message if there is one.
        if (tabbyMethod != null && !tabbyMethod.isAvailable()) {
            if (tabbyMethod.getMessage() != null)
                view.showUnavailableMessage(tabbyMethod.getMessage());
            return;
        }
        PaymentMethod stcPayMethod = new PaymentMethod("tabby");
        attachCartInfo(stcPayMethod);
        view.launchIntent(buildResultIntent(stcPayMethod));
    }

    @Override
    public void onWalletSelected(StoreCredit wallet) {
        if (actionType == 3) {
            // choose wallet and return it right away
            PaymentMethod paymentMethod = new PaymentMethod("wallet");
            paymentMethod.setWallet(wallet);
            attachCartInfo(paymentMethod);
            view.launchIntent(buildResultIntent(paymentMethod));
        } else {
            view.openWallet(wallet);
        }
    }

    @Override
    public void refresh() {
        if (actionType != 3) {
            view.openAddVoucher();
        }

    }

    @Override
    public void setButtonsEnabled(boolean toggled, boolean enabled) {
        // Each link is null-checked because the cached cart, its payment method or its wallet may
        // be absent; only the cached wallet's flags are updated.
        if (DeliveryCache.getInstance().getCurrent() != null
                && DeliveryCache.getInstance().getCurrent().getCart() != null
                && DeliveryCache.getInstance().getCurrent().getCart().getPaymentMethod() != null
                && DeliveryCache.getInstance().getCurrent().getCart().getPaymentMethod().getWallet() != null
        ) {
            DeliveryCache.getInstance().getCurrent().getCart().getPaymentMethod().getWallet().setEnabled(enabled);
            DeliveryCache.getInstance().getCurrent().getCart().getPaymentMethod().getWallet().setToggled(toggled);
        }
    }

    @Override
    public void onStcPaySelected() {
        Method stcPayMethod = paymentMethods.findMethod("stc_pay");
        // The same rule as tabby applies: only a present but unavailable method blocks the
        // selection.
        if (stcPayMethod != null && !stcPayMethod.isAvailable()) {
            if (stcPayMethod.getMessage() != null)
                view.showUnavailableMessage(stcPayMethod.getMessage());
            return;
        }
        PaymentMethod stcPay = new PaymentMethod("stc_pay");
        attachCartInfo(stcPay);
        view.launchIntent(buildResultIntent(stcPay));

    }

    @Override
    public void onCashSelected() {
        Method cashMethod = paymentMethods.findMethod("cash");
        if (cashMethod != null && !cashMethod.isAvailable()) {
            if (cashMethod.getMessage() != null)
                view.showUnavailableMessage(cashMethod.getMessage());
            return;
        }
        PaymentMethod paymentMethod = new PaymentMethod("cash");
        attachCartInfo(paymentMethod);
        view.launchIntent(buildResultIntent(paymentMethod));
    }

    private void onOrderPaid() throws Exception {
        analytics.trackAction(screenType, shopType);
    }

    private boolean isFromCheckout() {
        // True only when the remote note flag is on and cash is allowed; it decides between the
        // note and hiding the info card.
        return userSession.getDsPaymentOptionNote() && this.allowCash;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public String getPaymentScenario() {
        return paymentScenario;
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public String getShopType() {
        return shopType;
    }

    @Override
    public boolean isPaymentRetry() {
        return this.isPaymentRetry;
    }

    @Override
    public boolean isVisible() {
        // Parsed as genericPayment OR (scenario non-null AND non-empty).
        return genericPayment || getPaymentScenario() != null && !getPaymentScenario().isEmpty();
    }

    @Override
    public void startActivityFor(final Intent data) {
        // Rebuilds the result from the "payment_method" JSON in the returned data; if it does not
        // parse, the result carries no method extras.
        PaymentMethod paymentMethod = JsonExtensionsKt.fromJsonOrNull(data.getStringExtra("payment_method"), PaymentMethod.class);
        view.launchIntent(buildResultIntent(paymentMethod));
    }

    @Override
    public boolean isCheckoutIntermediate() {
        return isCheckoutIntermediate;
    }

    @Override
    public void onBackPressed() {
        view.handleIntent(buildResultIntent(null));
    }

    @Override
    public String getScreenType() {
        return screenType;
    }

    @Override
    public boolean isConnected() {
        return userSession.getPaymentOptionAdapters();
    }

}
