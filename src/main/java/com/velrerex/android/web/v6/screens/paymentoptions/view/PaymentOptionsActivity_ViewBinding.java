/*
 * Connects a PaymentOptionsActivity to the views of its layout. The constructor assigns the
 * activity's view fields from the source view. It also attaches debounced click listeners that
 * send taps on the redeem, cash and Mada views, and on both add-card views, to the activity's
 * handler methods. The views that carry listeners are also kept in this object's own fields, so
 * unbind can detach the listeners later. unbind clears the activity's fields and the listeners and
 * may run only once; a second call throws IllegalStateException.
 */
package com.velrerex.android.web.v6.screens.paymentoptions.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.PaymentMethodView;

public class PaymentOptionsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null as the
     * sign that the bindings were already cleared.
     */
    private PaymentOptionsActivity target;

    /**
     * Each view that got a click listener is held here, apart from the activity's fields, because
     * unbind nulls those fields before it removes the listeners, and rl_add_credit_card has no
     * activity field at all.
     */
    private View viewRedeemItem;

    private View viewCashItem;

    private View viewAddCreditCardItem;

    private View viewMadaItem;

    private View viewAddCreditCard;

    /**
     * source is the view the IDs are looked up under; every assignment happens here, so the
     * activity's view fields are set as soon as this object exists.
     */
    public PaymentOptionsActivity_ViewBinding(final PaymentOptionsActivity target, View source) {
        this.target = target;

        View view;
        target.credit_cards_items = Utils.d(source, R.id.credit_cards_items, "field 'credit_cards_items'", LinearLayout.class);
        target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.walletRedeemContainer = Utils.d(source, R.id.wallet_redeem_container, "field 'walletRedeemContainer'", LinearLayout.class);
        target.rvWalletRecyclerView = Utils.d(source, R.id.wallet_recycler_view, "field 'rvWalletRecyclerView'", RecyclerView.class);
        target.credit_cards_recycler = Utils.d(source, R.id.credit_cards_recycler, "field 'credit_cards_recycler'", RecyclerView.class);
        // findRequiredView throws if no view with this ID exists under source; the description
        // names both the field and the click method so the error message can point at either.
        view = Utils.findRequiredView(source, R.id.add_credit_card_item, "field 'addCreditCardItem' and method 'onAddCreditCardWithZeroCardsClicked'");
        target.addCreditCardItem = Utils.b(view, R.id.add_credit_card_item, "field 'addCreditCardItem'", PaymentMethodView.class);
        viewAddCreditCardItem = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind sets its listener back to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCreditCardWithZeroCardsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.redeem_item, "field 'redeem_item' and method 'onReedemItemClicked'");
        target.redeem_item = Utils.b(view, R.id.redeem_item, "field 'redeem_item'", PaymentMethodView.class);
        viewRedeemItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReedemItemClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_item, "field 'cashItem' and method 'onCashItemClicked'");
        target.cashItem = Utils.b(view, R.id.cash_item, "field 'cashItem'", PaymentMethodView.class);
        viewCashItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCashItemClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mada_item, "field 'madaItem' and method 'onMadaItemClicked'");
        target.madaItem = Utils.b(view, R.id.mada_item, "field 'madaItem'", PaymentMethodView.class);
        viewMadaItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMadaItemClicked();
            }
        });
        target.layoutContent = Utils.d(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
        target.progressBar = Utils.d(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.walletSwitch = Utils.d(source, R.id.walletSwitch, "field 'walletSwitch'", SwitchMaterial.class);
        target.walletAmountLabel = Utils.d(source, R.id.wallet_amount_label, "field 'walletAmountLabel'", TextView.class);
        target.walletToggleContainer = Utils.d(source, R.id.walletToggleContainer, "field 'walletToggleContainer'", RelativeLayout.class);
        target.payLaterNote = Utils.d(source, R.id.payLaterNote, "field 'payLaterNote'", LinearLayout.class);
        // This view is bound only for its click; the activity gets no field for it, so
        // viewAddCreditCard is the one reference kept to it.
        view = Utils.findRequiredView(source, R.id.rl_add_credit_card, "method 'onAddCreditCardClicked'");
        viewAddCreditCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCreditCardClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before any other work makes a later call
        // stop at the null check instead of clearing everything a second time.
        PaymentOptionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.credit_cards_items = null;
        target.toolbar = null;
        target.walletRedeemContainer = null;
        target.rvWalletRecyclerView = null;
        target.credit_cards_recycler = null;
        target.addCreditCardItem = null;
        target.redeem_item = null;
        target.cashItem = null;
        target.madaItem = null;
        target.layoutContent = null;
        target.progressBar = null;
        target.walletSwitch = null;
        target.walletAmountLabel = null;
        target.walletToggleContainer = null;
        target.payLaterNote = null;

        // Listeners are removed after the activity's fields are nulled; the saved view references
        // still work here because they are kept apart from those fields.
        viewAddCreditCardItem.setOnClickListener(null);
        viewAddCreditCardItem = null;
        viewRedeemItem.setOnClickListener(null);
        viewRedeemItem = null;
        viewCashItem.setOnClickListener(null);
        viewCashItem = null;
        viewMadaItem.setOnClickListener(null);
        viewMadaItem = null;
        viewAddCreditCard.setOnClickListener(null);
        viewAddCreditCard = null;
    }
}
