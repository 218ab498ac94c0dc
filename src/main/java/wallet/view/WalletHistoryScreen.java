/*
 * Wallet history view contract: full or filtered history, an API error, or an empty state.
 */
package wallet.view;

import com.velrerex.net.WalletHistory;

import app.network.api.ApiException2;

public interface WalletHistoryScreen {
    void showHistory(WalletHistory history);

    void showFilteredHistory(WalletHistory history, Integer filterType);

    void showError(ApiException2 error);

    void showEmptyState();
}
