/*
 * Drives a wallet history screen. init reads an optional H_PAY_SCENARIO flag and a WALLET JSON
 * extra from the activity's intent. It then either loads that wallet directly or fetches the
 * wallet status from PaymentApi and maps it to a StoreCredit. Loading a wallet stores it, requests
 * its history by credit id and, when the app settings require it, shows a terms-of-service dialog.
 * History results go to the view together with the stored wallet's expiring-soon days. RxJava
 * subscriptions are collected in one CompositeDisposable, which onRefresh disposes.
 */
package app.wallet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.ListenerBroadcaster;
import app.checkout.model.StoreCredit;
import app.config5.AppUtils;
import app.mapper.ApiMappingKt;
import app.network.api.ApiException2;
import app.payment6.PaymentApi;


import com.velrerex.android.web.v6.dialogs.fragment.tos.view.ApproveTOSDialogFragment;
import com.velrerex.android.web.v6.io.model.AppSettings;
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker;
import com.velrerex.net.Wallet;
import com.velrerex.net.WalletHistory;

import session.Credentials;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import wallet.view.WalletHistoryCallback;
import wallet.view.WalletHistoryScreen;

public class WalletPresenter implements WalletHistoryCallback {

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so loads started
     * after onRefresh are cut off as soon as they are added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final PaymentApi api;

    private Activity activity;
    private WalletHistoryScreen view;
    /**
     * Set in onWalletLoaded before history is requested, because onHistoryLoaded reads its
     * expiring-soon days.
     */
    private StoreCredit wallet;

    /**
     * Stays false when the intent has no extras, and is passed to every history request.
     */
    private boolean hPayScenario;

    public WalletPresenter(Activity activity, WalletHistoryScreen view, PaymentApi api) {
        this.view = view;
        this.activity = activity;
        this.api = api;
    }

    private void loadWalletHistory(Integer creditId) {
        WalletPresenter self = this;
        // A null credit id is sent as an empty string rather than "null".
        String creditIdString = creditId != null ? creditId.toString() : "";
        disposables.add(
                api.walletHistory(creditIdString, hPayScenario)
                .subscribe((history) -> self.onHistoryLoaded(history),
                   (error) -> self.onHistoryError(error))
        );
    }

    private void loadWalletStatus() {
        WalletPresenter self = this;
        Disposable disposable = api.walletStatus(0.0, 0.0)
                .subscribe((walletResponse) -> self.onWalletStatus(walletResponse),
                        (error) -> self.onWalletStatusError(error));

        disposables.add(disposable);
    }

    /**
     * Orders newest first. When both timestamps are known, b is compared to a, so a=200 and b=100
     * give Long.compare(100, 200) = -1, which puts a first.
     */
    private static int compareByCreatedAt(
            WalletHistory.WalletTransaction a, WalletHistory.WalletTransaction b) {
        // A createdAt of 0 counts as unknown. Such items sort after known ones and compare equal
        // to each other.
        if (b.getCreatedAt() != 0 && a.getCreatedAt() != 0) {
            return Long.compare(b.getCreatedAt(), a.getCreatedAt());
        }
        // Boolean.compare puts false before true, so a=0 and b=150 give 1, which moves a after b.
        return Boolean.compare(a.getCreatedAt() == 0, b.getCreatedAt() == 0);
    }

    private void onHistoryLoaded(WalletHistory history) throws Exception {
        view.showHistory(history);
        view.showFilteredHistory(history, wallet.getExpiringSoonDays());
    }

    private void onHistoryError(Throwable e) throws Exception {
        // The cast requires every error from walletHistory to be an ApiException2; any other
        // Throwable raises ClassCastException here.
        ApiException2 apiException = (ApiException2) e;
        ListenerBroadcaster.getInstance().trackSetting(apiException);
        view.showError(apiException);
    }

    private void onWalletLoaded(StoreCredit wallet) {
        this.wallet = wallet;
        // The wallet is stored before history is requested so the history callbacks can read it.
        loadWalletHistory(this.wallet.getCreditId());

        AppSettings appSettings = Credentials.getInstance().getAppSettingsStore().getAppSettings();
        if (appSettings != null && appSettings.isTermsOfServiceRequired()) {
            ApproveTOSDialogFragment approveSheet = ApproveTOSDialogFragment.newInstance();
            // The cast requires the activity to be an AppCompatActivity.
            approveSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), "tos_dialog_fragment");
        }
    }

    // Sorts newest first, then moves transactions expiring within the given days to the top.
    @Override
    public List<WalletHistory.WalletTransaction> filterTransactions(List<WalletHistory.WalletTransaction> data, Integer expiringSoonDays) {

        // Sorting first means both the collected expiring items and the remaining items are in
        // newest-first order.
        Collections.sort(data, (a, b) -> compareByCreatedAt(a, b));

        // Without expiring-soon days, the list is only sorted.
        if (expiringSoonDays != null) {
            List<WalletHistory.WalletTransaction> moveToTop = new ArrayList<>();
            Iterator<WalletHistory.WalletTransaction> iterator = data.iterator();
            while (iterator.hasNext()) {
                WalletHistory.WalletTransaction item = iterator.next();
                // expiredAt is multiplied by 1000L before the day check, which keeps the product a
                // long. Items with no expiry keep their sorted place.
                if (item.getExpiredAt() != null && AppUtils.getInstance().isWithinDays(item.getExpiredAt() * 1000L, expiringSoonDays)) {
                    moveToTop.add(item);
                    iterator.remove();
                }
            }
            for (WalletHistory.WalletTransaction item : moveToTop) {
                // Inserting each item at index 0 reverses the collected order: expiring items A
                // and B, newest first, end up at the top as B, A.
                data.add(0, item);
            }
        }

        // The input list is sorted and reordered in place, and the same list object is returned.
        return data;
    }

    @Override
    public void init() {
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            hPayScenario = activity.getIntent().getBooleanExtra("H_PAY_SCENARIO", false);
        }
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null &&
                activity.getIntent().getExtras().containsKey("WALLET")) {
            try {
                // The given wallet is loaded once, without asking for its status. If the WALLET
                // payload fails to parse, the empty state is shown, but loadWalletStatus still
                // runs below.
                onWalletLoaded((StoreCredit) JsonInvoker.fromJson(activity.getIntent().getExtras().getString("WALLET"), StoreCredit.class));
                return;
            } catch (Exception e) {
                view.showEmptyState();
            }
        }
        loadWalletStatus();
    }

    private void onWalletStatus(Wallet wallet) throws Exception {
        // A fetched wallet takes the same path as one passed in the intent, so its history is then
        // requested.
        onWalletLoaded(ApiMappingKt.toWalletDto(wallet));
    }

    private void onWalletStatusError(Throwable e) throws Exception {
        // A status failure only shows the empty state; unlike a history error, it is neither
        // tracked nor passed to the view.
        view.showEmptyState();
    }

    @Override
    public void onRefresh() {
        // Disposing cancels pending status and history subscriptions; this method starts no new
        // load.
        disposables.dispose();
    }
}
