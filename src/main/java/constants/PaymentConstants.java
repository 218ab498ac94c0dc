package constants;

/**
 * Request codes of the payment options screen; the result handler tells from the code whether the
 * order being paid may still be cancelled.
 */
public final class PaymentConstants {

    public static final int CANCELLABLE_ORDER = 3001;
    public static final int NON_CANCELLABLE_ORDER = 3002;

    private PaymentConstants() {
    }
}
