/*
 * Hosts a menu search screen: a search field above a filterable list of menu entries, with basket
 * changes made from the list. onCreate injects dependencies through the payment component and
 * binds the views. It then opens the keyboard, builds a DeliveryPresenter as deliveryView and
 * reads the delivery and joker flag from the intent. The presenter calls back through the
 * NavigationView methods, and list taps, basket callbacks and text edits are forwarded to it
 * together with the adapter's current items.
 */
package com.velrerex.android.web.v6.screens.menusearch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Filter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view2.DeliveryView;
import app.view2.NavigationView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import base.BaseActivity;
import app.basket2.BasketController;
import app.basket2.BasketItemsHelper;
import basket.BasketActionListener;
import app.basket4.ModifyBasketDialogLauncher;
import app.basket4.ModifyBasketRequest;
import app.menu5.FilterableListAdapter;
import app.basket9.MenuAndCheckoutIntentProvider;
import app.menu2.MenuAdapterFactory;
import app.checkout.model.MenuEntry;
import location3.MenuGroupsHelper;
import app.menu.common.MenuItemListener;
import app.tracking.MenuTracker;
import app.payment3.PaymentComponentLookup;
import quantity.QuantityChangeType;
import app.config5.KeyboardHelper;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.ui.views.SearchCardView;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;

import java.util.List;

public class MenuSearchActivity extends BaseActivity implements
        NavigationView,
        MenuItemListener,
        BasketActionListener {

    @BindView(R.id.search_card_view)
    SearchCardView searchCardView;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * These seven fields are set by injection at the top of onCreate and are null before it.
     */
    MenuAdapterFactory menuAdapterFactory;
    MenuGroupsHelper menuGroupsHelper;
    BasketController basketController;
    BasketItemsHelper basketItemsHelper;
    ModifyBasketDialogLauncher modifyBasketDialogLauncher;
    MenuTracker menuTracker;
    MenuAndCheckoutIntentProvider menuAndCheckoutIntentProvider;

    /**
     * Created in showItems. showInfo and the list callbacks dereference it, so they assume
     * showItems has already run.
     */
    private FilterableListAdapter adapter;
    private DeliveryView deliveryView;
    /**
     * Parsed from the KEY_DELIVERY extra. It stays null if the extra is missing or cannot be
     * parsed, and is then handed on as null.
     */
    private Delivery delivery;

    /**
     * The delivery travels as JSON text under KEY_DELIVERY, the vendor GTM as a Parcelable and the
     * joker flag as a boolean. If a step throws, the trace is printed and the intent is still
     * returned with whatever was put before the failure; a failing toJson leaves the bundle empty.
     */
    public static Intent createIntent(Context context, Delivery delivery, VendorGtm vendorGtm, boolean isJokerItem) {
        final Intent intent = new Intent(context, MenuSearchActivity.class);
        final Bundle bundle = new Bundle();
        try {
            bundle.putString("KEY_DELIVERY", JsonInvoker.toJson(delivery));
            bundle.putParcelable("VENDOR_GTM", vendorGtm);
            bundle.putBoolean("IS_JOKER", isJokerItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtras(bundle);
        return intent;
    }

    /** The search over the extras a menu screen hands over (KEY_DELIVERY, VENDOR_GTM, IS_JOKER as above). */
    public static Intent createIntent(Context context, Bundle arguments) {
        return new Intent(context, MenuSearchActivity.class).putExtras(arguments);
    }

    private void handleIntentExtras() {
        Bundle bundle = getIntent().getExtras();

        // Without extras nothing is read, so delivery stays null and deliveryView gets neither
        // showDelivery nor setLoading.
        if (bundle != null) {
            if (bundle.containsKey("KEY_DELIVERY")) {
                final String deliveryText = bundle.getString("KEY_DELIVERY");

                try {
                    // A parse failure is printed and skipped, so showDelivery is not called and
                    // delivery keeps its earlier value.
                    delivery = (Delivery) JsonInvoker.fromJson(deliveryText, Delivery.class);
                    deliveryView.showDelivery(delivery);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("IS_JOKER")) {
                // The IS_JOKER value goes to setLoading unchanged. If the key is absent,
                // setLoading is not called.
                deliveryView.setLoading(bundle.getBoolean("IS_JOKER"));
            }
        }
    }

    @Override
    public void showItems(final List<Object> products) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = menuAdapterFactory.createMenuAdapter(this, products, this, this);
        // android.widget.Filter works asynchronously, so the result of this empty filter can be
        // published after setAdapter below.
        adapter.getFilter().filter("");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showResult(Pair<MenuEntry, Integer> menuEntryIntegerPair) {
        // The request gets the pair's entry and integer with null between them. The vendor GTM is
        // read back from the intent extras, which must be present here.
        modifyBasketDialogLauncher.showModifyBasketItem(
                new ModifyBasketRequest(menuEntryIntegerPair.first, null, menuEntryIntegerPair.second),
                getSupportFragmentManager(),
                this, this,
                getIntent().getExtras().getParcelable("VENDOR_GTM"));
    }

    @Override
    public void showInfo(String filterText) {
        // The listener runs once filtering has published its results. deliveryView is told of the
        // update only if at least one item remains, so an empty result leaves it unnotified.
        adapter.getFilter().filter(filterText, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int i) {
                if (adapter.getItemCount() > 0) {
                    deliveryView.showDeliveryUpdate(filterText, delivery);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so every injected field is set before super.onCreate and the
        // steps below that use them.
        PaymentComponentLookup.getPaymentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_search);
        logScreenView("other");
        ButterKnife.bind(this);
        KeyboardHelper.getInstance().showKeyboard(this, searchCardView);
        // The presenter needs the injected helpers, so it is built only after injection. init runs
        // before handleIntentExtras, which calls showDelivery and setLoading on it.
        deliveryView = new DeliveryPresenter(this, this, menuGroupsHelper, basketController, basketItemsHelper, menuTracker, menuAndCheckoutIntentProvider);
        deliveryView.init();
        handleIntentExtras();
    }

    @Override
    public void openForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSnackbar(String text) {
        getRouter().showSnackbar(text);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onAddNewItem(int position, String vendor_id) {
        // The current query is passed on only when the search field holds text.
        if (!(TextUtils.isEmpty(searchCardView.getInput().getText()))) {
            deliveryView.showMessage(searchCardView.getInput().getText().toString(), delivery);
        }
        // Each list callback looks up items by index in adapter.getItems(), so position must index
        // the adapter's current items.
        deliveryView.showList(adapter.getItems(), position, vendor_id);
    }

    @Override
    public void onAddMoreBasketItems(int position) {
        deliveryView.showItem(adapter.getItems().get(position), position);
    }

    @Override
    public void onAddOrUpdateItemWithQuantity(int itemId, int quantity, QuantityChangeType quantityChangeType) {
        // itemId is used here as a list index into the adapter's items, the same way position is
        // used elsewhere.
        deliveryView.showItemWithAction(adapter.getItems().get(itemId), quantity, quantityChangeType);
    }

    @OnClick
    protected void onBackButtonClicked() {
        deliveryView.showEmpty();
    }

    @Override
    public void onBasketUpdated() {
        // A basket update ends the screen through close.
        close();
    }

    @Override
    public void onDeleteBasketItem(int position) {
        deliveryView.removeItem(adapter.getItems().get(position), position);
    }

    @OnTextChanged
    protected void onSearchText(CharSequence text) {
        // The binding calls this after every edit of the search field; the text is passed to
        // deliveryView.showError as a string.
        deliveryView.showError(text.toString());
    }
}
