package app.constants;

public interface RequestCodes {
    /**
     * These are boxed Integer values above 127, so compare them with equals or by unboxing, not
     * with ==.
     */
    Integer REQUEST_CODE_ONE = 2343;
    Integer REQUEST_CODE_TWO = 2344;
    Integer REQUEST_APP_UPDATE = 1919;
    /** Basket or checkout opened for a reorder; the caller is told when it closes. */
    Integer NOTIFY = 2345;
    /** A vendor listing closed to let the user change the delivery location (extras: show_location). */
    Integer OPEN_VENDOR_LIST_REQ_CODE = 2346;
    /** The settings screen, opened for a result. */
    Integer REQUEST_SETTINGS = 2347;
    /** A screen asks its caller to reload its data. */
    Integer RESULT_RELOAD = 2348;
    /** A screen asks its caller to close as well. */
    Integer RESULT_CLOSE = 2349;
    /** A menu item screen opened from a menu list; the list refreshes when it closes. */
    Integer MENU_ITEM = 2350;
}
