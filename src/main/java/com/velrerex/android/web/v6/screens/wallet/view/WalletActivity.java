/*
 * Shows the wallet screen. onCreate inflates the recycler layout, and init builds a
 * WalletPresenter over this activity and paymentApi, then calls its init. The presenter answers
 * through the WalletHistoryScreen callbacks. showHistory fills in the balance and currency symbol,
 * showFilteredHistory builds the transaction list, and showError or showEmptyState close the
 * screen. When the history carries no currency, the country currency from walletAppPreference is
 * used instead. init writes into binding, so the layout must be inflated before init runs.
 */
package com.velrerex.android.web.v6.screens.wallet.view;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.wallet.analytics.PaymentAnalytics;
import app.ui.base.BaseActivity;
import app.databinding.RecyclerScreenBinding;
import app.payment3.PaymentComponentLookup;
import app.network.api.ApiException2;
import app.payment6.PaymentApi;
import preferences.AppPreference;
import app.wallet.WalletPresenter;

import com.velrerex.android.web.v6.screens.wallet.adapters.WalletTransactionsAdapter;
import com.velrerex.net.WalletHistory;

import tracking.AnalyticsScreen;
import tracking.ScreenType;

import wallet.view.WalletHistoryCallback;
import wallet.view.WalletHistoryScreen;

public class WalletActivity extends BaseActivity implements WalletHistoryScreen {

    protected PaymentApi paymentApi;
    protected AppPreference walletAppPreference;
    protected PaymentAnalytics paymentAnalytics;
    private WalletHistoryCallback presenter;
    private RecyclerScreenBinding binding;

    private void init() {
        // Wallet-shown tracking fires only when the launching intent names an origin; otherwise
        // nothing is tracked.
        if (this.getIntent().hasExtra("KEY_ORIGIN"))
            paymentAnalytics.trackWalletShown(this.getIntent().getStringExtra("KEY_ORIGIN"));
        presenter = new WalletPresenter(this, this, paymentApi);
        // When H_PAY_SCENARIO is true, the app bar is hidden and the title reads transaction
        // history; otherwise the title reads wallet. In both cases the toolbar gets an empty
        // title, and the visible text goes to titleView.
        if (this.getIntent().getBooleanExtra("H_PAY_SCENARIO", false)) {
            binding.appBar.setVisibility(View.GONE);
            setupToolbar(binding.toolbar, "");
            binding.titleView.setText(getString(R.string.transaction_history));

        } else {
            setupToolbar(binding.toolbar, "");
            binding.titleView.setText(getString(R.string.wallet));
        }
        presenter.init();
    }

    @Override
    public void showHistory(WalletHistory history) {
        binding.footerText.setText(history.getBalance());
        // Uses the history's currency symbol when one is present, and falls back to the configured
        // country's currency otherwise.
        binding.messageText.setText(history.getCurrency() != null
                ? history.getCurrency().getSymbol()
                : walletAppPreference.getConfiguration().getCountry().getCurrency());
    }

    @Override
    public void showError(ApiException2 e) {
        // Shows the error message and then closes the screen, so a failed load does not leave an
        // empty wallet open.
        getRouter().showMessage(e.getMessage().toString());
        this.finish();
    }

    @Override
    public void showEmptyState() {
        this.finish();
    }

    @Override
    public void showFilteredHistory(final WalletHistory map, final Integer type) {
        binding.progressBar.setVisibility(View.GONE);

        // The adapter receives the presenter's list filtered by type, and the same currency
        // fallback as showHistory.
        final WalletTransactionsAdapter adapter = new WalletTransactionsAdapter(this,
                map.getCurrency() != null
                        ? map.getCurrency().getSymbol()
                        : walletAppPreference.getConfiguration().getCountry().getCurrency(),
                type,
                presenter.filterTransactions(map.getWalletTransactions(), type));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Marks the result as OK once a list is shown, so the activity that started this one can
        // see it.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before init(), so paymentAnalytics,
        // walletAppPreference and paymentApi are already set when init() reads them.
        PaymentComponentLookup.getPaymentComponent(this).inject(this);
        super.onCreate(savedInstanceState);

        binding = RecyclerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        logEvent(AnalyticsScreen.WALLET_TRANSACTIONS.name().toLowerCase(java.util.Locale.ROOT), ScreenType.USER_ACCOUNT.getValue());
        init();
    }

    @Override
    protected void onDestroy() {
        presenter.onRefresh();
        super.onDestroy();
    }
}
