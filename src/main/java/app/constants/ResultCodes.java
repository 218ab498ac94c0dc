package app.constants;

public interface ResultCodes {
    /**
     * These differ from Android's RESULT_OK (-1) and RESULT_CANCELED (0) values.
     */
    Integer RESULT_OK_CODE = 1;
    Integer RESULT_CANCEL_CODE = 2;
    /** The delivery location is to be changed; the same code a vendor listing returns for it. */
    Integer LOCATION_CHANGE = RequestCodes.OPEN_VENDOR_LIST_REQ_CODE;
    /** The login screen's result once the user is signed in. */
    Integer LOGGED_IN = ErrorCodes.LOGGED_IN;

}
