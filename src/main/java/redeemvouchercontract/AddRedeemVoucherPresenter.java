package redeemvouchercontract;

/**
 * The redeem-voucher presenter as the redeem-voucher screen calls it.
 */
public interface AddRedeemVoucherPresenter {

    void redeem(String voucherCode);
}
