package contract;

/**
 * The order feedback dialog as its FeedbackPresenter drives it: one row rates the restaurant, the
 * other the delivery.
 */
public interface FeedbackView {

    /** Wires the rows' callbacks; the submit button starts inactive. */
    void init();

    /** False once the dialog is gone, so late results are dropped. */
    boolean isActive();

    void showContent();

    void startEmitAnimations();

    void showCongrats();

    void bindRestaurantRow(String picture, String description);

    void bindDeliveryRow(String picture, String title, String description);

    void closeDialog();
}
