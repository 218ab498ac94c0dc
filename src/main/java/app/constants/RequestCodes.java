package app.constants;

public interface RequestCodes {
    /**
     * These are boxed Integer values above 127, so compare them with equals or by unboxing, not
     * with ==.
     */
    Integer REQUEST_CODE_ONE = 2343;
    Integer REQUEST_CODE_TWO = 2344;
    Integer REQUEST_CODE_THREE = 1919;
    /** Basket or checkout opened for a reorder; the caller is told when it closes. */
    Integer NOTIFY = 2345;
}
