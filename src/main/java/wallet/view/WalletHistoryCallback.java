/*
 * Wallet history actions: initialize, refresh, and filter a transaction list by an integer filter
 * type.
 */
package wallet.view;

import com.velrerex.net.WalletHistory;

import java.util.List;

public interface WalletHistoryCallback {
    void init();

    void onRefresh();

    List<WalletHistory.WalletTransaction> filterTransactions(List<WalletHistory.WalletTransaction> history, Integer filterType);
}
