package referralcodecontract;

/**
 * The refer-a-friend presenter as the refer-a-friend screen calls it: it loads the user's code
 * and shares the invitation through the chosen channel.
 */
public interface ReferralCodePresenter {

    void init();

    void shareViaGmail();

    void shareViaMessage();

    void shareViaWhatsapp();

    void shareViaOther();

    void onCodeCopied();

    /** Disposes the pending request; called as the screen is destroyed. */
    void onDestroy();
}
