/*
 * Renders wallet transactions as rows showing a description, created and expiry dates, a signed
 * amount with the screen's currency, and a status strip. Colours follow the amount's sign and,
 * when a threshold is given, whether AppUtils.isWithinDays accepts the expiry time and that
 * threshold. The context is kept only to resolve those colours.
 */
package com.velrerex.android.web.v6.screens.wallet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.net.WalletHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.config5.AppUtils;

/**
 * Wallet Transactions RecyclerView Adapter.
 */

public class WalletTransactionsAdapter extends RecyclerView.Adapter<WalletTransactionsAdapter.ViewHolder> {
    private Context context;
    private List<WalletHistory.WalletTransaction> transactions;
    /**
     * A single currency label is shown on every row; it is not taken from each transaction.
     */
    private String currency;
    /**
     * May be null, in which case every row's indicator is black.
     */
    private Integer threshold;

    public WalletTransactionsAdapter(Context context,
                                     String currency,
                                     Integer threshold,
                                     List<WalletHistory.WalletTransaction> transactions) {
        this.transactions = transactions;
        this.threshold = threshold;
        this.context = context;
        this.currency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_transaction_item, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WalletHistory.WalletTransaction transaction = transactions.get(position);
        holder.type.setText(transaction.getDescription());
        String createdDate = "";

        // The timestamp is multiplied by 1000L into milliseconds, as Date expects; for example, 90
        // becomes 90000. The long literal keeps an int value from overflowing before the
        // multiplication. A value of 0 or less leaves the date cell empty.
        if (transaction.getCreatedAt() > 0) {
            // A new formatter is built for each bind, using the device's default locale and time
            // zone.
            createdDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date(transaction.getCreatedAt() * 1000L));
        }
        holder.date.setText(createdDate);

        // A missing expiry shows "-", unlike a missing created date, which leaves the cell empty.
        String expiredDate = transaction.getExpiredAt() != null
                ? new SimpleDateFormat("dd-MM-yyyy").format(new Date(transaction.getExpiredAt() * 1000L))
                : "-";

        holder.expiry_date.setText(expiredDate);
        holder.value.setText(transaction.getAmount());
        // Any "-" in the amount string marks it as negative: "-12.50" turns both the value and the
        // currency red, while "12.50" turns them green.
        holder.value.setTextColor(transaction.getAmount().contains("-") ? ContextCompat.getColor(context, R.color.red_color) : ContextCompat.getColor(context, R.color.credit_green));
        holder.currency.setTextColor(transaction.getAmount().contains("-") ? ContextCompat.getColor(context, R.color.red_color) : ContextCompat.getColor(context, R.color.credit_green));
        holder.currency.setText(currency);

        // The indicator is orange only when both a threshold and an expiry exist and isWithinDays
        // returns true for them; otherwise it is black. Both branches set a colour because holders
        // are reused, so a recycled row never keeps an old colour.
        if (threshold != null && transaction.getExpiredAt() != null) {
            holder.transactionStatusIndicator.setBackgroundColor(AppUtils.getInstance().isWithinDays(transaction.getExpiredAt() * 1000L, threshold)
                    ? ContextCompat.getColor(context, R.color.orange)
                    : ContextCompat.getColor(context, R.color.black));
        } else {
            holder.transactionStatusIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.expiry_date)
        TextView expiry_date;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.currency)
        TextView currency;
        @BindView(R.id.transaction_status_indicator)
        View transactionStatusIndicator;

        /**
         * Views are bound once per holder here and then reused for every position the holder
         * shows.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
