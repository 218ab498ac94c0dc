package redeemvouchercontract;

import app.network.api.ApiException2;

/**
 * The redeem-voucher screen as its AddRedeemVoucherPresenter drives it.
 */
public interface AddRedeemVoucherView {

    void showLoading(boolean show);

    void onRedeemed(String message);

    void onRedeemFailed(ApiException2 apiException);
}
