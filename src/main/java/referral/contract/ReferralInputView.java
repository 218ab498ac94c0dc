package referral.contract;

/**
 * What the referral code input dialog shows: the send button's state and text, the code field's
 * background and note, and closing with whether a code was applied.
 */
public interface ReferralInputView {

    void close(Boolean isApplied);

    void enableSendButton(boolean isEnable);

    void init();

    void onPaintFlags(int flags);

    void onReferralFromArgs(String code);

    void onReferralCodeStatusChanged(boolean shouldShowKeyboard, int codeInputBackgroundRes,
                                     int infoImageRes, int textColor, String text,
                                     boolean addUnderLine, boolean isEnable);

    void applyButtonTextChanged(String text);
}
