/*
 * Shows a list of PaymentResult cards, one row per card with its number and an icon. Tapping a row
 * passes that card to the CardSelectionListener and then dismisses the dialog given through
 * setDialog, if one was set. The dialog is optional and can be set after construction; taps before
 * that only notify the listener.
 */
package com.velrerex.android.web.v6.screens.checkout.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;

import app.coupons.CardSelectionListener;

import app.ui.util.ImageLoader;

import java.util.List;

import app.checkout.model.PaymentResult;

import app.config5.CardIconResolver;
import app.config5.StringUtils2;

public class InsufficientBalanceWalletAdapter extends BaseListAdapter {

    private Dialog dialog;
    private final CardSelectionListener selectionListener;

    public InsufficientBalanceWalletAdapter(Context context, List<PaymentResult> cards, CardSelectionListener listener) {
        super(context, cards);
        this.selectionListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Items sit untyped in the base list and are cast here, so any item that is not a
        // PaymentResult throws ClassCastException on bind.
        final PaymentResult card = (PaymentResult) getItems().get(position);
        viewHolder.bind(card);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_credit_card_list, parent, false));
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * An inner, non-static class so its click and icon code can reach the adapter's listener,
     * dialog and context.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(2131362597) TextView creditCardItemNumber;
        @BindView(2131362596) ImageView creditCardItemIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * The listener is notified before the dialog is dismissed, so it runs while the dialog is
         * still showing.
         */
        private void onItemClick(PaymentResult card,  View view) {
            selectionListener.onItemSelected(card);

            if (dialog != null) {
                dialog.dismiss();
            }
        }

        private void bind(final PaymentResult card) {
            creditCardItemNumber.setText(card.getCreditCardNumber());
            // The click listener is replaced on every bind, so a recycled row reports the card it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener(view -> onItemClick(card, view));
            String iconUrl = card.getIconUrl();

            // Without an icon URL, the local icon resource for the card is shown
            ImageLoader.getInstance()
                    .requestFor(InsufficientBalanceWalletAdapter.this.getContext(), !StringUtils2.getInstance().isNotEmpty(iconUrl) ?
                            ContextCompat.getDrawable(InsufficientBalanceWalletAdapter.this.getContext(),
                                    CardIconResolver.getInstance().getIconRes(card)) : iconUrl)
                    .into(creditCardItemIcon);
        }

    }
}
