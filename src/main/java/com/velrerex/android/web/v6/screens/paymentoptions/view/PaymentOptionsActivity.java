/*
 * Payment options screen run by a ShellPresenter. onCreate injects dependencies, inflates the
 * layout, and hands the intent plus three intent flags to presenter.openScreen; the presenter then
 * fills the screen through the ShellScreen callbacks. Saved cards can be swiped away to delete
 * them after a confirm dialog, and removing one updates SavedCardStore, the presenter and the list
 * adapter. Results from activities started here return to onActivityResult, which may reload the
 * methods. Every change to the auto-pay switch's checked or enabled state is reported to
 * presenter.setButtonsEnabled, and back presses are passed to the presenter.
 */
package com.velrerex.android.web.v6.screens.paymentoptions.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment5.CreditCardAdapter;
import app.payment5.OptionAdapter;
import app.payment5.PaymentMethodAdapter;
import app.payment5.WalletAdapter;
import base.BaseActivity;
import app.ui.base.BaseListAdapter;
import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;
import app.databinding.PaymentMethodsBinding;
import featureflags.CashierFlags;
import app.flags.RemoteFlags;
import app.config5.CurrencyFormatter;
import app.config5.LocaleManager;
import app.payment3.PaymentComponentLookup;
import viewextensions.LayoutDirectionUtils;
import recyclerview.listeners.GestureRecyclerTouchListener;
import app.logging4.Logger;
import app.network.api.ApiException2;
import app.payment.mapping.ShellScreen;
import app.payment.mapping.ShellPresenter;
import app.payment.popup.PopupExtensionsKt;
import app.ui.helpers.ViewExtensionsKt;
import home.campaign.ViewStyleUtilsKt;
import preferences.AppPreference;
import app.widgets.SwipeBackgroundCallback;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velrerex.android.web.R;
import com.velrerex.android.web.hungeractivities.AddCreditCardActivity;
import com.velrerex.android.web.v6.io.model.Method;
import com.velrerex.android.web.v6.screens.redeemvoucher.view.AddRedeemVoucherActivity;
import com.velrerex.android.web.v6.screens.wallet.view.WalletActivity;
import com.velrerex.ixsavia.model.TranslatedText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentOptionsActivity extends BaseActivity implements ShellScreen {

    /**
     * These four fields are package-private and are assigned from outside the class. They are null
     * until injection runs at the start of onCreate.
     */
    ShellPresenter presenter;
    LocaleManager localeHelper;
    AppPreference countryProvider;
    RemoteFlags remoteConfig;
    private PaymentMethodsBinding binding;
    /**
     * Holds the most recently built delete dialog, which is replaced on every swipe.
     */
    private androidx.appcompat.app.AlertDialog deleteDialog;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Kept so that showItems can remove the previous listener before adding a new one; otherwise
     * repeated calls would stack listeners and fire onOptionSelected more than once.
     */
    private GestureRecyclerTouchListener optionTouchListener;

    // Stacks the given views vertically, the first one below the methods header
    private void chainViews(List<View> views) {
        ConstraintLayout constraintLayout = getConstraintLayout();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // Each view's top (ConstraintSet.TOP) is connected to the bottom (ConstraintSet.BOTTOM) of
        // the one before it, and the first view hangs under info_card. For example, [a, b, c]
        // gives a under info_card, b under a and c under b. An empty list leaves the layout
        // unchanged.
        for (int i = 0; i < views.size(); i++) {
            if (i == 0) {
                constraintSet.connect(views.get(0).getId(), 3, R.id.info_card, 4);
            } else {
                constraintSet.connect(views.get(i).getId(), 3, views.get(i - 1).getId(), 4);
            }
        }
        // The set was cloned from the layout, so only the connections made above change.
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Builds a fresh dialog each time and returns it without showing it; the caller calls show().
     */
    private androidx.appcompat.app.AlertDialog showDeleteDialog(final int position, final BaseListAdapter itemAdapter) {
        createDeleteDialog(position, itemAdapter);
        return deleteDialog;
    }

    private String getToolbarTitle() {
        // The action extra defaults to 1. Action 3 takes priority over H_PAY_SCENARIO, so action 3
        // together with H_PAY_SCENARIO true still gives the wallet_actions title.
        if (getIntent().getIntExtra("action", 1) == 3) {
            return getString(R.string.wallet_actions);
        } else if (getIntent().getBooleanExtra("H_PAY_SCENARIO", false)) {
            return getString(R.string.error_label);
        } else return getString(R.string.payment_options);
    }

    private void createDeleteDialog(final int position, final BaseListAdapter itemAdapter) {
        // position must be a valid index into the adapter's items, and the item there is cast to
        // PaymentResult.
        final PaymentResult payment = (PaymentResult) itemAdapter.getItems().get(position);
        // The positive button deletes the card. The negative button only redraws the row that was
        // swiped away.
        deleteDialog = getRouter().showConfirmDialog(getString(R.string.delete_card),
                String.format("● %s", payment.getCreditCardNumber()),
                getString(R.string.ok), getString(R.string.cancel_command), false,
                (dialogInterface, i) -> removePaymentMethod(payment, itemAdapter, position, dialogInterface, i),
                (dialogInterface, i) -> notifyItemRemovedSafely(itemAdapter, position, dialogInterface, i));
    }

    private void removePaymentMethod(PaymentResult payment, BaseListAdapter itemAdapter, int position, DialogInterface dialogInterface, int i) {
        // Order: the card leaves the shared store, the result is set to 3 (the code launchIntent
        // also uses), the presenter removes it, and the list item is dropped and its removal
        // animated.
        SavedCardStore.getInstance().remove(payment);
        setResult(3);
        this.presenter.removeCreditCard(payment);
        itemAdapter.getItems().remove(position);
        itemAdapter.notifyItemRemoved(position);
    }

    /**
     * Nothing is removed. Notifying the row and the range from position makes the RecyclerView
     * rebind the swiped row back into place.
     */
    private static void notifyItemRemovedSafely(BaseListAdapter itemAdapter, int position, DialogInterface dialogInterface, int i) {
        itemAdapter.notifyItemChanged(position);
        itemAdapter.notifyItemRangeChanged(position, itemAdapter.getItemCount());
    }

    private void showOmNote(String text) {
        // A null text falls back to the default note string.
        if (text == null) {
            binding.infoCard.setText(getString(R.string.ds_om_note_text_variant));
        } else {
            binding.infoCard.setText(text);
        }
    }

    private void setupOmNoteStyle() {
        binding.infoCard.setColors(R.color.om_note_bg, null);
        binding.infoCard.setIcon(R.drawable.ic_error_backpack);
        binding.infoCard.setTextColor(R.color.om_note_text);
        // For example, at density 2.0 this gives 32 px container padding and a 16 px gap beside
        // the icon. The cast truncates any fraction.
        int padding = (int) ViewStyleUtilsKt.dpToPxFloat(16, this);
        int margin = (int) ViewStyleUtilsKt.dpToPxFloat(8, this);
        // All four sides get the same padding.
        binding.infoCard.setContainerPadding(padding, padding, padding, padding);
        // The gap is the icon's end padding: left in RTL and right in LTR.
        if (LayoutDirectionUtils.isRtl(binding.infoCard)) {
            binding.infoCard.setIconPadding(margin, 0, 0, 0);
        } else {
            binding.infoCard.setIconPadding(0, 0, margin, 0);
        }
    }

    @Override
    public void openAddCard(int code, String creditCard) {
        // Code 1 opens the add-card screen with status 1. Code 2 opens it with status 2 and the
        // given card passed as credit_card. Any other code does nothing. Both cases use request
        // code ADD_CARD.
        if (code == 1) {
            launchActivity(new Intent(this, AddCreditCardActivity.class)
                            .putExtra("status", 1)
                            .putExtra("IS_PAYMENT_RETRY", this.presenter.isPaymentRetry())
                            .putExtra("GTM_SHOP_TYPE", this.presenter.getShopType())
                            .putExtra("GTM_SCREEN_TYPE", this.presenter.getScreenType()),
                    ActivityCodes.ADD_CARD);
        }
        if (code == 2) {
            launchActivity(new Intent(this, AddCreditCardActivity.class)
                            .putExtra("status", 2)
                            .putExtra("credit_card", creditCard)
                            .putExtra("IS_PAYMENT_RETRY", this.presenter.isPaymentRetry())
                            .putExtra("GTM_SCREEN_TYPE", this.presenter.getScreenType())
                            .putExtra("GTM_SHOP_TYPE", this.presenter.getShopType()),
                    ActivityCodes.ADD_CARD);
        }
    }

    @Override
    public void showItems(final List<PaymentResult> payments, boolean visible) {
        // The store receives the list even when it is empty.
        SavedCardStore.getInstance().setCards(payments);
        if (payments.size() > 0) {
            final BaseListAdapter itemAdapter;
            // presenter.isConnected chooses between the two adapter types.
            if (presenter.isConnected()) {
                itemAdapter = new CreditCardAdapter(this, payments, presenter.isVisible(), localeHelper);
            } else {
                itemAdapter = new PaymentMethodAdapter(this, payments, presenter.isVisible());
            }
            binding.methodsList.setAdapter(itemAdapter);
            binding.methodsList.setLayoutManager(new LinearLayoutManager(this));
            // A new ItemTouchHelper is built on every call and captures this call's adapter.
            // onActivityResult detaches the old one before a reload.
            itemTouchHelper = new ItemTouchHelper(new SwipeBackgroundCallback(this) {

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    super.onSwiped(viewHolder, direction);
                    // Only START swipes open the delete dialog; other directions get only the
                    // superclass handling.
                    if (direction == ItemTouchHelper.START) {
                        showDeleteDialog(viewHolder.getBindingAdapterPosition(), itemAdapter).show();
                    }
                }
            });
            this.itemTouchHelper.attachToRecyclerView(binding.methodsList);
            // Removes the listener added by an earlier call before adding a new one.
            if (optionTouchListener != null) {
                binding.methodsList.removeOnItemTouchListener(optionTouchListener);
            }
            optionTouchListener = new GestureRecyclerTouchListener(this, this::onOptionSelected);
            binding.methodsList.addOnItemTouchListener(optionTouchListener);
            binding.methodsList.setVisibility(View.VISIBLE);
            binding.firstMethodView.setVisibility(View.GONE);
            // visible only decides whether cardContainer is shown. It never hides it in this
            // branch.
            if (visible) {
                binding.cardContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // With an empty list and visible false, no view changes.
            if (visible) {
                binding.cardContainer.setVisibility(View.GONE);
                binding.methodsList.setVisibility(View.GONE);
                binding.firstMethodView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void openMethod(Method method) {
        // The row is active only when the presenter reports visible and the method is not marked
        // as not allowed. Only the cash method comes here: it gets the cash icon that
        // PaymentViewFragment also uses, and its message as the subtitle.
        binding.secondMethodView.setDisabled(!(presenter.isVisible() && !Boolean.FALSE.equals(method.getAllowed())))
                .setTitle(method.getTitle());
        binding.secondMethodView.setIcon(R.drawable.ic_money);
        binding.secondMethodView.setSubtitle(method.getMessage());
    }

    /**
     * A new map is built on each call. Its keys match Method.getType() in showMethods, and method
     * types missing from it get no view.
     */
    public HashMap<String, View> getPaymentViewsMap() {
        HashMap<String, View> paymentViewsMap = new HashMap<>();
        paymentViewsMap.put("credit_card", binding.methodsContainer);
        paymentViewsMap.put("cash", binding.secondMethodView);
        paymentViewsMap.put("wallet", binding.footerContainer);
        return paymentViewsMap;
    }


    @Override
    public void setSending(boolean sending) {
        // The container listener is added when sending is true and removed when sending is false.
        if (sending) {
            binding.bottomContainer.setOnClickListener(toggleClickListener);
        } else {
            binding.bottomContainer.setOnClickListener(null);
        }
        // The switch is enabled exactly when sending is true, and the presenter is then told the
        // new state.
        binding.autoPaySwitch.setEnabled(sending);
        refreshSubmitState();
    }

    /**
     * Created when the activity is constructed, so it already exists when setSending first
     * attaches it. Each click flips the switch and reports the new state.
     */
    private final View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            binding.autoPaySwitch.setChecked(!binding.autoPaySwitch.isChecked());
            refreshSubmitState();
        }
    };

    @Override
    public void setAutoPayChecked(boolean checked) {
        // Also reports the new state, so the presenter stays in step with the switch.
        binding.autoPaySwitch.setChecked(checked);
        refreshSubmitState();
    }

    @Override
    public void showErrorAndFinish(ApiException2 exception) {
        // Shows the exception's message, then closes the screen.
        getRouter().showError(exception.getMessage());
        this.finish();
    }

    @Override
    public void setAutoPayVisible(boolean visible) {
        binding.bottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The remote flag picks the note text and icon no matter whether the container is visible.
        if (remoteConfig.getFlagGroupTwelve().isEnabled(CashierFlags.ENABLE_H_PAY)) {
            binding.dueText.setText(R.string.next_payment_upcoming);
            binding.logoImage.setImageResource(R.drawable.ic_hpay_next_payment);
        } else {
            binding.dueText.setText(R.string.auto_pay_due_note);
            binding.logoImage.setImageResource(R.drawable.ic_autopay);
        }
    }

    @Override
    public void selectMethod(Method method) {
        // The host is made visible before the fragment replaces its contents.
        binding.firstFragmentHost.setVisibility(View.VISIBLE);
        PaymentViewFragment fragment = PaymentViewFragment.createFragment(method);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.firstFragmentHost, fragment, "").commit();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Calls the superclass back handling directly, skipping this class's onBackPressed, which
        // would only forward to the presenter.
        setResult(ActivityCodes.OPTIONS_RESULT, intent);
        super.onBackPressed();
    }

    @Override
    public void launchIntent(Intent intent) {
        // Checkout intermediate flows get RESULT_OK; all others get result code 3.
        if (presenter.isCheckoutIntermediate()) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(3, intent);
        }
        finish();
    }

    @Override
    public void showOmNoteInfo() {
        TranslatedText omNoteTextVariant;
        try {
            com.google.gson.JsonObject config = this.remoteConfig.getDsOmNoteTextVariant();
            // Malformed JSON falls to the catch and the default text. A missing translation for
            // the chosen language returns null, and showOmNote also uses the default text then.
            omNoteTextVariant = new Gson().fromJson(config.toString(), TranslatedText.class);
            if (localeHelper.isArabic()) {
                showOmNote(omNoteTextVariant.getAr());
            } else {
                showOmNote(omNoteTextVariant.getEn());
            }

        } catch (JsonSyntaxException e) {
            Logger.logVerbose("Fallback to default OM note text variant");
            binding.infoCard.setText(getString(R.string.ds_om_note_text_variant));
        }
        // The card is shown in both the success and the fallback path.
        binding.infoCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMethods(List<Method> methods, boolean showFootText, boolean showHeaderText, boolean isMethodUnavailable) {
        // A null list changes nothing. Null methods and types with no mapped view are skipped. For
        // example, types ["cash", "unknown", "credit_card"] chain secondMethodView and then
        // methodsContainer. Footer and header visibility are set only when no view matched or
        // isMethodUnavailable is true.
        if (methods != null) {
            HashMap<String, View> paymentViewsMap = getPaymentViewsMap();
            List<View> views = new ArrayList<>();
            for (Method method : methods) {
                if (method != null) {
                    View methodView = paymentViewsMap.get(method.getType());
                    if (methodView != null) {
                        views.add(methodView);
                    }
                }
            }
            if (!views.isEmpty() && !isMethodUnavailable) {
                chainViews(views);
            } else {
                ViewExtensionsKt.setVisibleOrGone(binding.footerText, showFootText);
                ViewExtensionsKt.setVisibleOrGone(binding.headerText, showHeaderText);
            }
        }
    }

    @Override
    public void showOrders(boolean visible, List<StoreCredit> options) {
        // The history list is always shown, and presenter.isConnected chooses its adapter.
        binding.historyList.setVisibility(View.VISIBLE);
        if (this.presenter.isConnected()) {
            binding.historyList.setAdapter(new WalletAdapter(this, this.presenter, visible,
                    options, this.presenter.isVisible(), countryProvider));
        } else {
            binding.historyList.setAdapter(new OptionAdapter(this, this.presenter, visible,
                    options, this.presenter.isVisible()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this reads as (not canceled and (ADD_CARD or CARD_UPDATED))
        // or CARD_CHANGED or request code 1. Request code 1 comes from openWallet, so any return
        // from the wallet screen reloads, even a cancel. The touch helper is detached because the
        // reload's showItems attaches a new one.
        if (resultCode != RESULT_CANCELED && (resultCode == ActivityCodes.ADD_CARD || resultCode == ActivityCodes.CARD_UPDATED) || resultCode == ActivityCodes.CARD_CHANGED || requestCode == 1) {
            if (this.itemTouchHelper != null) {
                this.itemTouchHelper.attachToRecyclerView(null);
            }
            // The card id defaults to 0 when there is no data or no CARD_ID extra.
            this.presenter.reloadPaymentMethods(data != null ? data.getIntExtra("CARD_ID", 0) : 0);
        }
        // For this result code, data must be present. Only data with a payment_method extra is
        // passed to the presenter.
        if (resultCode == ActivityCodes.PAYMENT_METHOD_RESULT && data.hasExtra("payment_method"))
            this.presenter.startActivityFor(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // base-class setup or presenter call.
        PaymentComponentLookup.getPaymentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        binding = PaymentMethodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logScreenView("user_account");

        setupToolbar(binding.toolbar, "");

        // The title goes into amountText, while the toolbar itself is given an empty title.
        binding.amountText.setText(getToolbarTitle());

        // The presenter receives this activity as its screen. binding is already set, so its
        // callbacks can touch views.
        this.presenter.openScreen(getIntent(), this, isWalletSelectionHidden(), shouldShowWalletToggle(), shouldShowPayLaterNote());

        // Each handler forwards to a single presenter call, whatever its name says:
        // secondMethodView calls onCashSelected, thirdMethodView calls refresh, cardContainer and
        // firstMethodView call finishScreen, and the two fragment hosts call onStcPaySelected and
        // onTabbySelected.
        binding.secondMethodView.setOnClickListener(this::onAddCardClicked);
        binding.thirdMethodView.setOnClickListener(this::onAddCashClicked);
        binding.cardContainer.setOnClickListener(this::onAddVoucherClicked);
        binding.firstMethodView.setOnClickListener(this::onWalletInfoClicked);
        binding.firstFragmentHost.setOnClickListener(this::onPayLaterClicked);
        binding.secondFragmentHost.setOnClickListener(this::onHelpClicked);

        setupOmNoteStyle();

    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the superclass tears the activity down.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void showLoading(boolean visible) {
        // The two views are always in opposite states: while loading, the state container is gone
        // and the bar is shown.
        binding.stateContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.loadingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMethod(Method method) {
        binding.secondFragmentHost.setVisibility(View.VISIBLE);
        PaymentViewFragment fragment = PaymentViewFragment.createFragment(method);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.secondFragmentHost, fragment, "").commit();
    }

    @Override
    public void showPayLaterNote(String title) {
        // The country's currency code is formatted and placed into the note string together with
        // title.
        String payLaterDescription = getString(R.string.pay_later_note, title, CurrencyFormatter.formatCurrency(countryProvider.getCountry().getCurrency().getCode()));
        binding.noteText.setText(payLaterDescription);
    }

    private boolean isWalletSelectionHidden() {
        return getIntent().getBooleanExtra("KEY_HIDE_WALLET_SELECTION_OPTION", false);
    }

    private void onAddCardClicked(View view) {
        presenter.onCashSelected();
    }

    private void onAddCashClicked(View view) {
        presenter.refresh();
    }

    private void onAddVoucherClicked(View view) {
        presenter.finishScreen();
    }

    private void onWalletInfoClicked(View view) {
        presenter.finishScreen();
    }

    private void onPayLaterClicked(View view) {
        presenter.onStcPaySelected();
    }

    private void onHelpClicked(View view) {
        presenter.onTabbySelected();
    }

    private void onOptionSelected(View view, int position) {
        this.presenter.onCardSelected(position);
    }

    private boolean shouldShowPayLaterNote() {
        return getIntent().getBooleanExtra("KEY_SHOW_PAY_LATER_NOTE", false);
    }

    private boolean shouldShowWalletToggle() {
        return getIntent().getBooleanExtra("KEY_SHOW_WALLET_TOGGLE_OPTION", false);
    }

    private void refreshSubmitState() {
        // Sends the switch's current checked and enabled state, so the presenter decides the
        // buttons from the UI as it is right now.
        presenter.setButtonsEnabled(isAutoPayChecked(), isAutoPayEnabled());
    }

    @Override
    public void onAttachReady() {
        binding.secondMethodView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openAddVoucher() {
        // Request code 0 does not meet the requestCode == 1 test in onActivityResult, so a return
        // from here reloads only for one of the listed result codes.
        launchActivity(new Intent(this, AddRedeemVoucherActivity.class), 0);
    }

    @Override
    public void hideInfoCard() {
        binding.infoCard.setVisibility(View.GONE);
    }

    public ConstraintLayout getConstraintLayout() {
        return binding.stateContainer;
    }

    @Override
    public boolean isAutoPayEnabled() {
        return binding.autoPaySwitch.isEnabled();
    }

    @Override
    public boolean isAutoPayChecked() {
        return binding.autoPaySwitch.isChecked();
    }

    /**
     * The second parameter, named error, is passed through as the request code.
     */
    public void launchActivity(Intent launchIntent, int error) {
        startActivityForResult(launchIntent, error);
    }

    @Override
    public void showCreditCardError() {
        getRouter().showError(getString(R.string.credit_card_error));
    }

    @Override
    public void openWallet(StoreCredit item) {
        // Request code 1 makes onActivityResult reload the payment methods whenever the wallet
        // screen returns.
        launchActivity(new Intent(this, WalletActivity.class)
                .putExtra("WALLET", item.asJson()), 1);
    }

    @Override
    public void onBackPressed() {
        // The activity does not finish itself here; whether it closes is up to the presenter.
        presenter.onBackPressed();
    }

    @Override
    public void dismiss() {
        // Only shows thirdMethodView; nothing is closed.
        binding.thirdMethodView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWalletRestrictionError() {
        getRouter().showError(getString(R.string.wish_wallet_restriction));
    }

    @Override
    public void showUnavailableMessage(String subtitle) {
        PopupExtensionsKt.showErrorPopup(this, subtitle);
    }
}
