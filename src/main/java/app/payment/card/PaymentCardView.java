/*
 * View contract a card presenter drives: card field setup, button state and label, toasts and
 * closing.
 */
package app.payment.card;

public interface PaymentCardView {
    void initCardInfo(String hint, String format, int maxLength);

    void disableButton();

    void onToast(String message);

    boolean onViewExist();

    void onClose();

    void setButtonLabel(String text);
}
