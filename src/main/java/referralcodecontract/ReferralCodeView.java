package referralcodecontract;

/**
 * The refer-a-friend screen as its ReferralCodePresenter drives it.
 */
public interface ReferralCodeView {

    void showReferral(String referral, String message);
}
