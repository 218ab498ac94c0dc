/*
 * Sends each code the screen submits to the shared ApiClient, showing a loader meanwhile, and
 * hands the server's message or error to the view. A newer redeem disposes the earlier request,
 * and answers that arrive while the activity is finishing are ignored.
 */
package redeemvoucherpresenter;

import android.app.Activity;

import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import com.velrerex.android.web.v6.io.model.RedeemVoucherResponse;

import io.reactivex.disposables.Disposable;

import redeemvouchercontract.AddRedeemVoucherPresenter;
import redeemvouchercontract.AddRedeemVoucherView;

/**
 * Sends the typed code to the voucher redeem endpoint and reports the server's message or error
 * back to the screen, as long as the screen is still open.
 */
public class RedeemVoucherPresenterImpl implements AddRedeemVoucherPresenter {

    private final Activity activity;
    private final AddRedeemVoucherView view;
    /**
     * The latest redeem call, disposed when the next redeem starts.
     */
    private Disposable request;

    public RedeemVoucherPresenterImpl(Activity activity, AddRedeemVoucherView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void redeem(String voucherCode) {
        // Disposes any redeem still running before a new one replaces it in request.
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
        view.showLoading(true);
        request = ApiClient.getInstance().redeemVoucher(voucherCode, new ResultCallback<RedeemVoucherResponse>() {
            @Override
            public void onSuccess(RedeemVoucherResponse response) {
                // Once the activity is finishing, the loader is not hidden and the view is not
                // told.
                if (activity.isFinishing()) {
                    return;
                }
                view.showLoading(false);
                // A null response is passed on as a null message.
                view.onRedeemed(response != null ? response.getMessage() : null);
            }

            @Override
            public void onError(ApiException2 exception) {
                if (activity.isFinishing()) {
                    return;
                }
                view.showLoading(false);
                view.onRedeemFailed(exception);
            }
        });
    }
}
