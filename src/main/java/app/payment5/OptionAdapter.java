/*
 * Binds StoreCredit wallet entries to PaymentMethodView rows and forwards taps to the
 * ShellPresenter through onWalletSelected. onBindViewHolder decides visibility per row, and
 * OptionViewHolder.bind fills in the icon and texts. onItemClicked looks up the item at the
 * holder's current position when tapped. The allowMultiple and hideUnavailable flags are set once
 * in the constructor; they shape the subtitle text and decide which rows are hidden.
 */
package app.payment5;

import com.velrerex.android.web.R;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import app.checkout.model.StoreCredit;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import app.payment.mapping.ShellPresenter;

import com.velrerex.android.web.v6.ui.components.PaymentMethodView;

import java.util.List;

import preferences.AppPreference;

public class OptionAdapter extends BaseListAdapter {
    /**
     * When true, rows show the select_options string instead of the credit name.
     */
    private boolean allowMultiple;
    /**
     * When true, disabled credits are collapsed to GONE rather than shown.
     */
    private boolean hideUnavailable;
    private ShellPresenter listener;

    public OptionAdapter(Context context, ShellPresenter presenter, boolean allowMultiple, List<StoreCredit> list, boolean hideUnavailable) {
        super(context, list);
        init(presenter, allowMultiple, hideUnavailable);
    }

    private void init(ShellPresenter presenter, boolean allowMultiple, boolean hideUnavailable) {
        this.listener = presenter;
        this.allowMultiple = allowMultiple;
        this.hideUnavailable = hideUnavailable;
    }

    private boolean shouldHide(boolean hideUnavailable, StoreCredit storeCredit) {
        return hideUnavailable && !storeCredit.isEnabled();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) baseViewHolder;
        StoreCredit storeCredit = (StoreCredit) getItems().get(i);
        // A null entry hides the row and clears its click listener.
        if (storeCredit == null) {
            baseViewHolder.itemView.setVisibility(View.GONE);
            baseViewHolder.itemView.setOnClickListener(null);
            return;
        }
        // A hidden row is not bound and gets no new click listener.
        if (shouldHide(this.hideUnavailable, storeCredit)) {
            baseViewHolder.itemView.setVisibility(View.GONE);
        } else {
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
            optionViewHolder.bind(storeCredit);
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OptionAdapter.this.onItemClicked(baseViewHolder, view);
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(new PaymentMethodView(getContext()));
    }

    protected class OptionViewHolder extends BaseViewHolder {
        public OptionViewHolder(PaymentMethodView paymentMethodView) {
            super(paymentMethodView);
        }

        private String buildSubtitle(String name) {
            // Example: allowMultiple false with name "Main" returns "Main". allowMultiple false
            // with an empty or null name falls back to the wallet string. allowMultiple true
            // always yields select_options.
            if (!OptionAdapter.this.allowMultiple && name != null && !name.isEmpty()) {
                return name;
            }
            return OptionAdapter.this.getString(OptionAdapter.this.allowMultiple ? R.string.select_options : R.string.wallet);
        }

        private String buildTitle(StoreCredit storeCredit) {
            String currency;
            // Without a currency on the credit, the country currency from the stored app config is
            // used.
            if (storeCredit.getCurrency() != null) {
                currency = storeCredit.getCurrency().getSymbol();
            } else {
                currency = AppPreference.getInstance(OptionAdapter.this.getContext()).getConfig().getCountry().getCurrency();
            }
            // The localized balance label is followed by the balance and the currency, e.g. a
            // balance of 50 gives "<label> 50 <currency>".
            return String.format(OptionAdapter.this.getString(R.string.balance) + " %s %s", storeCredit.getBalance(), currency);
        }

        private void bind(StoreCredit storeCredit) {
            // The balance text goes to setSubtitle, and the name or fallback text goes to
            // setDescription.
            String title = buildTitle(storeCredit);
            String subtitle = buildSubtitle(storeCredit.getName());
            View view = this.itemView;
            ((PaymentMethodView) view).setIconBitmap(BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.ic_wallet_option)).setDescription(subtitle).setSubtitle(title);
        }
    }

    private void onItemClicked(BaseViewHolder baseViewHolder, View view) {
        int position = baseViewHolder.getAdapterPosition();
        // A negative position means the holder has no current adapter position, so the tap is
        // dropped.
        if (position < 0) {
            return;
        }
        this.listener.onWalletSelected((StoreCredit) getItems().get(position));
    }
}
